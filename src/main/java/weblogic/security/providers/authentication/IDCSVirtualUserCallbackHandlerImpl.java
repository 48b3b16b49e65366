/*
 * Answers the login module's callbacks from one fixed set of asserted data. Each virtual user
 * callback gets the data and the virtual-user flag given at construction, and a name callback gets
 * the asserted user name. Any other callback type ends the call with an
 * UnsupportedCallbackException.
 */
package weblogic.security.providers.authentication;

import com.bea.common.logger.spi.LoggerSpi;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * The callback handler an identity assertion returns: it answers the virtual user callback with
 * the asserted data and a name callback with the asserted user name.
 */
public class IDCSVirtualUserCallbackHandlerImpl implements CallbackHandler {
  private final IDCSSubjectComponentData subjectComponentData;
  private final boolean allowVirtualUser;
  private final LoggerSpi log;

  public IDCSVirtualUserCallbackHandlerImpl(IDCSSubjectComponentData subjectComponentData,
      boolean allowVirtualUser, LoggerSpi log) {
    this.subjectComponentData = subjectComponentData;
    this.allowVirtualUser = allowVirtualUser;
    this.log = log;
  }

  public void handle(Callback[] callbacks) throws UnsupportedCallbackException {
    // Callbacks are filled in array order, so those before an unsupported one have already been
    // set when the exception is thrown.
    for (Callback callback : callbacks) {
      if (callback instanceof IDCSVirtualUserCallback) {
        ((IDCSVirtualUserCallback) callback).setSubjectComponentData(subjectComponentData);
        ((IDCSVirtualUserCallback) callback).setAllowVirtualUser(allowVirtualUser);
      } else if (callback instanceof NameCallback) {
        ((NameCallback) callback).setName(subjectComponentData.getUserName());
      } else {
        // With no logger given, the debug message is skipped but the exception is still thrown.
        if (log != null && log.isDebugEnabled()) {
          log.debug("IDCSVirtualUserCallbackHandler does not support " + callback);
        }
        throw new UnsupportedCallbackException(callback);
      }
    }
  }
}
