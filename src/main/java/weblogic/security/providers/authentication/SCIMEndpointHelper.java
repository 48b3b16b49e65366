package weblogic.security.providers.authentication;

import com.bea.common.logger.spi.LoggerSpi;

/**
 * Builds the address of a tenant's identity-service discovery document from the provider settings:
 * http[s]://{TenantHostNameTemplate}[:Port]{BasePath}/.well-known/idcs-configuration, where the
 * template's {%tenant} and {%host} are replaced by the tenant and the Host setting.
 */
class SCIMEndpointHelper {
  static final String CONFIG_PATH = "/.well-known/idcs-configuration";

  private SCIMEndpointHelper() {
  }

  /**
   * Returns null when there is no host or no tenant.
   */
  static String constructIDCSConfigEndpointURI(OracleIdentityCloudIntegratorMBean mbean, LoggerSpi log,
      String tenant) {
    String host = mbean.getHost();
    if (host == null || host.isEmpty() || tenant == null || tenant.isEmpty()) {
      return null;
    }
    String template = mbean.getTenantHostNameTemplate();
    if (template == null || template.isEmpty()) {
      // Without a template only the host is used, and the tenant does not appear in the address.
      template = "{%host}";
    }
    StringBuilder uri = new StringBuilder(mbean.isSSLEnabled() ? "https://" : "http://");
    // For example, template "{%tenant}.{%host}" with tenant "t1" and host "h" gives "t1.h".
    uri.append(template.replace("{%tenant}", tenant).replace("{%host}", host));
    Integer port = mbean.getPort();
    // A null, zero or negative port is left out, so the scheme's default port applies.
    if (port != null && port > 0) {
      uri.append(':').append(port);
    }
    String basePath = mbean.getBasePath();
    // Appended as it is, so the base path needs its own leading slash. A slash at its end would
    // double the one CONFIG_PATH starts with.
    if (basePath != null) {
      uri.append(basePath);
    }
    uri.append(CONFIG_PATH);
    if (log != null && log.isDebugEnabled()) {
      log.debug("IDCS config endpoint for tenant " + tenant + ": " + uri);
    }
    return uri.toString();
  }
}
