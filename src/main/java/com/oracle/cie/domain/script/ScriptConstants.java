package com.oracle.cie.domain.script;

/**
 * Constants of the offline configuration shell.
 */
public interface ScriptConstants {
    /** The diagnostic watch-notification types, created under WLDFSystemResource/WLDFResource/WatchNotification. */
    String[] WLDF_SUPPORTED_NOTIFICATIONS = {"JMSNotification", "JMXNotification", "SMTPNotification", "SNMPNotification", "ImageNotification"};
}
