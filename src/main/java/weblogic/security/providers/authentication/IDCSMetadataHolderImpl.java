/*
 * Parses one tenant's metadata JSON into fields that the getters return. The
 * "openid-configuration" section becomes the provider metadata and issuer, and endpoint URIs come
 * from "scim-configuration" and "access-configuration". The release version in "configuration" can
 * switch off client app role assertion. All parsing happens in the constructor; a missing section,
 * or an OIDC parse failure, is only logged at debug level and leaves the related fields null,
 * except the issuer, which becomes empty. Timestamp and time-to-expire are set after construction
 * through chainable setters, and are volatile so that other threads see the latest values.
 */
package weblogic.security.providers.authentication;

import com.bea.common.logger.spi.LoggerSpi;
import com.nimbusds.oauth2.sdk.ParseException;
import com.nimbusds.openid.connect.sdk.op.OIDCProviderMetadata;

import net.minidev.json.JSONObject;

class IDCSMetadataHolderImpl implements OIDCMetadataHolder {

    private OIDCProviderMetadata providerMetadata;
    private JSONObject configMetadata;
    private String issuer = null;
    private String usersEndpointURI = null;
    private String userPasswordEndpointURI = null;
    private String asserterEndpointURI = null;
    private String version = null;
    /**
     * Starts true and can only be cleared in the constructor, by the version check or the system
     * property.
     */
    private boolean isClientAppRolesSupported = true;
    private volatile long timestamp = 0;
    private volatile long timeToExpire = 0;
    private LoggerSpi log = null;
    /**
     * Read once when the class loads; Boolean.getBoolean is true only if the property equals
     * "true" ignoring case, so later changes to the property have no effect.
     */
    private static boolean disableClientAppRolesAsserter =
        Boolean.getBoolean("weblogic.security.providers.authentication.IDCS.disableClientAppRolesAsserter");

    public IDCSMetadataHolderImpl(JSONObject metadata, String tenant, LoggerSpi log) {
        this.configMetadata = metadata;
        this.log = log;
        // Used to log a missing section and to skip the parse below, which handles its own parse
        // failure.
        final JSONObject oidcConfig = (JSONObject) metadata.get("openid-configuration");
        if (oidcConfig == null && isDebugEnabled()) {
            log.debug("Error getting OIDC config metadata");
        }
        try {
            // On a ParseException providerMetadata stays null, and the issuer then falls back to
            // the empty string below.
            providerMetadata = oidcConfig == null ? null : OIDCProviderMetadata.parse(oidcConfig);
        } catch (ParseException e) {
            if (isDebugEnabled()) {
                log.debug("Error getting OIDC provider metadata: " + e.getMessage());
            }
        }
        if (providerMetadata != null && providerMetadata.getIssuer() != null) {
            issuer = providerMetadata.getIssuer().getValue();
        }
        // Guarantees that getIssuer never returns null, since nothing else assigns the issuer.
        if (issuer == null) {
            issuer = "";
        }
        if (isDebugEnabled()) {
            log.debug("IDCS OIDC config metadata Issuer for tenant: " + tenant + " is " + issuer);
        }
        final JSONObject scim_config = (JSONObject)configMetadata.get("scim-configuration");
        if (scim_config == null) {
            if (isDebugEnabled()) {
                log.debug("unable to find scim-configuration metadata for tenant: " + tenant);
            }
        } else {
            // An absent key yields null, so callers must handle a null endpoint even when the
            // section exists.
            usersEndpointURI = (String) scim_config.get("scim_users_endpoint");
            if (isDebugEnabled()) {
                log.debug("scim_users_endpoint from IDCS config metadata for tenant: " + tenant
                    + " is " + usersEndpointURI);
            }
        }
        final JSONObject access_config = (JSONObject)configMetadata.get("access-configuration");
        if (access_config == null) {
           if (isDebugEnabled()) {
               log.debug("unable to find access-configuration metadata for tenant: " + tenant);
           }
        } else {
           // Both endpoints are read independently, so either one may be null while the other is
           // set.
           userPasswordEndpointURI = (String) access_config.get("password_authenticator_endpoint");
           asserterEndpointURI = (String) access_config.get("asserter_endpoint");
           if (isDebugEnabled()) {
               log.debug("IDCS access config metadata for tenant: " + tenant);
               log.debug("has password endpoint: " + userPasswordEndpointURI);
               log.debug("has asserter endpoint: " + asserterEndpointURI);
           }
        }
        final JSONObject config = (JSONObject)configMetadata.get("configuration");
        if (config == null) {
            if (isDebugEnabled()) {
                log.debug("unable to find configuration metadata for tenant: " + tenant);
            }
        } else {
            version = (String) config.get("service_release_version");
            // Matching is by substring, for example "x-17.2.5" contains "-17.2" and disables
            // support, while "x-17.4.0" matches none and keeps it.
            if (version != null &&
                 (version.contains("-16.") ||
                  version.contains("-17.1") ||
                  version.contains("-17.2") ||
                  version.contains("-17.3")) ) {
                 isClientAppRolesSupported = false;
                 if (isDebugEnabled()) {
                   log.debug("Disabling client app role support based on version: " + version);
                 }
            }
        }
        // Runs after the version check, so the property can only turn support off and never
        // restores it.
        if (disableClientAppRolesAsserter) {
            isClientAppRolesSupported = false;
            if (isDebugEnabled()) {
                log.debug("Disabling client app role support via system property.");
            }
        }
    }

    public OIDCProviderMetadata getOIDCProviderMetadata() {
        return this.providerMetadata;
    }

    public JSONObject getConfigMetadata() {
        return configMetadata;
    }

    public String getIssuer() {
        return this.issuer;
    }

    public String getUsersEndpointURI() {
        return this.usersEndpointURI;
    }

    public String getUserPasswordEndpointURI() {
        return this.userPasswordEndpointURI;
    }

    public String getAsserterEndpointURI() {
        return this.asserterEndpointURI;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Package-private and returns this, so the creator can chain
     * setTimestamp(...).setTimeToExpire(...) right after construction.
     */
    IDCSMetadataHolderImpl setTimestamp(long millis) {
        this.timestamp = millis;
        return this;
    }
    public long getTimeToExpire() {
        return timeToExpire;
    }

    IDCSMetadataHolderImpl setTimeToExpire(long millis) {
        this.timeToExpire = millis;
        return this;
    }

    public boolean isClientAppRoleAsserterSupported() {
        return this.isClientAppRolesSupported;
    }

    /**
     * A null logger counts as debug disabled, so every debug call site is skipped instead of
     * dereferencing null.
     */
    private boolean isDebugEnabled() {
        return log != null ? log.isDebugEnabled() : false;
    }

}
