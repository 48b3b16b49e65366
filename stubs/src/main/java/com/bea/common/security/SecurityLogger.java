// Stand-in for the security framework's message catalog (host): the message texts its callers ask for.
package com.bea.common.security;

public class SecurityLogger {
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
