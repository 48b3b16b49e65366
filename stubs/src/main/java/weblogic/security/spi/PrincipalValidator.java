// Stand-in for the host's principal validator contract (no member is used).
package weblogic.security.spi;

public interface PrincipalValidator {
}
