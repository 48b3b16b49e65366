/*
 * Caches per-tenant OIDC provider metadata and JWK key managers, loading each lazily over HTTP on
 * first request. Entries are keyed by tenant name, lowercased unless a system property turns that
 * off. A timed per-tenant ReentrantLock guards each load, with a second map lookup once the lock
 * is held, so concurrent callers usually trigger only one fetch. A failed metadata fetch caches an
 * empty holder, which can get an expiry time from a TTL chosen by whether the tenant matches a
 * known prefix. One timer removes expired entries and adapts its period to the soonest expiry, a
 * second flushes all tenant data at a fixed interval, and refresh applies new configuration and
 * rebuilds timers whose settings changed.
 */
package weblogic.security.providers.authentication;

import com.bea.common.logger.spi.LoggerSpi;
import com.nimbusds.oauth2.sdk.http.HTTPRequest;
import com.nimbusds.openid.connect.sdk.op.OIDCProviderMetadata;

import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import net.minidev.json.JSONObject;

import weblogic.timers.Timer;
import weblogic.timers.TimerListener;
import weblogic.timers.TimerManagerFactory;

class IDCSProviderManagerImpl implements IDCSProviderManager {
  /**
   * Read once at class load. When true, tenant keys keep their case, so "Acme" and "acme" get
   * separate cache entries and separate locks.
   */
  private static boolean disableTenantCaseInsensitive = Boolean.getBoolean(
      "weblogic.security.providers.authentication.IDCS.disableTenantCaseInsensitive");
  
  private LoggerSpi log = null;
  private volatile IDCSHTTPRequestHelper httpRequestHelper;
  private volatile IDCSConfiguration idcsConfiguration;
  private volatile long tenantDataFlushInterval;
  private volatile long knownTenantEmptyMetadataTTL;
  private volatile long unknownTenantEmptyMetadataTTL;
  private volatile long emptyMetadataCleanInterval;
  /**
   * Milliseconds until the soonest expiry seen by the last clean pass. Each pass starts it at the
   * clean interval, so it equals the interval when nothing expires sooner.
   */
  private volatile long nextToExpire;
  /**
   * Period the clean timer was last scheduled with. A reschedule is skipped when the new period
   * matches it.
   */
  private volatile long lastEmptyMetadataCleanInterval;
  private volatile String[] knownTenantPrefixList;
  private volatile long tenantLockTimeout;
  
  /**
   * Plain HashMap, so it is only touched from synchronized methods: getTenantLock, clearTenantData
   * and cleanEmptyMetadata.
   */
  private HashMap<String, ReentrantLock> tenantLockMap = new HashMap<String, ReentrantLock>();
  /**
   * May hold empty holders from failed fetches. While such an entry is present, callers get it
   * back instead of a new fetch.
   */
  private ConcurrentHashMap<String, OIDCMetadataHolder> tenantMetadataMap = new ConcurrentHashMap<>();
  private ConcurrentHashMap<String, IDCSKeyManagerImpl> tenantKeyManagerMap = new ConcurrentHashMap<>();
  private volatile Timer flushTimer = null;
  private volatile Timer emptyMetadataCleanTimer = null;
 
  /**
   * Null when server backoff is disabled. The same instance is passed to the HTTP helper and to
   * each key manager built afterwards.
   */
  private volatile IDCSBackoffRetryCounterImpl backoffRetryCounter = null;

  /**
   * The backoff counter is created before the HTTP helper because the helper receives it. The
   * timers are scheduled last because they read the TTL and interval fields set above.
   */
  IDCSProviderManagerImpl(LoggerSpi log, IDCSConfiguration idcsConfig) {
    this.log = log;
    this.idcsConfiguration = idcsConfig;
    if(idcsConfig.isServerBackoffEnabled()) {
      backoffRetryCounter = new IDCSBackoffRetryCounterImpl();
    }
    this.httpRequestHelper = new IDCSHTTPRequestHelper(log, idcsConfig.getConnectTimeout(), idcsConfig.getResponseReadTimeout(), backoffRetryCounter);
    this.tenantDataFlushInterval = idcsConfig.getTenantDataFlushInterval();
    this.knownTenantEmptyMetadataTTL = idcsConfig.getKnownTenantEmptyMetadataTTL();
    this.unknownTenantEmptyMetadataTTL = idcsConfig.getUnknownTenantEmptyMetadataTTL();
    this.knownTenantPrefixList = idcsConfig.getKnownTenantPrefixList();
    this.tenantLockTimeout = idcsConfig.getThreadLockTimeout();
    
    // schedule the timers
    resetFlushTimer();
    resetEmptyMetadataCleanTimer();
  }

  /**
   * Returns null when the tenant has no config URI or the tenant is empty, a full holder when the
   * fetch succeeds, and an empty holder stamped with the current time on any failure. For example,
   * a failure at time 1000 with a TTL of 60000 gives an expiry of 61000. A TTL of zero or less
   * leaves the expiry unset, so cleanEmptyMetadata never removes that entry.
   */
  private OIDCMetadataHolder loadProviderMetadata(String tenant) {
    OIDCMetadataHolder metadataHolder = null;
    String endpointURI = idcsConfiguration.getIDCSConfigURI(tenant);
    // tenant.isEmpty() needs a non-null tenant; getProviderMetadata rejects null before calling
    // this.
    if (endpointURI != null && !endpointURI.isEmpty() && !tenant.isEmpty()) {
      if (isDebugEnabled()) {
        log.debug("IDCSProviderManager for " + tenant 
            + " using config endpoint: " + endpointURI);
      }
      URL configURL = null;
      try {
        configURL = new URL(endpointURI);
        JSONObject metadata = httpRequestHelper
            .getResponseJSONObject(configURL, HTTPRequest.Method.GET, null);
        metadataHolder = new IDCSMetadataHolderImpl(metadata, tenant, log)
            .setTimestamp(System.currentTimeMillis());
      } catch (Exception e) {
        if (isDebugEnabled()) {
          log.debug("Error getting IDCS config metadata: " + e.getMessage());
        }
        metadataHolder = 
            new IDCSEmptyMetadataHolderImpl(tenant, log).setTimestamp(System.currentTimeMillis());
        // With no usable prefix list, isUnknownTenant returns false, so every tenant falls into
        // the known-tenant branch.
        if(isUnknownTenant(tenant)) {
          if(unknownTenantEmptyMetadataTTL > 0) {
            ((IDCSEmptyMetadataHolderImpl) metadataHolder).setTimeToExpire(
                computeExpireTime(metadataHolder.getTimestamp(), unknownTenantEmptyMetadataTTL));
          }
          if (isDebugEnabled()) {
            log.debug("Tracking unknown tenant metadata entry: " + tenant
                + " expiration time: " + metadataHolder.getTimeToExpire());
          }
        } else {
          if (knownTenantEmptyMetadataTTL > 0) {
            ((IDCSEmptyMetadataHolderImpl) metadataHolder).setTimeToExpire(
                computeExpireTime(metadataHolder.getTimestamp(), knownTenantEmptyMetadataTTL));
          }
          if (isDebugEnabled()) {
            log.debug("Tracking empty IDCS tenant metadata entry: " + tenant
                + " expiration time: " + metadataHolder.getTimeToExpire());
          }
        }
      }
    } else {
      if (isDebugEnabled()) {
        log.debug("IDCSProviderManager unable to load IDCS config metadata for tenant: " + tenant);
      }
    }
    return metadataHolder;
  }
  
  /**
   * Builds a new key manager even when no metadata could be loaded, in which case it gets null
   * provider metadata plus the configured JWK set URI. Unless the JWK set actually loaded, it
   * returns null, so nothing is cached and the next call fetches again.
   */
  private IDCSKeyManagerImpl loadKeyManager(String tenant) {
    IDCSKeyManagerImpl keyManager = null;
    // Called while getKeyManager holds this tenant's lock. getProviderMetadata asks for the same
    // lock, and because ReentrantLock is reentrant, the same thread gets it at once.
    OIDCMetadataHolder holder = (OIDCMetadataHolder) getProviderMetadata(tenant);
    OIDCProviderMetadata providerMetadata = null;
    if (holder != null) {
      providerMetadata = holder.getOIDCProviderMetadata();
    }
    IDCSKeyManagerImpl newKeyManager = new IDCSKeyManagerImpl(log, idcsConfiguration.getConnectTimeout(),
        idcsConfiguration.getResponseReadTimeout(), idcsConfiguration.getTokenManager(), backoffRetryCounter);
    newKeyManager.load(idcsConfiguration.getJWKSetURI(), providerMetadata, tenant);
    if (newKeyManager.isJWKSetLoaded()) {
      keyManager = newKeyManager.setTimestamp(System.currentTimeMillis());
      if (isDebugEnabled()) {
        log.debug("Loaded new IDCSKeyManager for tenant: " + tenant);
      }
    }
    return keyManager;
  }
  
  public IDCSMetadataHolder getProviderMetadata(String tenant) {
    if(tenant == null) {
      return null;
    }
    String tenantKey = getKey(tenant);
    OIDCMetadataHolder metadata = tenantMetadataMap.get(tenantKey);
    if (metadata == null) {
      ReentrantLock lock = getTenantLock(tenantKey);
      // A timeout or interrupt returns whatever another thread has cached meanwhile, which may be
      // null.
      if (!acquireTenantLock(lock, tenantKey)) {
        // thread already timed out waiting on lock
        // check if any other thread(s) were successful in loading the metadata
        return tenantMetadataMap.get(tenantKey);
      }
      try {
        // check again to avoid potential double metadata load
        metadata = tenantMetadataMap.get(tenantKey);
        if (metadata == null) {
          metadata = loadProviderMetadata(tenant);
          // A null result is not stored (ConcurrentHashMap rejects null values), so the next call
          // tries the load again.
          if(metadata != null) {
            tenantMetadataMap.put(tenantKey, metadata);
          }
        }
      } finally {
        lock.unlock();
      }
    }
    return metadata;
  }

  @Override
  public IDCSKeyManagerImpl getKeyManager(String tenant) {
    if(tenant == null) {
      return null;
    }
    String tenantKey = getKey(tenant);
    IDCSKeyManagerImpl keyManager = tenantKeyManagerMap.get(tenantKey);
    if (keyManager == null) {
      ReentrantLock lock = getTenantLock(tenantKey);
      if (!acquireTenantLock(lock, tenantKey)) {
        // thread already timed out waiting on lock
        // check if any other thread(s) were successful in loading the keys
        return tenantKeyManagerMap.get(tenantKey);
      }
      try {
        // check again to avoid potential double key load
        keyManager = tenantKeyManagerMap.get(tenantKey);
        if (keyManager == null) {
          keyManager = loadKeyManager(tenant);
          if(keyManager != null) {
            tenantKeyManagerMap.put(tenantKey, keyManager);
          }
        }
      } finally {
        lock.unlock();
      }
    }
    return keyManager;
  }

  /**
   * This getter and the two after it load the tenant's metadata if it isn't cached. An empty
   * holder from a failed fetch is non-null, so its own getter decides the result.
   */
  public String getUsersEndpointURI(String tenant) {
    if(tenant == null) {
      return null;
    }
    String endpointURI = null;
    IDCSMetadataHolder holder = getProviderMetadata(tenant);
    if (holder != null) {
      endpointURI = holder.getUsersEndpointURI();
    }
    return endpointURI;
  }

  public String getUserPasswordEndpointURI(String tenant) {
    if(tenant == null) {
      return null;
    }
    String endpointURI = null;
    IDCSMetadataHolder holder = getProviderMetadata(tenant);
    if (holder != null) {
      endpointURI = holder.getUserPasswordEndpointURI();
    }
    return endpointURI;
  }
  
  public String getAsserterEndpointURI(String tenant) {
    if(tenant == null) {
      return null;
    }
    String endpointURI = null;
    IDCSMetadataHolder holder = getProviderMetadata(tenant);
    if (holder != null) {
      endpointURI = holder.getAsserterEndpointURI();
    }
    return endpointURI;
  }
  
  @Override
  public boolean isMetadataAvailable(String tenant) {
    if (tenant == null) {
      return false;
    }
    return tenantMetadataMap.containsKey(getKey(tenant));
  }
  
  @Override
  public boolean isKeyManagerAvailable(String tenant) {
    if (tenant == null) {
      return false;
    }
    return tenantKeyManagerMap.containsKey(getKey(tenant));
  }

  /**
   * Keeps an existing backoff counter so its state carries over, and drops it when backoff is
   * turned off. The HTTP helper is always rebuilt so it picks up new timeouts and the current
   * counter.
   */
  public void refresh(IDCSConfiguration idcsConfig) {
    this.idcsConfiguration = idcsConfig;
    this.tenantLockTimeout = idcsConfig.getThreadLockTimeout();
    if(idcsConfig.isServerBackoffEnabled()) {
      if(backoffRetryCounter == null) {
        backoffRetryCounter = new IDCSBackoffRetryCounterImpl();
      }
    } else {
      backoffRetryCounter = null;
    }
    httpRequestHelper = 
        new IDCSHTTPRequestHelper(log, idcsConfig.getConnectTimeout(), idcsConfig.getResponseReadTimeout(), backoffRetryCounter);
    // The clean timer and any expiry reset only matter when the prefix list or one of the two TTLs
    // changed.
    if(!Arrays.equals(knownTenantPrefixList, idcsConfig.getKnownTenantPrefixList())
        || knownTenantEmptyMetadataTTL != idcsConfig.getKnownTenantEmptyMetadataTTL()
        || unknownTenantEmptyMetadataTTL != idcsConfig.getUnknownTenantEmptyMetadataTTL()) {
      // reset metadata time to expiration state
      boolean metadataResetNeeded = false;
      // Only a TTL going from disabled to positive adds expiries to existing empty holders. A
      // change between two positive values leaves expiries already set unchanged.
      if((knownTenantEmptyMetadataTTL <= 0 && idcsConfig.getKnownTenantEmptyMetadataTTL() > 0)
          || (unknownTenantEmptyMetadataTTL <= 0 && idcsConfig.getUnknownTenantEmptyMetadataTTL() > 0)) {
        metadataResetNeeded = true;
      }
      knownTenantPrefixList = idcsConfig.getKnownTenantPrefixList();
      knownTenantEmptyMetadataTTL = idcsConfig.getKnownTenantEmptyMetadataTTL();
      unknownTenantEmptyMetadataTTL = idcsConfig.getUnknownTenantEmptyMetadataTTL();
      if(metadataResetNeeded) {
        resetEmptyMetadata();
      }
      // Rebuilt on any of these changes because the clean interval is derived from the two TTLs.
      resetEmptyMetadataCleanTimer();
    }
    if(tenantDataFlushInterval != idcsConfig.getTenantDataFlushInterval()) {
      tenantDataFlushInterval = idcsConfig.getTenantDataFlushInterval();
      resetFlushTimer();
    }
    if (isDebugEnabled()) {
      log.debug("Refreshed IDCSProviderManager = " + this);
    }
  }
  
  @Override
  public void clearTenantMetadata(String tenant) {
    if(tenant != null) {
      String tenantKey = getKey(tenant);
      tenantMetadataMap.remove(tenantKey);
      OAuthAccessTokenManager tm = idcsConfiguration.getTokenManager();
      if (tm != null) {
        tm.clearAccessTokens(tenant);
      }
    }
  }
  
  @Override
  public void clearTenantKeyManager(String tenant) {
    if(tenant != null) {
      tenantKeyManagerMap.remove(getKey(tenant));
    }
  }
  
  @Override
  public synchronized void clearTenantData() {
    tenantKeyManagerMap.clear();
    tenantMetadataMap.clear();
    tenantLockMap.clear();
    OAuthAccessTokenManager tokenManager = idcsConfiguration.getTokenManager();
    if(tokenManager != null) {
      tokenManager.clearAll();
    }
  }

  @Override
  public synchronized void cancelFlushTimer() {
    if (flushTimer != null) {
      flushTimer.cancel();
      flushTimer = null;
    }
  }
  
  @Override
  public synchronized void cancelEmptyMetadataCleanTimer() {
    if (emptyMetadataCleanTimer != null) {
      emptyMetadataCleanTimer.cancel();
      emptyMetadataCleanTimer = null;
    }
  }
  
  @Override
  public void handleTenantDataReload(String tenant) {
    if(!idcsConfiguration.isTenantDataReloadEnabled() || tenant == null
        || tenant.isEmpty()) {
      return;
    }
    if (isDebugEnabled()) {
      log.debug("IDCSProviderManager handle tenant data reload for: " + tenant);
    }
    String tenantKey = getKey(tenant);
    IDCSMetadataHolder metadata = tenantMetadataMap.get(tenantKey);
    IDCSKeyManager keyManager = tenantKeyManagerMap.get(tenantKey);
    if (metadata == null && keyManager == null) {
      return;
    }
    long loadtime = (metadata == null ? 0 : metadata.getTimestamp());
    if (loadtime == 0) {
      loadtime = (keyManager == null ? 0 : keyManager.getTimestamp());
      if(loadtime == 0) {
        // no load timestamp to compare against
        return;
      }
    }
    long now = System.currentTimeMillis();
    long reloadInterval = idcsConfiguration.getTenantDataReloadInterval();
    if(now < loadtime + reloadInterval) {
      loadtime = (keyManager == null ? 0 : keyManager.getTimestamp());
      if(loadtime == 0 || now < loadtime + reloadInterval) {
        return;
      }
    }
    tenantDataReload(tenant, loadtime);
  }
  
  public boolean isClientAppRoleAsserterSupported(String tenant) {
    if(tenant == null) {
      return false;
    }
    IDCSMetadataHolder holder = getProviderMetadata(tenant);
    if(holder != null) {
      return holder.isClientAppRoleAsserterSupported();
    } else {
      return false;
    }
  }
  
  @Override
  public IDCSBackoffRetryCounterImpl getBackoffRetryCounter() {
    return backoffRetryCounter;
  }

  /**
   * Repeats the timestamp check under the tenant lock. If another thread has already cleared and
   * reloaded the data, the timestamps no longer match loadtime and nothing is cleared. If the lock
   * can't be acquired in time, nothing is cleared either.
   */
  private void tenantDataReload(String tenant, long loadtime) {
    if (tenant == null || loadtime == 0) {
      return;
    }
    if (isDebugEnabled()) {
      log.debug("IDCSProviderManager performing tenant data reload for: " + tenant + " (" + loadtime + ")");
    }
    boolean clearedData = false;
    String tenantKey = getKey(tenant);
    ReentrantLock lock = getTenantLock(tenantKey);
    if (acquireTenantLock(lock, tenantKey)) {
      try {
        IDCSMetadataHolder metadata = tenantMetadataMap.get(tenantKey);
        IDCSKeyManager keyManager = tenantKeyManagerMap.get(tenantKey);
        long dataTimestamp = (metadata == null ? 0 : metadata.getTimestamp());
        if (dataTimestamp == 0) {
          dataTimestamp = (keyManager == null ? 0 : keyManager.getTimestamp());
          if(dataTimestamp == 0) {
            // A return inside the try still runs the finally block, so the lock is always
            // released.
            return;
          }
        }
        if (dataTimestamp != loadtime) {
          dataTimestamp = (keyManager == null ? 0 : keyManager.getTimestamp());
          if(dataTimestamp == 0 || dataTimestamp != loadtime) {
            // data was reloaded already
            return;
          }
        }
        // Clears metadata and the key manager together, so the next getProviderMetadata or
        // getKeyManager call fetches both again.
        clearTenantMetadata(tenant);
        clearTenantKeyManager(tenant);
        clearedData = true;
      } finally {
        lock.unlock();
      }
      if (clearedData && isDebugEnabled()) {
        log.debug("IDCSProviderManager cleared tenant data to trigger a reload for: " + tenant);
      }
    }
  }

  /**
   * Both the first delay and the period equal the flush interval. An interval of zero or less, or
   * a scheduling failure, leaves no flush timer.
   */
  private void resetFlushTimer() {
    cancelFlushTimer();
    if (tenantDataFlushInterval > 0) {
      TimerListener clearListener = new TimerListener() {
        public final void timerExpired(Timer timer) {
          clearTenantData();
          if (isDebugEnabled()) {
            log.debug("IDCSProviderManager tenant data flush timer expired, all tenant is cleared.");
          }
        }
      };
      try {
        flushTimer = TimerManagerFactory.getTimerManagerFactory().getDefaultTimerManager()
            .schedule(clearListener, tenantDataFlushInterval, tenantDataFlushInterval);
        if (isDebugEnabled()) {
          log.debug("IDCSProviderManager created tenant data flush timer with flush interval: " 
              + tenantDataFlushInterval + " milliseconds.");
        }
      } catch (Exception e) {
        if (isDebugEnabled()) {
          log.debug("IDCSProviderManager error setting the tenant data flush timer: " + e, e);
        }
        cancelFlushTimer();
      }
    }
  }
  
  /**
   * Example with a 60000 clean interval, where the minimum is 12000: nextToExpire 5000 gives
   * 12000, 30000 gives 30000, and 60000 (nothing sooner) restores 60000. Reschedules only when a
   * timer exists and the period differs from the last one, reusing the same listener.
   */
  private void rescheduleEmptyMetadataCleanTimer() {
    long newInterval = emptyMetadataCleanInterval;
    // if next to expire is quicker than clean interval, reschedule the timer
    // with the next to expire, but not below a fifth of the clean interval
    long minInterval = (emptyMetadataCleanInterval / 5);
    if(nextToExpire > 0 && nextToExpire < emptyMetadataCleanInterval) {
      newInterval = (nextToExpire > minInterval ? nextToExpire : minInterval);
    }
    if(emptyMetadataCleanTimer != null && lastEmptyMetadataCleanInterval != newInterval) {
      TimerListener listener = emptyMetadataCleanTimer.getListener();
      cancelEmptyMetadataCleanTimer();
      try {
        emptyMetadataCleanTimer = TimerManagerFactory.getTimerManagerFactory().getDefaultTimerManager()
            .schedule(listener, newInterval, newInterval);
        lastEmptyMetadataCleanInterval = newInterval;
        if (isDebugEnabled()) {
          log.debug("IDCSProviderManager rescheduled empty tenant metadata clean timer with delay: "
              + newInterval + " milliseconds.");
        }
      } catch (Exception e) {
        if (isDebugEnabled()) {
          log.debug("IDCSProviderManager error rescheduling the empty tenant metadata clean timer: " + e, e);
        }
        cancelEmptyMetadataCleanTimer();
      }
    }
  }

  /**
   * The listener cleans and then reschedules, so the next period is based on the expiries that
   * remain after each pass. No timer is created when the computed interval is zero or less.
   */
  private void resetEmptyMetadataCleanTimer() {
    cancelEmptyMetadataCleanTimer();
    computeEmptyMetadataCleanInterval();
    if (emptyMetadataCleanInterval > 0) {
      TimerListener cleanListener = new TimerListener() {
        public final void timerExpired(Timer timer) {
          cleanEmptyMetadata();
          rescheduleEmptyMetadataCleanTimer();
        }
      };
      try {
        emptyMetadataCleanTimer = TimerManagerFactory.getTimerManagerFactory().getDefaultTimerManager()
            .schedule(cleanListener, emptyMetadataCleanInterval, emptyMetadataCleanInterval);
        lastEmptyMetadataCleanInterval = emptyMetadataCleanInterval;
        if (isDebugEnabled()) {
          log.debug("IDCSProviderManager created empty tenant metadata clean timer with delay: "
              + emptyMetadataCleanInterval + " milliseconds.");
        }
      } catch (Exception e) {
        if (isDebugEnabled()) {
          log.debug("IDCSProviderManager error setting the empty tenant metadata clean timer: " + e, e);
        }
        cancelEmptyMetadataCleanTimer();
      }
    }
  }

  /**
   * The timeout is in seconds. A timeout or interrupt returns false, and callers must call unlock
   * only after a true result.
   */
  boolean acquireTenantLock(ReentrantLock lock, String tenantKey) {
    try {
      if (lock.tryLock(tenantLockTimeout, TimeUnit.SECONDS)) {
        return true;
      } else {
        if (isDebugEnabled()) {
          log.debug("IDCSProviderManager thread timed out waiting on lock: " + tenantKey);
        }
        return false;
      }
    } catch (InterruptedException e) {
      if (isDebugEnabled()) {
        log.debug("IDCSProviderManager thread interrupted waiting on lock: " + tenantKey);
      }
      return false;
    }
  }
  
  /**
   * Synchronized so that two threads asking for the same new key get the same lock object.
   */
  private synchronized ReentrantLock getTenantLock(String tenantKey) {
    ReentrantLock lock = tenantLockMap.get(tenantKey);
    if (lock == null) {
      lock = new ReentrantLock();
      tenantLockMap.put(tenantKey, lock);
    }
    return lock;
  }
  
  /**
   * Locale.ENGLISH keeps lowercasing the same whatever the server's default locale is.
   */
  private static String getKey(String tenant) {
    if (disableTenantCaseInsensitive) {
      return tenant;
    } else {
      return tenant.toLowerCase(Locale.ENGLISH);
    }
  }
  
  private long computeExpireTime(long timestamp, long cacheTTL) {
    return timestamp + cacheTTL;
  }
  
  /**
   * Uses the smaller positive TTL. Example: known 600000 and unknown 60000 give 60000. If neither
   * TTL is positive, the timer is disabled. A zero result also leaves no timer.
   */
  private void computeEmptyMetadataCleanInterval() {
    if (knownTenantEmptyMetadataTTL > 0 && unknownTenantEmptyMetadataTTL > 0) {
      emptyMetadataCleanInterval = (knownTenantEmptyMetadataTTL <= unknownTenantEmptyMetadataTTL ? knownTenantEmptyMetadataTTL
          : unknownTenantEmptyMetadataTTL);
    } else if (knownTenantEmptyMetadataTTL > 0) {
      emptyMetadataCleanInterval = knownTenantEmptyMetadataTTL;
    } else {
      emptyMetadataCleanInterval = unknownTenantEmptyMetadataTTL;
    }
  }

  /**
   * A case-insensitive prefix match, where the tenant must be longer than the prefix. With
   * prefixes {"idcs-"}, "IDCS-abc" is known, while "idcs-" and "foo" are unknown. Null and empty
   * entries are skipped, so a list of only those makes every tenant unknown.
   */
  private boolean isUnknownTenant(String tenant) {
    if (knownTenantPrefixList == null || knownTenantPrefixList.length == 0) {
      return false;
    }
    for (int i = 0; i < knownTenantPrefixList.length; i++) {
      String knownPrefix = knownTenantPrefixList[i];
      if (knownPrefix == null || knownPrefix.isEmpty()) {
        continue;
      }
      int length = knownPrefix.length();
      String tenantPrefix = null;
      if (tenant.length() > length) {
        tenantPrefix = tenant.substring(0, length);
        if (knownPrefix.equalsIgnoreCase(tenantPrefix)) {
          return false;
        }
      }
    }
    // no known tenant prefix matched
    return true;
  }
  
  /**
   * Synchronized so that removing a lock entry can't interleave with getTenantLock creating one.
   * Iterating a ConcurrentHashMap key set while removing from it is allowed. Entries with an
   * expiry of zero are never removed or counted here.
   */
  private synchronized void cleanEmptyMetadata() {
    long now = System.currentTimeMillis();
    nextToExpire = emptyMetadataCleanInterval;
    for (String tenantKey : tenantMetadataMap.keySet()) {
      OIDCMetadataHolder metadata = tenantMetadataMap.get(tenantKey);
      long timeToExpire = metadata.getTimeToExpire();
      if(timeToExpire > 0) {
        if (now >= timeToExpire) {
          tenantMetadataMap.remove(tenantKey);
          // Drops the tenant's lock along with the expired entry. The next load creates a fresh
          // lock through getTenantLock.
          tenantLockMap.remove(tenantKey);
        } else {
          long expire = timeToExpire - now;
          if(expire < nextToExpire) {
            nextToExpire = expire;
          }
        }
      }
    }
  }
  
  /**
   * Only holders still without an expiry get one, and it counts from now, not from when they were
   * loaded.
   */
  private void resetEmptyMetadata() {
    long now = System.currentTimeMillis();
    for (String tenantKey : tenantMetadataMap.keySet()) {
      OIDCMetadataHolder metadata = tenantMetadataMap.get(tenantKey);
      // only empty metadata holders get an expiration time
      if(!(metadata instanceof IDCSEmptyMetadataHolderImpl)) {
        continue;
      }
      // Receives the possibly lowercased key, which gives the same answer because the prefix match
      // ignores case.
      if (isUnknownTenant(tenantKey)) {
        if(metadata.getTimeToExpire() == 0 && unknownTenantEmptyMetadataTTL > 0) {
          ((IDCSEmptyMetadataHolderImpl) metadata).setTimeToExpire(now + unknownTenantEmptyMetadataTTL);
        }
      } else {
        if(metadata.getTimeToExpire() == 0 && knownTenantEmptyMetadataTTL > 0) {
          ((IDCSEmptyMetadataHolderImpl) metadata).setTimeToExpire(now + knownTenantEmptyMetadataTTL);
        }
      }
    }
  }

  /**
   * With no logger, debug output is treated as off.
   */
  private boolean isDebugEnabled() {
    return (log != null ? log.isDebugEnabled() : false);
  }

}
