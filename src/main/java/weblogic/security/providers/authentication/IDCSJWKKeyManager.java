package weblogic.security.providers.authentication;

import com.nimbusds.jose.jwk.JWK;

import java.security.interfaces.RSAPublicKey;

/**
 * Key manager backed by a JSON Web Key Set.
 */
interface IDCSJWKKeyManager extends IDCSKeyManager {
  /**
   * Looks up the key in the set by its key id.
   */
  JWK getJWK(String kid);

  RSAPublicKey getRSAPublicKey(JWK jwk) throws IllegalArgumentException;

  RSAPublicKey getX509RSAPublicKey(JWK jwk) throws IllegalArgumentException;
}
