/*
 * Stands in for the OIDC metadata of a tenant when none is available. Each metadata and endpoint
 * getter returns null, and several of them log the tenant at debug level. The client app role
 * asserter check nevertheless reports true. Its timestamp and expiry start at zero and are set
 * through package-level setters that return the instance, so creation and setup can be chained in
 * one expression.
 */
package weblogic.security.providers.authentication;

import com.bea.common.logger.spi.LoggerSpi;
import com.nimbusds.openid.connect.sdk.op.OIDCProviderMetadata;

import net.minidev.json.JSONObject;

class IDCSEmptyMetadataHolderImpl implements OIDCMetadataHolder 
{
	private String tenant=null;
	private LoggerSpi log = null;  // logging

	/**
	 * Volatile so a value written by one thread through the setters is seen by threads that read
	 * it later.
	 */
	private volatile long timestamp = 0;
	private volatile long timeToExpire = 0;

	public IDCSEmptyMetadataHolderImpl(String tenant, LoggerSpi log) {
		this.log = log;
		this.tenant=tenant;
		if(isDebugEnabled()) log.debug("Created empty metadata (negative) entry for tenant: " + tenant);
	}

	@Override
	public OIDCProviderMetadata getOIDCProviderMetadata() {
		if(isDebugEnabled()) log.debug("OIDCProviderMetadata using empty metadata for: " + tenant);
	    // Callers receive null instead of provider metadata and must handle its absence.
	    return null;
	}

	public JSONObject getConfigMetadata() {
		return null;
	}
	
	@Override
	public String getIssuer() {
	    return null;
	}

	@Override
	public String getUsersEndpointURI() {
	    return null;
	}

	@Override
	public String getUserPasswordEndpointURI() {
		if(isDebugEnabled()) log.debug("UserPasswordEndpointURI using empty metadata for: " + tenant);
	    return null;
	}

	@Override
	public String getAsserterEndpointURI() {
		if(isDebugEnabled()) log.debug("AsserterEndpointURI using empty metadata for: " + tenant);
	    return null;
	}

	@Override
	public long getTimestamp() {
		return this.timestamp;
	}

	/**
	 * Returns this so calls can be chained, e.g. new IDCSEmptyMetadataHolderImpl(t,
	 * log).setTimestamp(now).setTimeToExpire(ttl).
	 */
	IDCSEmptyMetadataHolderImpl setTimestamp(long value) {
		this.timestamp = value;
		return this;
	}

	@Override
	public long getTimeToExpire() {
		return this.timeToExpire;
	}

	IDCSEmptyMetadataHolderImpl setTimeToExpire(long value) {
		this.timeToExpire = value;
		return this;
	}

	@Override
	public boolean isClientAppRoleAsserterSupported() {
		if(isDebugEnabled()) log.debug("isClientAppRoleAsserterSupported using empty metadata for: " + tenant);
		// Reports support even though no metadata backs this entry.
		return true;
	}
	
	  private boolean isDebugEnabled() {
	        return (log != null)? log.isDebugEnabled() : false;
	    }

}
