package weblogic.security.providers.authentication;

import java.security.interfaces.RSAPublicKey;

/**
 * Source of RSA verification keys, looked up by key ID.
 */
public interface IDCSKeyManager {
    /**
     * Get RSA public key content for a key.
     *
     * @param kid
     *            Identifies the key.
     *
     * @return RSA public key content.
     * @throws IllegalArgumentException
     *             If the content can not be converted to a public key.
     */
    public RSAPublicKey getRSAPublicKey(String kid) throws IllegalArgumentException;

    /**
     * Used to determine need to reload key set.
     *
     * @return
     *                      The timestamp of the key set data.
     */
    public long getTimestamp();
}
