package weblogic.security.providers.authentication;

import com.nimbusds.jwt.JWTClaimsSet;

/**
 * Claims of tokens already validated, kept until the token expires or the cache TTL ends.
 */
class IDCSTokenCache extends IDCSExpiringCache<IDCSTokenAssertImpl.TokenCacheKey, JWTClaimsSet> {
  IDCSTokenCache(int size, int ttlSeconds) {
    super(size, ttlSeconds);
  }

  JWTClaimsSet getJWTClaims(IDCSTokenAssertImpl.TokenCacheKey key) {
    return get(key);
  }

  /**
   * Pass the time left until the token expires, so its claims are not served after that.
   */
  void putJWTClaims(IDCSTokenAssertImpl.TokenCacheKey key, JWTClaimsSet claims, long ttlMillis) {
    put(key, claims, ttlMillis);
  }
}
