package com.bea.console.exceptions;

/**
 * Failure to read the server's management beans.
 */
public class ManagementException extends Exception {

	/**
	 * Takes only a message: the cause of the failure is not kept.
	 */
	public ManagementException(String message) {
		super(message);
	}
}
