package weblogic.security.providers.authentication;

import java.security.Principal;

import javax.security.auth.callback.CallbackHandler;

/**
 * The tenant rules of the realm: where a login's tenant and filter come from, and the principals
 * made for users, clients, scopes, groups and app roles. Its class name is a login module option
 * key.
 */
public interface IDCSTenantEnvironment {
  /**
   * Both may return null when the handler carries no tenant or filter, and the caller must then
   * fall back.
   */
  String getTenant(CallbackHandler handler);

  String getFilterValue(CallbackHandler handler);

  Principal createUserPrincipal(String name, String tenant, String id);

  Principal createClientPrincipal(String name, String tenant, String id);

  String getUsernameFromClient(String name, String tenant, String id);

  Principal createScopePrincipal(String scope, String resourceTenant);

  Principal createGroupPrincipal(String name, String tenant, String guid, String reference);

  Principal createAppRolePrincipal(String name, String guid, String reference, String appName, String appGuid);

  boolean useTenantInPrincipal(String tenant);

  void refresh(IDCSConfiguration idcsConfig);
}
