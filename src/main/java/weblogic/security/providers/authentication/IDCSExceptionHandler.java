/*
 * Turns a caught exception into a LoginException for the login flow, first logging the debug text
 * and exception when debug logging is on. An AccountException goes to handleFailedLoginException
 * and surfaces as FailedLoginException; any other exception, or null, surfaces as
 * LoginServerNotAvailableException.
 */
package weblogic.security.providers.authentication;

import com.bea.common.logger.spi.LoggerSpi;

import javax.security.auth.login.AccountException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;

import weblogic.security.service.LoginServerNotAvailableException;

public class IDCSExceptionHandler {
	private static final String AUTHENTICATION_FAILURE = "Authentication failure: The specified user failed to log in";

	
	static void handleLoginServerNotAvailableException(LoggerSpi logger, String debugString, Exception e)
		        throws LoginException {

		    if (e instanceof AccountException) {
		        handleFailedLoginException(logger, debugString, e);
		        return;
		    }

		    debugLoginException(logger, debugString, e);

		    // With a null exception the message is just the fixed text; otherwise ": " and the
		    // exception's toString are appended.
		    throw new LoginServerNotAvailableException(AUTHENTICATION_FAILURE + (e == null ? "" : (": " + e)));
		}

    static void handleFailedLoginException(LoggerSpi logger, String debugString, Exception e) throws LoginException {
        debugLoginException(logger, debugString, e);
        throw new FailedLoginException(AUTHENTICATION_FAILURE + (e == null ? "" : (": " + e)));
    }

    /**
    * Print a debug string and exception to the log file.
    */
    private static void debugLoginException(LoggerSpi logger, String debugString, Exception e) {
	    // A null logger is accepted and simply skips logging.
	    if (logger != null && logger.isDebugEnabled()) {
	        logger.debug(debugString);
	        if ( e != null)
	            logger.debug("exception: " + e);
	    }
    }
}
