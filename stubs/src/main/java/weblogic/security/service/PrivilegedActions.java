// Stand-in for the host's privileged actions: the action that yields the kernel identity.
package weblogic.security.service;

import java.security.PrivilegedAction;

import weblogic.security.acl.internal.AuthenticatedSubject;

public class PrivilegedActions {
  private static final AuthenticatedSubject KERNEL_ID = new AuthenticatedSubject();

  public static PrivilegedAction<AuthenticatedSubject> getKernelIdentityAction() {
    return () -> KERNEL_ID;
  }
}
