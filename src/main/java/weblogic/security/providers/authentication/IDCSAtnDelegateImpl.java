package weblogic.security.providers.authentication;

import com.bea.common.logger.spi.LoggerSpi;
import com.bea.common.security.SecurityLogger;

import java.net.SocketTimeoutException;

import weblogic.security.service.HttpResponseErrorException;
import weblogic.timers.Timer;
import weblogic.timers.TimerListener;
import weblogic.timers.TimerManagerFactory;

/**
 * This delegate forwards calls to an asserter, which is rebuilt on refresh. Server-side failures
 * are counted so a timer can log a summary at each interval.
 */
public class IDCSAtnDelegateImpl implements IDCSAtnDelegate {
  private LoggerSpi logATN;

  // IDCS multi-tenant env properties
  private volatile String tenant;
  private volatile String userNameAttribute;

  /**
   * This field is replaced as a whole on refresh and marked volatile, so calls already running
   * finish on the asserter they read.
   */
  private volatile IDCSUserAsserter userAsserter;

  // default size of user cache on Map
  private static final int defaultCacheSize = 500;

  // default cache TTL in seconds
  private static final int defaultCacheTTL = 300;

  // user cache handling
  private volatile IDCSUserCache userCache = null;

  // the count for IDCS server response code 429 received
  private volatile int responseCode429Count = 0;

  // the count for IDCS server timeouts detected
  private volatile int responseTimeoutCount = 0;

  // synch object for access to the 2 variables in the above
  private final Object counterLock = new Object();

  // the timer that periodically logs the IDCS server error counts
  private volatile Timer serverNotAvailableCounterTimer = null;

  /**
   * Order matters here: the cache must exist before the asserter is built, because the asserter is
   * given the cache.
   */
  public IDCSAtnDelegateImpl(LoggerSpi log, IDCSConfiguration idcsConfig) {
    this.logATN = log;

    // retrieve main attributes for IDCS env.
    this.tenant = idcsConfig.getTenant();
    this.userNameAttribute = idcsConfig.getUserNameResourceAttribute();

    // initialize user cache
    initializeUserCache(idcsConfig);

    // create the idcs asserter
    this.userAsserter = new IDCSUserAsserter(this.logATN, idcsConfig, this.userCache);

    // start counter timer for IDCS server "not available" case
    this.resetServerNotAvailableCounterTimer(idcsConfig);

    if (isDebugEnabled()) {
      this.logATN.debug("Created IDCSAtnDelegate = " + this);
    }
  }

  /**
   * Returns the atn provider's service logger.
   * 
   * @return service LoggerSpi
   */
  public LoggerSpi getServiceLogger() {
    return this.logATN;
  }

  /**
   * Validates the user using the IDCS environment.
   * 
   * @param userName the user name to validate
   * @param userID the user id to validate
   * @param tenantName the tenant name
   * @param filter the filter
   * @param validateOnly only validate if true
   * @return the holder with list of groups and app roles
   * @throws Exception the caught exception
   */
  public IDCSGroupsAppRolesHolder validateUser(String userName, String userID, String tenantName, String filter,
          boolean validateOnly) throws Exception {
    try {
      return this.userAsserter.validateUser(userName, userID, tenantName, filter, validateOnly);
    } catch (Exception ex) {
      if (isDebugEnabled()) {
        this.logATN.debug("Failed to validate user: " + ex.toString(), ex);
      }

      // handle IDCS server error checking if any
      this.handleServerException(ex);

      throw ex;
    }
  }

  /**
   * Validates the client using the IDCS environment.
   * 
   * @param clientName the client name
   * @param clientID the client id to validate
   * @param tenantName the tenant name
   * @param filter the filter
   * @param validateOnly only validate if true
   * @return the holder with list of groups and app roles
   * @throws Exception the caught exception
   */
  public IDCSGroupsAppRolesHolder validateClient(String clientName, String clientID, String tenantName,
          String filter, boolean validateOnly) throws Exception {
    try {
      return this.userAsserter.validateClient(clientName, clientID, tenantName, filter, validateOnly);
    } catch (Exception ex) {
      if (isDebugEnabled()) {
        this.logATN.debug("Failed to validate client: " + ex.toString(), ex);
      }

      // handle IDCS server error checking if any
      this.handleServerException(ex);

      throw ex;
    }
  }

  /**
   * Authenticates the user using the IDCS environment.
   * 
   * @param userName the user name to authenticate
   * @param password the user password
   * @param tenantName the tenant name
   * @param filter the filter
   * @return the list of groups and app roles
   * @throws Exception the caught exception
   */
  public IDCSGroupsAppRolesHolder authenticateUser(String userName, char[] password, String tenantName,
          String filter) throws Exception {
    try {
      return this.userAsserter.authenticateUser(userName, password, tenantName, filter);
    } catch (Exception ex) {
      if (isDebugEnabled()) {
        this.logATN.debug("Failed to authenticate user: " + ex.toString(), ex);
      }

      // handle IDCS server error checking if any
      this.handleServerException(ex);

      throw ex;
    }
  }

  // gets the groups and app roles of the user with the given id
  public IDCSGroupsAppRolesHolder getGroupsFromId(String userID,String tenantName) throws Exception {   
    IDCSGroupsAppRolesHolder holder = this.userAsserter.getGroups(userID,tenantName);
    if (isDebugEnabled()) {
      this.logATN.debug("groups and appRoles from IDCS by userID: "+holder);
    }
    return holder;
  }

  /**
   * Gets groups the user belongs to according to IDCS environment data.
   * 
   * @param userName the user name
   * @param tenantName the tenant name
   * @return the list of groups and app roles
   * @throws Exception the caught exception
   */
  public IDCSGroupsAppRolesHolder getGroups(String userName, String tenantName) throws Exception {
    IDCSGroupsAppRolesHolder holder = this.userAsserter.getGroups(userName, this.userNameAttribute, tenantName);
    if (isDebugEnabled()) {
      this.logATN.debug("groups and appRoles from IDCS by userName: "+holder);
    }
    return holder;
  }

  /**
   * Gets the primary tenant name for the IDCS provider.
   * 
   * @return the tenant name
   */
  public String getPrimaryTenant() {
    return this.tenant;
  }

  /**
   * A size or TTL of zero or less falls back to 500 entries and 300 seconds. When caching is
   * turned off on refresh, the old cache is dropped.
   */
  private void initializeUserCache(IDCSConfiguration idcsConfig) {
    boolean isCacheEnabled = idcsConfig.isCacheEnabled();
    if (isCacheEnabled) {
      // get user cache size if set
      int cacheSize = idcsConfig.getCacheSize();
      // get user cache TTL seconds if set
      int cacheTTL = idcsConfig.getCacheTTL();
      if (cacheSize <= 0) {
        cacheSize = defaultCacheSize;
      }
      if (cacheTTL <= 0) {
        cacheTTL = defaultCacheTTL;
      }
      this.userCache = new IDCSUserCache(cacheSize, cacheTTL);

      if (isDebugEnabled()) {
        this.logATN.debug("IDCSAtnDelegate user caching enabled with " + cacheSize
                + " entries using TTL of " + cacheTTL + " seconds");
      }
    } else if (this.userCache != null) {
      this.userCache = null;

      if (isDebugEnabled()) {
        this.logATN.debug("IDCSAtnDelegate user caching disabled");
      }
    }
  }

  // handle the exception thrown from IDCS call for server error, if any
  // 2 categories of generally server-caused errors are looked for: http timeout and response 429
  private void handleServerException (Exception ex) {
     boolean idcsTimeout = false;
     boolean resCode429 = false;

     if (ex instanceof SocketTimeoutException) {
        idcsTimeout = true;
     } else if (ex instanceof HttpResponseErrorException) {
        int statusCode = ((HttpResponseErrorException)ex).getStatusCode();
        // The gateway and unavailable codes 500, 502, 503 and 504 are counted together with socket
        // timeouts. Code 429 is counted on its own; any other status is not counted.
        if (statusCode == 500 ||
            statusCode == 502 ||
            statusCode == 503 ||
            statusCode == 504) {
           idcsTimeout = true;  // 500,502,503,504 are counted as server timeouts
        } else if (statusCode == 429) {
           resCode429 = true;
        }
     }

     if (idcsTimeout || resCode429) {
        // increment counter for idcs errors
        synchronized (this.counterLock) {
           if (idcsTimeout) {
              this.responseTimeoutCount += 1;
           } else {  // code 429
              this.responseCode429Count += 1;
           }
        }
     }
  }

  // cancel the counter timer
  private synchronized void cancelServerNotAvailableCounterTimer() {
     if (this.serverNotAvailableCounterTimer != null) {
        this.serverNotAvailableCounterTimer.cancel();
        this.serverNotAvailableCounterTimer = null;
     }
  }

  // start/restart the counter timer
  // when one exists, cancel it and start a new one
  // when interval is set as 0, we don't start the timer thread
  private synchronized void resetServerNotAvailableCounterTimer(IDCSConfiguration idcsConfig) {
     // Any previous timer is cancelled first, so a refresh never leaves two timers logging the
     // same counters.
     cancelServerNotAvailableCounterTimer();

     long counterInterval = idcsConfig.getServerNotAvailableCounterInterval();  // in secs
     // An interval of zero or less means no timer is started and the counts grow with no one
     // reading them.
     if (counterInterval > 0) {
        // set up counter printing timer
        TimerListener counterListener = new TimerListener() {
              public final void timerExpired(Timer timer) {
                 int responseCode429Count_log = 0;
                 int responseTimeoutCount_log = 0;
                 int requestRetryCount_log = 0;
                 int backoffCount_log = 0;
                 int sucBackoffCount_log = 0;
                 int failBackoffCount_log = 0;

                 // add retry related counting data to output
                 IDCSBackoffRetryCounter backoffRetryCounter = idcsConfig.getBackoffRetryCounter(); 
                 if (backoffRetryCounter != null) {
                    // the global retry related counter is reset after use
                    IDCSBackoffRetryCounter backoffRetryCounter_log = backoffRetryCounter.reset();
                    requestRetryCount_log = backoffRetryCounter_log.getRetryCount();
                    sucBackoffCount_log = backoffRetryCounter_log.getSuccessfulBackoffs();
                    failBackoffCount_log = backoffRetryCounter_log.getFailedBackoffs();
                    backoffRetryCounter_log = null;
                 }

                 // for response counts, first get the values and reset the local counters
                 synchronized (IDCSAtnDelegateImpl.this.counterLock) {
                    responseCode429Count_log = IDCSAtnDelegateImpl.this.responseCode429Count;
                    IDCSAtnDelegateImpl.this.responseCode429Count = 0;
                    responseTimeoutCount_log = IDCSAtnDelegateImpl.this.responseTimeoutCount;
                    IDCSAtnDelegateImpl.this.responseTimeoutCount = 0;
                 }

                 // if any request retry occurs, include backoff-retry related msgs in the log
                 if (requestRetryCount_log > 0) {
                    // retried requests are added to the 429 count
                    responseCode429Count_log = responseCode429Count_log + requestRetryCount_log;
                    backoffCount_log = sucBackoffCount_log + failBackoffCount_log;
                 }

                  if (responseCode429Count_log > 0) {
                     // log info msg on responseCode429Count
                     SecurityLogger.logIDCSServer429ResponseCount(IDCSAtnDelegateImpl.this.logATN, responseCode429Count_log, counterInterval);
                  }

                  if (responseTimeoutCount_log > 0) {
                     // log info msg on responseTimeoutCount
                     SecurityLogger.logIDCSServerTimeoutCount(IDCSAtnDelegateImpl.this.logATN, responseTimeoutCount_log, counterInterval);
                  }

                  if (requestRetryCount_log > 0) {
                     // log info msg on requestRetryCount and backoffCount
                     SecurityLogger.logIDCSProviderRequestRetryCount(IDCSAtnDelegateImpl.this.logATN, requestRetryCount_log, counterInterval);
                     SecurityLogger.logIDCSProviderBackoffCount(IDCSAtnDelegateImpl.this.logATN, backoffCount_log, sucBackoffCount_log, failBackoffCount_log, counterInterval);
                  }
              }
           };

        // The interval is in seconds and is converted to milliseconds. For example, 60 becomes a
        // 60000 ms delay and period.
        try {
           //set up the timer
           this.serverNotAvailableCounterTimer = TimerManagerFactory.getTimerManagerFactory()
              .getDefaultTimerManager().schedule(counterListener,
                                                   counterInterval*1000/*ms*/,
                                                   counterInterval*1000/*ms*/);
        } catch (Exception ex) {  // ignore the error, the log is only for observing some statistics
           if (isDebugEnabled()) {
              this.logATN.debug("IDCSAtnDelegate error setting the idcs server not available counter timer: " + ex, ex);
           }
           // If scheduling fails, the reference is cleared so no broken timer is kept;
           // authentication goes on without the statistics.
           cancelServerNotAvailableCounterTimer();
        }
     }
  }

  /**
   * Updates this in-memory instance with the supplied config data.
   * 
   * @param idcsConfig the updated config data
   */
  public void refresh(IDCSConfiguration idcsConfig) {
    // retrieve main attributes for the IDCS env.
    this.tenant = idcsConfig.getTenant();
    this.userNameAttribute = idcsConfig.getUserNameResourceAttribute();

    if (isDebugEnabled()) {
      this.logATN.debug("IDCSAtnDelegate UserNameAttribute updated to: " + this.userNameAttribute);
      this.logATN.debug("IDCSAtnDelegate UserIDAttribute updated to: " + idcsConfig.getUserIDResourceAttribute());
      this.logATN.debug("IDCSAtnDelegate UserAuthenticationAssertionAttribute updated to: " + idcsConfig.getUserAuthenticationAssertionAttribute());
      this.logATN.debug("IDCSAtnDelegate ClientIDResourceAttribute updated to: " + idcsConfig.getClientIDResourceAttribute());
    }

    // re-initialize the cache
    initializeUserCache(idcsConfig);

    // create the idcs asserter with updated data
    this.userAsserter = new IDCSUserAsserter(this.logATN, idcsConfig, this.userCache);

    // reset counter timer for IDCS server "not available" case
    this.resetServerNotAvailableCounterTimer(idcsConfig);

    if (isDebugEnabled()) {
      this.logATN.debug("Refreshed IDCSAtnDelegate = " + this);
    }
  }

  private boolean isDebugEnabled() {
    return (this.logATN != null) ? this.logATN.isDebugEnabled() : false;
  }
}
