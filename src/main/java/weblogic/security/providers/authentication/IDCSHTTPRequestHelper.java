package weblogic.security.providers.authentication;

import com.bea.common.logger.spi.LoggerSpi;
import com.nimbusds.oauth2.sdk.ParseException;
import com.nimbusds.oauth2.sdk.http.HTTPRequest;
import com.nimbusds.oauth2.sdk.http.HTTPResponse;
import com.nimbusds.oauth2.sdk.util.JSONObjectUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import net.minidev.json.JSONObject;

/**
 * A helper class that performs HTTP requests and returns the result of those requests
 */
class IDCSHTTPRequestHelper {

    // error regex
    // (error="invalid_token" and error_description="The resource token has expired")
    private static final String INVALID_TOKEN_ERROR_REGEX = "Bearer\\s+(\\S*\\s+)*error=\"invalid_token\".*";
    /**
     * The match covers the whole header value, which must start with "Bearer" followed by tokens
     * separated by whitespace before error="invalid_token"; other 401 reasons are not retried.
     */
    private static final Pattern INVALID_TOKEN_ERROR_PATTERN = Pattern.compile(INVALID_TOKEN_ERROR_REGEX, Pattern.CASE_INSENSITIVE);

    private static final int HTTP_TOO_MANY_REQUESTS = 429;

    private LoggerSpi logger;
    private int connectTimeout;
    private int responseReadTimeout;

    private IDCSBackoffRetryCounter backoffRetryCounter;

    /**
     * Constructor
     *
     * @param logger
     *            the logger to use
     */
    IDCSHTTPRequestHelper(LoggerSpi logger) {
        // A timeout of zero is passed on to the request and also turns off the time limit on 429
        // backoff.
        this(logger, 0, 0);
    }

    /**
     * Constructor
     *
     * @param logger
     *            the logger to use
     * @param connectTimeout
     *            the connectTimeout interval in milliseconds
     * @param responseReadTimeout
     *            the ResponseReadTimeout in milliseconds
     */
    IDCSHTTPRequestHelper(LoggerSpi logger, int connectTimeout, int responseReadTimeout) {
        this(logger, connectTimeout, responseReadTimeout, null);
    }

    /**
     * Constructor
     *
     * @param logger
     *            the logger to use
     * @param connectTimeout
     *            the connectTimeout interval in milliseconds
     * @param responseReadTimeout
     *            the ResponseReadTimeout in milliseconds
     * @param backoffRetryCounter
     *            the IDCS backoff retry counter to use
     */
    IDCSHTTPRequestHelper(LoggerSpi logger, int connectTimeout, int responseReadTimeout, IDCSBackoffRetryCounter backoffRetryCounter) {
        this.logger = logger;
        this.connectTimeout = connectTimeout;
        this.responseReadTimeout = responseReadTimeout;
        this.backoffRetryCounter = backoffRetryCounter;
    }

    /**
     * Get the HTTPRequest response content
     *
     * @param resourceURL
     *            the URL to send the get request to
     * @param requestMethod
     *            the requestMethod
     * @param headers
     *            the headers we want to send
     * @return the response content or null if no content
     * @exception IOException
     *                in case there is a problem sending the get request
     */
    String getResponseContent(URL resourceURL, HTTPRequest.Method requestMethod, Map headers) throws IOException {
        HTTPResponse response = getResponse(resourceURL, requestMethod, headers);
        return (response == null ? null : response.getContent());
    }

    /**
     * Get the HTTPRequest response content and return the content as a JSON object
     *
     * @param resourceURL
     *            the URL to send the get request to
     * @param requestMethod
     *            the requestMethod
     * @param headers
     *            the headers we want to send
     * @return the response content as a JSON Object or null if no content
     * @exception IOException
     *                in case there is a problem sending the get request
     * @exception ParseException
     *                in case there is a problem parsing the response as a json object
     */
    JSONObject getResponseJSONObject(URL resourceURL, HTTPRequest.Method requestMethod, Map headers) throws ParseException, IOException {
        JSONObject result = null;
        String response = getResponseContent(resourceURL, requestMethod, headers);
        if (response != null) {
            // parse and return the content
            result = JSONObjectUtils.parse(response);
        }
        return result;
    }

    /**
     * Get the HTTPRequest response
     *
     * @param resourceURL
     *            the URL to send the get request to
     * @param requestMethod
     *            the requestMethod
     * @param headers
     *            the headers we want to send
     * @return the response
     * @exception IOException
     *                in case there is a problem sending the get request
     */
    HTTPResponse getResponse(URL resourceURL, HTTPRequest.Method requestMethod, Map headers) throws IOException {
        return (getResponse(resourceURL, requestMethod, null, headers));
    }

    HTTPResponse getResponse(HTTPRequest request) throws IOException {
        request.setConnectTimeout(connectTimeout);
        request.setReadTimeout(responseReadTimeout);
        HTTPResponse response = null;

        // The time taken before the first send is the starting point for the backoff deadline, so
        // the time the first request takes counts against it.
        long currentTime = System.currentTimeMillis();
        if (isDebugEnabled()) {
            logger.debug("IDCSHTTPRequestHelper connecting to URL: " + request.getURL());
        }
        response = request.send();

        if (response != null && isDebugEnabled()) {
            logger.debug("IDCSHTTPRequestHelper got response content: " + response.getContent());
        }
        //if 429 is received, perform backoff retry
        if (response != null && response.getStatusCode() == HTTP_TOO_MANY_REQUESTS && backoffRetryCounter != null) {

            int requestRetryCount = 0;
            // The connect timeout also serves as the total backoff budget; zero means the retries
            // have no time limit and continue until the response is no longer 429.
            long requestExpireTime = (connectTimeout == 0 ? 0 : currentTime + connectTimeout);
            Random random = new Random();

            if (isDebugEnabled()) {
                logger.debug("IDCSHTTPRequestHelper backoff and retry request on getting response status code 429.");
            }
            try {
                while (response.getStatusCode() == HTTP_TOO_MANY_REQUESTS) {
                    int interval = computeInterval(requestRetryCount, requestExpireTime, random);
                    if (interval > 0) {
                        requestRetryCount++;
                        if (isDebugEnabled()) {
                            logger.debug("IDCSHTTPRequestHelper getting response status code 429, retrying request count: " + requestRetryCount + " after " + interval + " milliseconds.");
                        }
                        serverBackoffWait(interval);
                        if (isDebugEnabled()) {
                            logger.debug("IDCSHTTPRequestHelper connecting to URL: " + request.getURL());
                        }
                        response = request.send();
                        if (response != null && isDebugEnabled()) {
                            logger.debug("IDCSHTTPRequestHelper got response content: " + response.getContent());
                        }
                    } else {
                        if (isDebugEnabled()) {
                            logger.debug("IDCSHTTPRequestHelper still getting response status code 429 after connect timeout is reached, stop retrying.");
                        }
                        break;
                    }
                }
            } catch (Exception e) {
                if (isDebugEnabled()) {
                    logger.debug("IDCSHTTPRequestHelper backoff and request retry interrupted by exception " + e);
                }
                if (requestRetryCount > 0) {
                    backoffRetryCounter.increaseRetryCount(requestRetryCount);
                    backoffRetryCounter.increaseSuccessfulBackoffs();
                }
                throw e;
            }

            if (requestRetryCount > 0) {
                backoffRetryCounter.increaseRetryCount(requestRetryCount);
                // The loop exits either on a non-429 response or when the budget runs out with the
                // last response still 429, and that 429 response is returned to the caller.
                if (response.getStatusCode() != HTTP_TOO_MANY_REQUESTS) {
                    backoffRetryCounter.increaseSuccessfulBackoffs();  //retry successful
                } else {
                    backoffRetryCounter.increaseFailedBackoffs();  //didn't get the desired response with backoff retry
                }
            }
        }
        return response;
    }

    /**
     * Get the HTTPRequest response
     *
     * @param resourceURL
     *            the URL to send the get request to
     * @param requestMethod
     *            the requestMethod
     * @param query
     *            the http request query
     * @param headers
     *            the headers we want to send
     * @return the response
     * @exception IOException
     *                in case there is a problem sending the get request
     */
    HTTPResponse getResponse(URL resourceURL, HTTPRequest.Method requestMethod, String query, Map headers) throws IOException {
        HTTPRequest request = new HTTPRequest(requestMethod, resourceURL);
        if (headers != null && !headers.isEmpty()) {
            Iterator<String> iterator = headers.keySet().iterator();
            while (iterator.hasNext()) {
                String name = iterator.next();
                String value = (String) headers.get(name);
                if (name != null && value != null) {
                    request.setHeader(name, value);
                }
            }
        }
        if (query != null) {
            request.setQuery(query);
        }

        HTTPResponse response = getResponse(request);
        return response;
    }

    HTTPResponse getSecuredResponse(URL resourceURL, HTTPRequest.Method requestMethod, String query, Map headers, OAuthAccessTokenManager tokenManager, String tenantName, List<String> scopes) throws IOException {

        // When the caller passes a headers map, the Authorization header is written into that same
        // map.
        Map localHeaders = (headers != null ? headers : new HashMap<String, String>(1));
        if (tokenManager != null) {
            if (isDebugEnabled()) {
                logger.debug("IDCSHTTPRequestHelper setting authorization header using " + tokenManager);
            }
            // The first attempt passes false, which lets the token manager return its current
            // token; the retry after an invalid token passes true.
            localHeaders.put("Authorization", tokenManager.getAccessTokenHttpHeader(tenantName, scopes, false));
        }

        HTTPResponse response = getResponse(resourceURL, requestMethod, query, localHeaders);

        if (response != null) {
            if (response.getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED && tokenManager != null) {
                String unauthorizedReason = response.getWWWAuthenticate();
                // check for invalid token error and retry if needed
                if (unauthorizedReason != null && INVALID_TOKEN_ERROR_PATTERN.matcher(unauthorizedReason).matches()) {
                    if (isDebugEnabled()) {
                        logger.debug("IDCSHTTPRequestHelper got invalid token error: " + unauthorizedReason);
                    }
                    // request a new token and try again
                    localHeaders.put("Authorization", tokenManager.getAccessTokenHttpHeader(tenantName, scopes, true));

                    if (isDebugEnabled()) {
                        logger.debug("IDCSHTTPRequestHelper repeating the request with a new token.");
                    }
                    // Only one retry with a new token is made; if that one also fails, its
                    // response is returned as it is.
                    response = getResponse(resourceURL, requestMethod, query, localHeaders);
                }
            }
        }

        return response;
    }

    private int computeInterval(int requestRetryCount, long requestExpireTime, Random random) {
        long currentTime = System.currentTimeMillis();
        if (requestExpireTime == 0 || requestExpireTime > currentTime) {
            //backoff and retry
            int interval = 100 * (random.nextInt((int)Math.pow(2, Math.min(8, requestRetryCount))) + 1);
            // A wait that would go past the deadline ends the retries rather than being shortened;
            // a return value of 0 means stop.
            if (requestExpireTime == 0 || requestExpireTime > currentTime + interval) {
                return interval;
            }
        }
        return 0;
    }

    private boolean isDebugEnabled(){
        return (logger != null && logger.isDebugEnabled());
    }

    private void serverBackoffWait(int interval) {
        try {
            // An interrupt is only logged and the interrupt flag is not restored, so the retry
            // loop goes on after a shortened wait.
            Thread.sleep(interval);
        } catch (Exception e) {
            if (isDebugEnabled()) {
                logger.debug("IDCSRequestHelper backoff sleep interrupted " + e);
            }
        }
    }
}
