package weblogic.security.providers.authentication;

import java.io.IOException;
import java.util.List;

/**
 * The {@code OAuthAccessTokenManager} interface defines the methods that should be implemented by an OAuth access token manager.
 * <p>
 * This interface is used by IDCS authenticators to establish their OAuth credentials so they can
 * make REST API calls to the IDCS server and retrieve the authenticated user's information.
 */
public interface OAuthAccessTokenManager {
    /**
     * The only scope requested by IDCSUserAsserter, which wraps it in an unmodifiable list.
     */
    String IDCS_MY_SCOPES = "urn:opc:idm:__myscopes__";

    /**
     * Gets the OAuth access token for the specified tenant.
     *
     * @param tenantName    The tenant name
     * @param scopes        The scopes to authorize the token
     * @param asAuthHeader  If {@code asAuthHeader} is {@code false}, then return the raw access token string,
     *                      otherwise return the access token as an authorization header.
     * @return The token as either a String or String Authorization header
     * @throws IOException On failure
     */
    String getAccessToken(String tenantName, List<String> scopes, boolean asAuthHeader) throws IOException;

    /**
     * Gets the OAuth access token as an Authorization HTTP Header for the specified tenant.
     *
     * @param tenantName    The tenant name
     * @param scopes        The scopes to authorize the token
     * @param forceRefresh  If {@code forceRefresh} is {@code false}, then the cached token is returned
     *                      (if one exists). A new token is always requested if {@code forceRefresh} is {@code true}.
     * @return The token header
     * @throws IOException On failure
     */
    String getAccessTokenHttpHeader(String tenantName, List<String> scopes, boolean forceRefresh) throws IOException;

    /**
     * Gets the timeout window in which to refresh the auth token
     *
     * @return The token timeout window
     */
    long getTokenTimeoutWindow();

    /**
     * Sets the token timeout window in which to refresh the auth token.
     *
     * @param timeoutWindow The new timeout window
     * @return The previous timeout window
     * @throws IllegalArgumentException If timeout is out of range
     */
    long setTokenTimeoutWindow(long timeoutWindow) throws IllegalArgumentException;

    /**
     * Clears the access token (if it exists) for the specified tenant.
     *
     * @param tenantName  The tenant whose token should be cleared
     */
    void clearAccessTokens(String tenantName);

    /**
     * Clears all access tokens.
     */
    void clearAll();
}
