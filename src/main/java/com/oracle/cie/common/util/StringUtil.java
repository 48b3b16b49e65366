package com.oracle.cie.common.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * String helpers of the configuration framework.
 */
public class StringUtil {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** With trim, a string of blanks counts as empty too. */
    public static boolean isNullOrEmpty(String s, boolean trim) {
        return s == null || (trim ? s.trim() : s).isEmpty();
    }

    public static String getStackTrace(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    /** True for an IPv6 address literal (with or without brackets). */
    public static boolean validateIPv6Address(String address) {
        if (address == null) {
            return false;
        }
        String a = address.startsWith("[") && address.endsWith("]") ? address.substring(1, address.length() - 1) : address;
        if (a.indexOf(':') < 0 || !a.matches("[0-9A-Fa-f:.%\\w]+")) {
            return false;
        }
        try {
            return InetAddress.getByName(a).getAddress().length == 16;
        } catch (UnknownHostException e) {
            return false;
        }
    }

    public static String validateHost(String host, boolean required) {
        throw new UnsupportedOperationException("not part of this build yet: [mapping] front-end host validation");
    }

    public static String validateHostAndPort(String hostAndPort, boolean required) {
        throw new UnsupportedOperationException("not part of this build yet: [mapping] front-end host validation");
    }
}
