package weblogic.security.providers.authentication;

import com.bea.common.logger.spi.LoggerSpi;

/**
 * What the login module asks of the identity service: password authentication, validation of an
 * asserted user or client, and group lookups. Its class name is the login module option key.
 */
public interface IDCSAtnDelegate {
  LoggerSpi getServiceLogger();

  String getPrimaryTenant();

  /**
   * Returns a holder whose sets are null when not known.
   */
  IDCSGroupsAppRolesHolder validateUser(String userName, String userID, String tenantName, String filter,
      boolean validateOnly) throws Exception;

  IDCSGroupsAppRolesHolder validateClient(String clientName, String clientID, String tenantName, String filter,
      boolean validateOnly) throws Exception;

  /**
   * The password is a char[], so the caller can clear it after the call.
   */
  IDCSGroupsAppRolesHolder authenticateUser(String userName, char[] password, String tenantName, String filter)
      throws Exception;

  /**
   * Looks up by user name; getGroupsFromId does the same by user id.
   */
  IDCSGroupsAppRolesHolder getGroups(String userName, String tenantName) throws Exception;

  IDCSGroupsAppRolesHolder getGroupsFromId(String userID, String tenantName) throws Exception;

  void refresh(IDCSConfiguration idcsConfig);
}
