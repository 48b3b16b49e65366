package weblogic.security.providers.authentication;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A bounded least-recently-used map whose entries expire: after the cache TTL, or earlier when a
 * shorter lifetime is given on put.
 */
class IDCSExpiringCache<K, V> {
  private final long ttlMillis;
  private final Map<K, Object[]> map;

  IDCSExpiringCache(final int size, int ttlSeconds) {
    // Multiplied as a long so that a large TTL cannot overflow int.
    this.ttlMillis = ttlSeconds * 1000L;
    // Access order (true): get() moves an entry to the end, so the eldest entry is the least
    // recently used.
    this.map = new LinkedHashMap<K, Object[]>(16, 0.75f, true) {
      @Override
      protected boolean removeEldestEntry(Map.Entry<K, Object[]> eldest) {
        // Drops one entry once a put goes past size. For example, with size 2, a third key evicts
        // the least recently used one.
        return size() > size;
      }
    };
  }

  @SuppressWarnings("unchecked")
  synchronized V get(K key) {
    Object[] entry = map.get(key);
    if (entry == null) {
      return null;
    }
    // An expired entry is dropped only when read; an unread one stays until it is evicted.
    if (System.currentTimeMillis() >= (Long) entry[1]) {
      map.remove(key);
      return null;
    }
    return (V) entry[0];
  }

  synchronized void put(K key, V value, long lifetimeMillis) {
    // For example, with a TTL of 60 s and a lifetime of 10000 ms, the entry expires after 10 s; a
    // longer lifetime is capped at 60 s.
    long lifetime = Math.min(lifetimeMillis, ttlMillis);
    map.put(key, new Object[] { value, System.currentTimeMillis() + lifetime });
  }
}
