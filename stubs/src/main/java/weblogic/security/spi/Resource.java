// Stand-in for the security framework's protected resource (host); its toString() is the resource id.
package weblogic.security.spi;

public interface Resource {
}
