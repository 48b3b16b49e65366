package weblogic.security.providers.authentication;

import com.bea.common.logger.spi.LoggerSpi;

import java.security.AccessController;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.providers.utils.XSSSanitizer;
import weblogic.security.service.PrincipalAuthenticator;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

/**
 * Resolves the remote user and tenant of an HTTP request from configured headers, the realm's
 * assertion precedence, or an IDCS token.
 */
class IDCSFilterServiceImpl implements IDCSFilterService {

	private LoggerSpi logATN;
	private volatile IDCSConfiguration idcsConfiguration;
	// HTTP header types to look at, in order, and a case-insensitive lookup of them
    private volatile String[] activeTypes = null;
    /**
     * Only ever replaced by a newly built map, never changed in place, so a reader sees either the
     * old lookup or the new one.
     */
    private volatile Map<String, String> activeTypesMap;
	// cached to obtain the assertions encoding precedence
	private volatile PrincipalAuthenticator pa = null;
	/**
	 * When null or empty, the assertion precedence is never looked up and only activeTypes are
	 * used for matching.
	 */
	private String realmName = null;
	
	private static final String USER_KEY = "USER";
    private static final String TENANT_KEY = "TENANT";

	public IDCSFilterServiceImpl(LoggerSpi log, IDCSConfiguration idcsConfig) {
		this(log, idcsConfig, null);
	}

    /**
     * The constructor used to initialize the instance.
     * 
     * @param log
     * @param idcsConfig
     * @param realmName
     */

	public IDCSFilterServiceImpl(LoggerSpi log, IDCSConfiguration idcsConfig,
			String realmName) {
		logATN = log;
		idcsConfiguration = idcsConfig;
		this.realmName = realmName;
		updateActiveTypes(idcsConfig.getActiveTypes());
	}


    /**
     * Get the logger for this service.
     */
	public LoggerSpi getServiceLogger() {
		return logATN;
	}

    /**
     * Check if IDCS sync filter mode is enabled or not
     * 
     * @return true if IDCS sync filter mode enabled, false if not enabled
     */
	public boolean isSyncFilterEnabled() {
		return idcsConfiguration.isSyncFilterEnabled();
	}

    /**
     * Check if IDCS sync filter mode should act only on requests that present a
     * client certificate
     */
    public boolean getSyncFilterClientCertOnly() {
        return idcsConfiguration.isSyncFilterOnlyClientCertRequests();
    }

    /**
    * Flag indicating if the sync filter should match request headers such as
    * subject DN in TLS handshake with case
    */
    public boolean getSyncFilterMatchCase() {
        return idcsConfiguration.isSyncFilterMatchCase();
    }

	/**
	 * Returns null for a null request, otherwise a map whose USER and TENANT values may each be
	 * null. A header that fails the sanity check throws IllegalArgumentException out of this
	 * method.
	 */
	public Map getRemoteUserTenant(HttpServletRequest hrequest) throws IllegalArgumentException {

        String rUser = null;
        String rTenant = null;
		HashMap<String, String> rUserTenant = new HashMap<String, String>();
		boolean headerLooked = false;

		if (null == hrequest) {

			if (isDebugEnabled()) {
				logATN.debug("Request is null, returning null remote user "
						+ " and tenant.");
			}

            return null;
        }

        // With preferred headers, the configured names fill user and tenant first, and token
        // matching below only fills what is still empty.
        if (!idcsConfiguration.isSyncFilterOnlyClientCertRequests() && idcsConfiguration.isSyncFilterPreferHeader()) {
        	headerLooked = true;
            // Check for remote user
            String[] userHeaderNames = idcsConfiguration.getSyncFilterUserHeaderNames();
            String[] tenantHeaderNames = idcsConfiguration.getTenantHeaderNames();

			if (userHeaderNames != null && userHeaderNames.length > 0) {
               	for (String userHeaderName : userHeaderNames) {
                    rUser = getHeaderValue(hrequest, userHeaderName);
                    // The first non-empty value wins; an empty value moves on to the next
                    // configured name.
                    if (!stringNullOrEmpty(rUser)) {
                    	break;
                    }
                }
				
            }
			if (tenantHeaderNames != null && tenantHeaderNames.length > 0) {
               	for (String tenantHeaderName : tenantHeaderNames) {
                    rTenant = getHeaderValue(hrequest, tenantHeaderName);
                    if (!stringNullOrEmpty(rTenant)) {
                    	break;
                    }
                }
            }
        }

		// Runs when either value is missing; the stringNullOrEmpty checks below keep any value
		// already found.
		if (stringNullOrEmpty(rUser) || stringNullOrEmpty(rTenant)) {
            // use the assertion types and precedence of the Principal Authenticator,
            // then fall back to the first matching active type
			String matchedType = null;
			Map[] precedence = getAssertionsEncodingPrecedence();
			if (precedence != null && precedence.length > 0) {
				for (int i=0; i<precedence.length; i++) {
					String headerName = (String)precedence[i].get("header");
					// using activeTypesMap for validation
					if (activeTypesMap.containsKey(headerName)) {
						// Only presence is tested here; once a type matches, the value is read
						// again through the sanity check.
						String headerValue = hrequest.getHeader(headerName);
						if (headerValue != null) {
							String scheme = (String)precedence[i].get("scheme");
							// An entry without a scheme matches on presence alone; a Bearer scheme
							// matches only Authorization with a value starting "Bearer".
							if (scheme == null) {
								matchedType = headerName;
								break;
							}
							else if (scheme != null && scheme.equalsIgnoreCase("Bearer") && headerName.equalsIgnoreCase("Authorization")) {
								if (headerValue.trim().startsWith("Bearer")) {
									matchedType = headerName;
									break;
								}
							}
						}
					}
				}
			}
			// The fallback keeps the configured order, and an Authorization header without a
			// Bearer value is passed over.
			if (matchedType == null && activeTypes != null && activeTypes.length > 0) {
				for (int i=0; i<activeTypes.length; i++) {
					String activeType = activeTypes[i];
					String headerValue = hrequest.getHeader(activeType);
					if (headerValue != null) {
						if (activeType.equalsIgnoreCase("Authorization")) {
							if (!headerValue.trim().startsWith("Bearer")) {
								continue;
							}
						}
						matchedType = activeType;
						break;
					}
				}
			}
			
			if (matchedType != null) {
				String token = null;
				if (isDebugEnabled()) {
					logATN.debug("IDCSFilterServiceImpl matched on HTTP header: " + matchedType);
				}
				
				token = getHeaderValue(hrequest, matchedType);
				if (token != null) {
					// Remote-user headers give the user directly; an "anonymous" value leaves both
					// user and tenant untouched.
					if ("REMOTE_USER".equalsIgnoreCase(matchedType)
							|| "IDCS_REMOTE_USER".equalsIgnoreCase(matchedType)) {
						// an 'anonymous' remote user is ignored
						if(!"anonymous".equalsIgnoreCase(token)) {
							if (stringNullOrEmpty(rUser)) {
								rUser = token;
                            }
							// SERVICE_GUID is preferred over DOMAIN_NAME
                            String tenantFromToken = getHeaderValue(hrequest, "X-USER-IDENTITY-SERVICE-GUID");
                            if (tenantFromToken == null || tenantFromToken.isEmpty()) {
                                tenantFromToken = getHeaderValue(hrequest, "X-USER-IDENTITY-DOMAIN-NAME");
                            }
                            if (stringNullOrEmpty(rTenant)) {
                                rTenant = tenantFromToken;
                            }
                        }
					} else {
						// Any other matched header is parsed as a token; an Authorization Bearer
						// value is treated as an access token.
						IDCSJWTTokenAssert tokenAsserter;
						boolean isAccessToken = false;
						if ("Authorization".equalsIgnoreCase(matchedType)) {
							String tokenStr = token.trim();
							if (tokenStr.startsWith("Bearer")) {
								token = tokenStr.substring("Bearer".length() + 1); // remove prefix "Bearer "
								isAccessToken = true;
							}
						}
						// A parse or validation failure is only logged, leaving user and tenant as
						// they were; validatePeekTenant runs before the user is taken, so a
						// rejected token sets neither.
						try {
							tokenAsserter = new IDCSTokenAssertImpl(token, idcsConfiguration, isAccessToken, logATN);
							tokenAsserter.parse();
							String clientId = getHeaderValue(hrequest, "IDCS_CLOUDGATE_ID");
							String tenantFromToken = tokenAsserter.validatePeekTenant(clientId);
							if (stringNullOrEmpty(rUser) && !tokenAsserter.isClientOnly()) {
								rUser = tokenAsserter.getUserName();
							}
							// A client-only token supplies its client ID as the user only when
							// client-as-user principals are enabled.
							if (stringNullOrEmpty(rUser) && tokenAsserter.isClientOnly() && idcsConfiguration.isClientAsUserPrincipalEnabled()) {
								rUser = tokenAsserter.getClientID();
							}
							if (stringNullOrEmpty(rTenant)) { 
								rTenant = tenantFromToken;
							}
						} catch (Exception e) {
							if (isDebugEnabled()) {
								logATN.debug("Failed to process ID or access token " + e.getMessage(), e);
							}
						}
					}
				}
			}
    	}
	
        // Reads the configured names only when the preferred pass did not run; client-cert-only
        // mode skips every header pass.
        if (!headerLooked && !idcsConfiguration.isSyncFilterOnlyClientCertRequests()) {
            if (stringNullOrEmpty(rUser)) {
                String[] userHeaderNames = idcsConfiguration.getSyncFilterUserHeaderNames();
                if (userHeaderNames != null && userHeaderNames.length > 0) {
                	for (String userHeaderName : userHeaderNames) {
                        rUser = getHeaderValue(hrequest, userHeaderName);
                        if (!stringNullOrEmpty(rUser)) {
                        	break;
                        }
                    } 
                }
            }
			if (stringNullOrEmpty(rTenant)) {
                String[] tenantHeaderNames = idcsConfiguration.getTenantHeaderNames();
				if (tenantHeaderNames != null && tenantHeaderNames.length > 0) {
                	for (String tenantHeaderName : tenantHeaderNames) {
                        rTenant = getHeaderValue(hrequest, tenantHeaderName);
                        if (!stringNullOrEmpty(rTenant)) {
                        	break;
                        }
                    }
                }
            }
        }
		// drop the tenant if the tenant environment does not use it in the principal
		if (!idcsConfiguration.getTenantEnvironment().useTenantInPrincipal(rTenant)) {
			rTenant = null;
		}
		
        rUserTenant.put(USER_KEY, rUser);
        rUserTenant.put(TENANT_KEY, rTenant);
        return rUserTenant;
    }

    /**
     * Checks whether it is an IDCS session by validating if the remote user and user assertion headers are present.
     */
	public boolean isIDCSSession(HttpServletRequest req) {
		// A user assertion header alone marks a session; the other headers count only alongside
		// IDCS_AUTHN_METHOD.
		if (activeTypesMap.containsKey("idcs_user_assertion") && req.getHeader("idcs_user_assertion") != null) {
			return true;
		}
		if (req.getHeader("IDCS_AUTHN_METHOD") != null) {
			if (activeTypesMap.containsKey("REMOTE_USER")) {
				if (req.getHeader("REMOTE_USER") != null) {
					return true;
				}
			}
			if (activeTypesMap.containsKey("IDCS_REMOTE_USER")) {
				if (req.getHeader("IDCS_REMOTE_USER") != null) {
					return true;
				}
			}
			if (activeTypesMap.containsKey("Authorization")) {
				String header = getHeaderValue(req, "Authorization");
				if (header != null) {
					if (header.trim().startsWith("Bearer")) {
						return true;
					}
				}
			}
		}
        return false;
	}

    /**
     * Refresh the service based on a configuration change.
     * 
     * @param idcsConfig
     */
	@Override
	public void refresh(IDCSConfiguration idcsConfig) {
		// Two separate volatile writes: a concurrent request can briefly pair the new
		// configuration with the old active types.
		idcsConfiguration = idcsConfig;
		updateActiveTypes(idcsConfig.getActiveTypes());
		if (isDebugEnabled()) {
			logATN.debug("Refreshed IDCSFilterService = " + this);
		}
    }

	/**
	 * Helper method to determine whether the log level is in debug mode.
	 * 
	 * @return true if DEBUG level is enabled
	 */
	private boolean isDebugEnabled() {
		return logATN != null ? logATN.isDebugEnabled() : false;
	}

	private static boolean stringNullOrEmpty(String s) {
        return (s == null || s.isEmpty());
    }

    /**
     * Read the specified header, checking for invalid characters.
     * 
     * @param hrequest
     * @param headerName
     * @throws IllegalArgumentException
     */
    private String getHeaderValue(HttpServletRequest hrequest, String headerName) throws IllegalArgumentException {
        String headerValue = hrequest.getHeader(headerName);

        // Check for XSS attacks in the header value
        if (!XSSSanitizer.isStringClean(headerValue)) {
            if (isDebugEnabled()) {
                logATN.debug("HTTP header sanity check fails. Header name: " + headerName + " Header value: "
                        + headerValue);
            }
            throw new IllegalArgumentException("HTTP header sanity check failed for: " + headerName);
        }
        return headerValue;
    }

    // Rebuild the case-insensitive lookup map when the active types change
	private void updateActiveTypes(String[] updatedActiveTypes) {
        // Compares by reference, so the same array instance, even with changed contents, keeps the
        // old map.
        if (activeTypes != updatedActiveTypes || activeTypesMap == null) {
            TreeMap<String, String> updatedActiveTypesMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            if (updatedActiveTypes != null && updatedActiveTypes.length > 0) {
                for (int i = 0; i < updatedActiveTypes.length; i++) {
                    final String keyValue = updatedActiveTypes[i];
                    // Entries differing only by case keep the first spelling in the map, while
                    // activeTypes still holds every entry.
                    updatedActiveTypesMap.putIfAbsent(keyValue, keyValue);
                }
            }
            activeTypes = updatedActiveTypes;
            activeTypesMap = updatedActiveTypesMap;
        }
    }
	
	// obtains the PrincipalAuthenticator once and caches it for the assertions encoding precedence
	private Map[] getAssertionsEncodingPrecedence() {
		Map[] precedence = null;
		// Only a found authenticator is cached; a null result is retried on every call, and the
		// precedence itself is fetched again each time.
		if (pa != null) {
			precedence = pa.getAssertionsEncodingPrecedence();
		} else if (realmName != null && realmName.isEmpty() == false) {
			PrincipalAuthenticator paLocal = getPrincpalAuthenticator(realmName);
			if (paLocal != null) {
				pa = paLocal;
				precedence = pa.getAssertionsEncodingPrecedence();
				if (isDebugEnabled()) {
					logATN.debug("First attempt to obtain PrincipalAuthenticator, current precedence: " + Arrays.toString(precedence));
				}
			}
		}
		return precedence;
	}
	
	/**
	 * Get the principal authenticator from the security service.
	 */
	private PrincipalAuthenticator getPrincpalAuthenticator(String realmName) {
		PrincipalAuthenticator pa = null;
		try {
			// Any exception here yields null, which the caller treats as having no precedence.
			AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController
					.doPrivileged(PrivilegedActions.getKernelIdentityAction());
			pa = SecurityServiceManager.getPrincipalAuthenticator(kernelId, realmName);

		} catch (Exception e) {
			if (isDebugEnabled()) {
				logATN.debug("Unable to obtain PrincipalAuthenticator of " + realmName + " for getAssertionsEncodingPrecedence() - " + e.toString());
			}
		}

		return pa;
	}

}
