package weblogic.security.providers.authentication;

import com.bea.common.logger.spi.LoggerSpi;

import java.security.Principal;

import javax.security.auth.callback.CallbackHandler;

/**
 * Creates the realm's tenant environment. Its callback handlers carry no tenant or filter, so a
 * login falls back to the identity domain callback and then the primary tenant; every principal is
 * an {@link IDCSPrincipal} qualified by its tenant (by its application for app roles).
 */
class IDCSTenantEnvironmentFactoryImpl {
  private final LoggerSpi log;

  IDCSTenantEnvironmentFactoryImpl(LoggerSpi log) {
    this.log = log;
  }

  IDCSTenantEnvironment create(IDCSConfiguration idcsConfig) {
    return new TenantEnvironment(idcsConfig);
  }

  private class TenantEnvironment implements IDCSTenantEnvironment {
    /**
     * volatile so that a refresh on one thread is seen by logins on other threads without locking.
     */
    private volatile IDCSConfiguration idcsConfig;

    TenantEnvironment(IDCSConfiguration idcsConfig) {
      this.idcsConfig = idcsConfig;
    }

    public String getTenant(CallbackHandler handler) {
      // The handlers carry no tenant or filter, so both give null and the login falls back.
      return null;
    }

    public String getFilterValue(CallbackHandler handler) {
      return null;
    }

    public Principal createUserPrincipal(String name, String tenant, String id) {
      return new IDCSPrincipal(IDCSPrincipal.USER, name, tenant, id);
    }

    public Principal createClientPrincipal(String name, String tenant, String id) {
      // A client without a name is named by its id, so the principal has a name whenever the id is
      // set.
      return new IDCSPrincipal(IDCSPrincipal.CLIENT, name != null ? name : id, tenant, id);
    }

    // A client acts as a user named by its client id only when that is enabled.
    public String getUsernameFromClient(String name, String tenant, String id) {
      return idcsConfig.isClientAsUserPrincipalEnabled() ? id : null;
    }

    public Principal createScopePrincipal(String scope, String resourceTenant) {
      return new IDCSPrincipal(IDCSPrincipal.SCOPE, scope, resourceTenant, null);
    }

    public Principal createGroupPrincipal(String name, String tenant, String guid, String reference) {
      // guid becomes the id, which equals ignores; reference is not kept.
      return new IDCSPrincipal(IDCSPrincipal.GROUP, name, tenant, guid);
    }

    public Principal createAppRolePrincipal(String name, String guid, String reference, String appName,
        String appGuid) {
      // Qualified by the application name, not a tenant, so one role name in two applications
      // gives two unequal principals.
      return new IDCSPrincipal(IDCSPrincipal.APP_ROLE, name, appName, guid);
    }

    public boolean useTenantInPrincipal(String tenant) {
      // A null or empty tenant is never put into a principal.
      return tenant != null && !tenant.isEmpty();
    }

    public void refresh(IDCSConfiguration idcsConfig) {
      this.idcsConfig = idcsConfig;
      if (log != null && log.isDebugEnabled()) {
        log.debug("Refreshed IDCSTenantEnvironment");
      }
    }
  }
}
