package com.bea.console.resource;

/**
 * A console resource answering GET requests: it writes its keyed values into the response body,
 * inside the object the dispatcher opens and closes around the call.
 */
public interface GetResource {
	/**
	 * Write keys and values only: the servlet has already opened the object and closes it after
	 * return.
	 */
	void get(ResourceRequest request, ResourceResponse response);
}
