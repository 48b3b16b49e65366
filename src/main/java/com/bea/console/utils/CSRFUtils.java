package com.bea.console.utils;

import java.security.SecureRandom;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The per-session secret that the console's pages send back with each change, against cross-site
 * request forgery.
 */
public class CSRFUtils {
	private static final String SECRET = "com.bea.console.csrfSecret";
	private static final SecureRandom RANDOM = new SecureRandom();

	/** The session's secret, made on first use. */
	public static String getSecret(HttpServletRequest request) {
		// The session is created if needed, so every caller gets a secret.
		HttpSession session = request.getSession(true);
		// Locking the session keeps two concurrent first requests from storing different secrets.
		synchronized (session) {
			String secret = (String) session.getAttribute(SECRET);
			if (secret == null) {
				// 16 random bytes become 32 lowercase hex characters; %02x formats each byte as
				// two digits.
				byte[] bytes = new byte[16];
				RANDOM.nextBytes(bytes);
				StringBuilder hex = new StringBuilder();
				for (byte b : bytes) {
					hex.append(String.format("%02x", b));
				}
				secret = hex.toString();
				session.setAttribute(SECRET, secret);
			}
			return secret;
		}
	}
}
