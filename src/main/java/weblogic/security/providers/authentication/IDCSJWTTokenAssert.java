package weblogic.security.providers.authentication;

import com.nimbusds.jwt.JWTClaimsSet;

/**
 * A token assert over a signed JWT, which also gives access to the whole claim set.
 */
interface IDCSJWTTokenAssert extends IDCSTokenAssert {
  /**
   * The whole claim set, beyond the single claims the IDCSTokenAssert getters return.
   */
  JWTClaimsSet getClaimSet() throws IllegalArgumentException;
}
