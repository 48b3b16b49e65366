package weblogic.security.providers.authentication;

/**
 * Users and clients already asserted, keyed by a user cache key or a user id.
 */
class IDCSUserCache extends IDCSExpiringCache<Object, IDCSGroupsAppRolesHolder> {
  IDCSUserCache(int size, int ttlSeconds) {
    super(size, ttlSeconds);
  }

  IDCSGroupsAppRolesHolder getIDCSGroupsAppRolesHolder(Object key) {
    return get(key);
  }

  void putIDCSGroupsAppRolesHolder(Object key, IDCSGroupsAppRolesHolder holder) {
    // Long.MAX_VALUE sets no expiry of the entry's own, which leaves the cache TTL to end it.
    put(key, holder, Long.MAX_VALUE);
  }
}
