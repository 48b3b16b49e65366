package com.bea.console.resource.http;

import javax.servlet.http.HttpServletRequest;

/**
 * The transport request info of a resource request that came over HTTP.
 */
public class HttpTransportRequestInfo {
	private final HttpServletRequest request;

	public HttpTransportRequestInfo(HttpServletRequest request) {
		this.request = request;
	}

	/**
	 * Use it only during the request that made it, since the container may reuse request objects
	 * after.
	 */
	public HttpServletRequest getHttpServletRequest() {
		return request;
	}
}
