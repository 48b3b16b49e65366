package weblogic.security.providers.authentication;

import com.nimbusds.openid.connect.sdk.op.OIDCProviderMetadata;

/**
 * Tenant metadata that also carries the parsed OpenID Connect provider metadata (null when it
 * could not be read).
 */
interface OIDCMetadataHolder extends IDCSMetadataHolder {
  OIDCProviderMetadata getOIDCProviderMetadata();
}
