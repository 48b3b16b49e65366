// Stand-in for the host's user name helper: shortens long user names for messages.
package com.bea.common.security.utils;

public class UsernameUtils {
  private static final int MAX = 64;

  public static String getTruncatedUsername(String name) {
    return (name == null || name.length() <= MAX) ? name : name.substring(0, MAX) + "...";
  }
}
