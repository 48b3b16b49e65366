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
        // trim drops leading and trailing characters up to the space character, so "  " counts as
        // empty.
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
        // Brackets are removed only when both are present. "[::1" is tested as it stands.
        String a = address.startsWith("[") && address.endsWith("]") ? address.substring(1, address.length() - 1) : address;
        // Without a colon the text is a host name or IPv4 address. Such text is refused here and
        // never reaches getByName.
        if (a.indexOf(':') < 0 || !a.matches("[0-9A-Fa-f:.%\\w]+")) {
            return false;
        }
        try {
            return InetAddress.getByName(a).getAddress().length == 16;
        } catch (UnknownHostException e) {
            return false;
        }
    }

    /**
     * Checks a host: a host name (labels of letters, digits and inner hyphens, joined by dots),
     * an IPv4 address or an IPv6 address literal. Returns the key of the error (a message key of
     * the configuration namespace), or null when the host is valid, or empty and not required.
     */
    public static String validateHost(String host, boolean required) {
        if (isNullOrEmpty(host, true)) {
            return required ? HOST_REQUIRED : null;
        }
        // An IPv4 address passes through HOST_NAME, whose labels may be all digits.
        if (validateIPv6Address(host) || host.matches(HOST_NAME)) {
            return null;
        }
        return HOST_INVALID;
    }

    /**
     * Checks host:port (an IPv6 host in brackets): the host as {@link #validateHost} does and
     * the port, a number from 1 to 65535. Returns the key of the error or null.
     */
    public static String validateHostAndPort(String hostAndPort, boolean required) {
        if (isNullOrEmpty(hostAndPort, true)) {
            return required ? HOST_REQUIRED : null;
        }
        // The last colon separates the port, so "[::1]:7001" splits into "[::1]" and "7001".
        int colon = hostAndPort.lastIndexOf(':');
        if (colon < 0) {
            return PORT_INVALID;
        }
        // The host is required here, so ":7001" gives HOST_REQUIRED.
        String error = validateHost(hostAndPort.substring(0, colon), true);
        if (error != null) {
            return error;
        }
        try {
            // An empty, non-numeric or out-of-int-range port throws and counts as invalid, as does
            // 0 or 65536.
            int port = Integer.parseInt(hostAndPort.substring(colon + 1));
            return port >= 1 && port <= 65535 ? null : PORT_INVALID;
        } catch (NumberFormatException e) {
            return PORT_INVALID;
        }
    }

    /**
     * Labels begin and end with a letter or digit and hold hyphens only inside. matches() must
     * cover the whole string, so a trailing dot fails.
     */
    private static final String HOST_NAME =
        "(([A-Za-z0-9]|[A-Za-z0-9][A-Za-z0-9-]*[A-Za-z0-9])\\.)*([A-Za-z0-9]|[A-Za-z0-9][A-Za-z0-9-]*[A-Za-z0-9])";
    private static final String HOST_REQUIRED = "StringUtil.validateHost.required";
    private static final String HOST_INVALID = "StringUtil.validateHost.invalid";
    private static final String PORT_INVALID = "StringUtil.validateHostAndPort.port.invalid";
}
