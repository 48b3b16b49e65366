// Stand-in for the server's RESTful management services configuration bean: CORS settings and the
// limits of requests delegated to other servers.
package weblogic.management.configuration;

public interface RestfulManagementServicesMBean {
    boolean isCORSEnabled();

    String[] getCORSAllowedOrigins();

    boolean isCORSAllowedCredentials();

    String getCORSAllowedMethods();

    String getCORSAllowedHeaders();

    String getCORSExposedHeaders();

    String getCORSMaxAge();

    int getDelegatedRequestMaxWaitMillis();

    int getDelegatedRequestConnectTimeoutMillis();

    int getDelegatedRequestReadTimeoutMillis();
}
