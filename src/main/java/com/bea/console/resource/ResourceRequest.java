package com.bea.console.resource;

import java.util.Locale;

/**
 * A request to a console resource: the user, the locale and the transport's own request info.
 */
public class ResourceRequest {
	/**
	 * Over HTTP this is the remote user, null for an unauthenticated request.
	 */
	private final String user;
	private final Locale locale;
	/**
	 * Over HTTP an HttpTransportRequestInfo; check the type before casting.
	 */
	private final Object transportRequestInfo;

	public ResourceRequest(String user, Locale locale, Object transportRequestInfo) {
		this.user = user;
		this.locale = locale;
		this.transportRequestInfo = transportRequestInfo;
	}

	public String getUser() {
		return user;
	}

	public Locale getLocale() {
		return locale;
	}

	public Object getTransportRequestInfo() {
		return transportRequestInfo;
	}
}
