// Stand-in for the host's authenticated subject (here only the kernel identity token).
package weblogic.security.acl.internal;

public class AuthenticatedSubject {
}
