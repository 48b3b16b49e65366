/*
 * Holds a JSON Web Key Set and turns its entries into RSA public keys for token verification. load
 * picks the source in this order: a configured "file:" URI read from disk, another configured URI
 * downloaded over HTTP, or the JWKS URI taken from OIDC provider metadata. Downloads go through
 * IDCSHTTPRequestHelper with the optional access token manager, the tenant and a fixed scope list.
 * The parsed set is kept in a volatile field, which getJWK searches for RS256 keys by key ID. Load
 * failures are logged rather than thrown, while key conversion failures throw
 * IllegalArgumentException. The timestamp is set from outside through setTimestamp.
 */
package weblogic.security.providers.authentication;

import com.bea.common.logger.spi.LoggerSpi;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.jwk.JWKMatcher;
import com.nimbusds.jose.jwk.JWKSelector;
import com.nimbusds.jose.jwk.JWKSet;
import com.nimbusds.jose.jwk.RSAKey;
import com.nimbusds.jose.util.Base64;
import com.nimbusds.oauth2.sdk.http.HTTPRequest;
import com.nimbusds.oauth2.sdk.http.HTTPResponse;
import com.nimbusds.openid.connect.sdk.op.OIDCProviderMetadata;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minidev.json.JSONObject;

class IDCSKeyManagerImpl implements IDCSJWKKeyManager {

    private LoggerSpi log = null;

    /**
     * Changed only by setTimestamp and never by load; volatile so readers on other threads see the
     * latest value.
     */
    private volatile long timestamp = 0L;

    private IDCSHTTPRequestHelper httpRequestHelper;

    /**
     * Null until a set has loaded, and set back to null when a file read or parse fails; volatile
     * so lookups see a newly loaded set.
     */
    private volatile JWKSet jwks = null;

    /**
     * Fixed, unmodifiable scope list sent with every download request.
     */
    private final static List<String> scopes;

    private OAuthAccessTokenManager tokenManager = null;

    static {
        List<String> scopeList = new ArrayList<String>();
        scopeList.add("urn:opc:idm:__myscopes__");
        scopes = Collections.unmodifiableList(scopeList);
    }


    /**
     * Uses timeouts of 0, no token manager and no backoff counter.
     */
    IDCSKeyManagerImpl(LoggerSpi logger) {
        this(logger, 0, 0, null);
    }

    IDCSKeyManagerImpl(LoggerSpi logger,
                       int connectTimeout,
                       int responseReadTimeout,
                       OAuthAccessTokenManager tokenManager) {
        this(logger, connectTimeout, responseReadTimeout, tokenManager, null);
    }

    /**
     * The HTTP helper is built once here with the given timeouts and backoff counter, and every
     * download reuses it.
     */
    IDCSKeyManagerImpl(LoggerSpi logger,
                       int connectTimeout,
                       int responseReadTimeout,
                       OAuthAccessTokenManager tokenManager,
                       IDCSBackoffRetryCounter backoffRetryCounter) {
        log = logger;
        this.tokenManager = tokenManager;
        httpRequestHelper =
                        new IDCSHTTPRequestHelper(log, connectTimeout, responseReadTimeout,
                                                  backoffRetryCounter);
    }

    /**
     * Returns the whole file as one string, or null for a null or empty URI or when any step
     * fails. The URI must be one Paths.get accepts, such as "file:/keys/jwks.json".
     */
    public String readFile(String uri) {
        String result = null;
        if (uri != null && !uri.isEmpty()) {
            BufferedReader in = null;
            try {
                Path path = Paths.get(new URI(uri));
                File file = path.toFile();
                if (isDebugEnabled()) {
                    log.debug(
                                    "IDCSKeyManager reading file: " + file.getAbsolutePath());
                }

                try {
                    StringBuffer b = new StringBuffer();
                    in = new BufferedReader(new FileReader(file));
                    String str = null;
                    // readLine drops line breaks, so lines are joined directly; JSON still parses,
                    // but a token split across two lines would be fused.
                    while ((str = in.readLine()) != null) {
                        b.append(str);
                    }
                    result = b.toString();
                } catch (Exception e) {
                    throw e;
                }

            } catch (Exception e) {
                result = null;
                if (isDebugEnabled()) {
                    log.debug(
                                    "IDCSKeyManager exception reading file: " +
                                    e.toString(), e);
                }
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception e) {
                        if (isDebugEnabled()) {
                            log.debug(
                                            "IDCSKeyManager exception closing file: " +
                                            e.toString(), e);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns the response body as a JSON object, or null for a null URI or any failure, including
     * an error response whose body is not JSON.
     */
    public JSONObject download(URI uri,
                               String tenantName) {
        JSONObject result = null;
        if (uri == null) {
            return result;
        }
        try {
            URL url = uri.toURL();
            // Without a token manager the request is still sent, passing null in place of the
            // manager.
            if (tokenManager == null) {
                if (isDebugEnabled()) {
                    log.debug("No token manager is available so IDCSKeyManager will not " +
                              "request an access token. Requests for Web Key may fail.");
                }
            } else {
                if (isDebugEnabled()) {
                    log.debug("IDCSKeyManager using: " + tokenManager);
                }
            }
            HTTPResponse response =
                httpRequestHelper.getSecuredResponse(url, HTTPRequest.Method.GET, null, null, tokenManager,
                                                     tenantName, scopes);
            result = response.getContentAsJSONObject();
        } catch (Exception e) {
            result = null;
            if (isDebugEnabled()) {
                log.debug(
                                "IDCSKeyManager exception reading JSON Web Key Set: " +
                                e.toString(), e);
            }
        }
        return result;
    }

    /**
     * A configured URI takes precedence over the metadata; with neither, nothing changes and the
     * current set is kept.
     */
    public void load(String jwksUri,
                     OIDCProviderMetadata metadata,
                     String tenantName) {
        JSONObject json = null;
        if (jwksUri != null && !jwksUri.isEmpty()) {
            if (isDebugEnabled()) {
                log.debug("IDCSKeyManager using configured URI: " + jwksUri);
            }
            if (isDebugEnabled()) {
                log.debug("IDCSKeyManager using tenant value: " + tenantName);
            }

            // A "file:" URI is loaded directly. A failed read passes null on, which clears the
            // current set.
            if (jwksUri.startsWith("file:")) {
                load(readFile(jwksUri));
                return;
            }

            try {
                json = download(new URI(jwksUri), tenantName);
            } catch (URISyntaxException e) {
                json = null;
                if (isDebugEnabled()) {
                    log.debug(
                                    "IDCSKeyManager unable to read JSON Web Key Set: " +
                                    e.toString(), e);
                }
            }
        } else if (metadata != null) {
            URI uri = metadata.getJWKSetURI();
            if (isDebugEnabled()) {
                log.debug(
                                "IDCSKeyManager using OIDC Provider Metadata URI: " + uri);
            }
            if (isDebugEnabled()) {
                log.debug("IDCSKeyManager using tenant value: " + tenantName);
            }
            json = download(uri, tenantName);
        } else {
            if (isDebugEnabled()) {
                log.debug(
                                "IDCSKeyManager no JSON Web Key Set configuration available!");
            }
        }
        // A failed download leaves json null, so the previously loaded set stays in place, unlike
        // a failed file read.
        if (json != null) {
            load(json);
        }
    }

    /**
     * A null string parses to a null set without an exception, which also leaves jwks null.
     */
    public void load(String json) {
        try {
            jwks = getJWKSet(json);
            if (isDebugEnabled()) {
                log.debug("IDCSKeyManager loaded: " + json);
            }
        } catch (Exception e) {
            jwks = null;
            if (isDebugEnabled()) {
                log.debug(
                                "IDCSKeyManager failed loading JSON String object: " +
                                json, e);
            }
        }
    }

    /**
     * Any parse failure sets jwks to null, so isJWKSetLoaded reports false afterward.
     */
    public void load(JSONObject json) {
        try {
            jwks = getJWKSet(json);
            if (isDebugEnabled()) {
                log.debug("IDCSKeyManager loaded: " + json);
            }
        } catch (Exception e) {
            jwks = null;
            if (isDebugEnabled()) {
                log.debug(
                                "IDCSKeyManager failed loading JSON Object: " + json, e);
            }
        }
    }

    public boolean isJWKSetLoaded() {
        return (jwks != null);
    }

    /**
     * Returns null when no matching key exists or the match is not an RSA key.
     */
    public RSAPublicKey getRSAPublicKey(String kid) throws IllegalArgumentException {
        JWK jwk = getJWK(kid);
        return getRSAPublicKey(jwk);
    }

    @Override
    public RSAPublicKey getRSAPublicKey(JWK jwk) throws IllegalArgumentException {
        RSAPublicKey result = null;
        try {
            if (jwk instanceof RSAKey) {
                result = ((RSAKey)jwk).toRSAPublicKey();
                if (isDebugEnabled()) {
                    log.debug(
                                    "IDCSKeyManager created RSA public key from JWK!");
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Unable to create RSA public key",
                                               e);
        }
        return result;
    }

    @Override
    public RSAPublicKey getX509RSAPublicKey(JWK jwk) throws IllegalArgumentException {
        RSAPublicKey result = null;
        try {
            List<Base64> chain =
                jwk != null ? jwk.getX509CertChain() : null;
            if (chain != null) {
                // Only the first certificate is used. An empty chain throws here, which surfaces
                // as IllegalArgumentException.
                byte[] x5cValue = chain.get(0).decode();
                CertificateFactory cf =
                    CertificateFactory.getInstance("X.509");
                X509Certificate cert =
                    (X509Certificate)cf.generateCertificate(new ByteArrayInputStream(x5cValue));
                PublicKey publicKey = cert.getPublicKey();
                if (publicKey instanceof RSAPublicKey) {
                    result = (RSAPublicKey)publicKey;
                    if (isDebugEnabled()) {
                        log.debug("IDCSKeyManager created RSA public key from X.509 Certificate!");
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Unable to create RSA public key from X.509 Certificate", e);
        }
        return result;
    }

    @Override
    public JWK getJWK(String kid) {
        JWK result = null;
        if (jwks != null) {
            if (isDebugEnabled() && kid != null) {
                log.debug(
                                "IDCSKeyManager looking for JWK with key id: " + kid);
            }
            JWKMatcher matcher =
                new JWKMatcher.Builder().algorithm(JWSAlgorithm.RS256)
                                        .keyID(kid).build();
            JWKSelector selector = new JWKSelector(matcher);
            List<JWK> keys = selector.select(jwks);
            if (keys != null && keys.size() > 0) {
                result = keys.get(0);
            }
        }
        return result;
    }

    /**
     * Used to determine need to reload key set.
     *
     * @return
     *                      The timestamp of the key set data.
     */
    @Override
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Returns this so calls can be chained after construction.
     */
    IDCSKeyManagerImpl setTimestamp(long millis) {
        timestamp = millis;
        return this;
    }

    /**
     * Null input gives a null set; malformed JSON becomes IllegalArgumentException.
     */
    static private JWKSet getJWKSet(String jwks) throws IllegalArgumentException {
        JWKSet result = null;
        try {
            if (jwks != null) {
                result = JWKSet.parse(jwks);
            }
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unable to parse JSON Web Key Set",
                                               e);
        }
        return result;
    }

    static private JWKSet getJWKSet(JSONObject jwks) throws IllegalArgumentException {
        JWKSet result = null;
        try {
            if (jwks != null) {
                result = JWKSet.parse(jwks);
            }
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unable to parse JSON Web Key Set JSON Object",
                                               e);
        }
        return result;
    }

    private boolean isDebugEnabled() {
        return (log != null) ? log.isDebugEnabled() : false;
    }

    public static boolean checkValidJSONWebKeySetUri(String uri) {
        boolean result = false;
        if(uri != null && !uri.isEmpty()) {
            if(uri.startsWith("file:") || uri.startsWith("http:")
                   || uri.startsWith("https:")) {
                result = true;
               }
        } else {
            // Empty value is valid (allowed)
            result = true;
        }
        return result;
    }

}
