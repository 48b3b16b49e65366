package weblogic.factories.iiop;

/**
 * Stand-in for the application server's JNDI environment factory of the iiop scheme (host program,
 * not in this fragment). Only the member its tgiop subclass overrides.
 */
public class iiopEnvironmentFactory {
	/** True when no provider URL is given, which means this server. */
	protected boolean isLocalUrl(String providerUrl) {
		return providerUrl == null;
	}
}
