// Stand-in for the host's security message catalog: the message texts and informational log
// entries the security providers (identity and XACML) use.
package com.bea.common.security;

import com.bea.common.logger.spi.LoggerSpi;

import java.util.logging.Logger;

public class SecurityLogger {
  private static final Logger LOG = Logger.getLogger("weblogic.security");

  public static String getNoCallbackHdlrSpecified() {
    return "No CallbackHandler specified.";
  }

  public static String getUsernameNotSupplied() {
    return "Username not supplied.";
  }

  public static String getPasswordNotSupplied() {
    return "Password not supplied.";
  }

  public static String getDBMSAuthenticationFailed(String user) {
    return "Authentication failed for user " + user + ".";
  }

  public static String getAuthFailedGroupsExc(String user, String exc) {
    return "Authentication of user " + user + " failed while getting groups: " + exc;
  }

  public static void logIDCSServer429ResponseCount(LoggerSpi log, int count, long interval) {
    LOG.info("The identity service answered " + count + " requests with 429 in the last " + interval + " seconds.");
  }

  public static void logIDCSServerTimeoutCount(LoggerSpi log, int count, long interval) {
    LOG.info("The identity service timed out or was unavailable " + count + " times in the last " + interval
        + " seconds.");
  }

  public static void logIDCSProviderRequestRetryCount(LoggerSpi log, int count, long interval) {
    LOG.info("The identity provider retried " + count + " requests in the last " + interval + " seconds.");
  }

  public static void logIDCSProviderBackoffCount(LoggerSpi log, int count, int succeeded, int failed, long interval) {
    LOG.info("The identity provider backed off " + count + " times (" + succeeded + " succeeded, " + failed
        + " failed) in the last " + interval + " seconds.");
  }

  public static String getApplicationInformationNotSupplied() {
    return "No application information was supplied.";
  }

  public static String getDeployHandleNotSupplied() {
    return "No deployment handle was supplied: the deployment was not started.";
  }

  public static String getFailedToCreateResource() {
    return "The policy for the resource could not be created.";
  }

  public static String getPolicyRemovalError() {
    return "The policies could not be removed.";
  }

  public static String getFailedToCreateRole() {
    return "The role could not be created.";
  }

  public static String getRoleRemovalError() {
    return "The roles could not be removed.";
  }

  public static String getAppVersionCreatePolicyError(String appIdentifier) {
    return "The policies of application version " + appIdentifier + " could not be created.";
  }
}
