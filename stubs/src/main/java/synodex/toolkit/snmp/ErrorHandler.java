package synodex.toolkit.snmp;

/**
 * Compile stand-in for the toolkit's licence error handler, which is not in this fragment. It
 * fails closed: the values a licence would be checked against are not known here, so asking for
 * them throws, and handleFailure ends the check with an unchecked error. No licence passes.
 */
final class ErrorHandler {
    private ErrorHandler() {
    }

    /** Prefix of the system properties that name the licence file. */
    static String getPropertyPrefix() {
        return "synodex.toolkit.snmp.";
    }

    static void report(String message) {
        System.err.println(message);
    }

    static void handleFailure() {
        throw new SecurityException("SNMP toolkit licence check failed");
    }

    static String getNotFoundMessage() {
        return "SNMP toolkit licence file not found";
    }

    static String getInvalidMessage() {
        return "SNMP toolkit licence is not valid";
    }

    static String getMismatchMessage() {
        return "SNMP toolkit licence is for another product";
    }

    static String getExpiredMessage() {
        return "SNMP toolkit licence has expired";
    }

    static String getTypeMessage() {
        return "SNMP toolkit licence type";
    }

    static String getRequiredText() {
        throw new IllegalStateException("no licensed product text in this build");
    }

    static long getTimeLimit() {
        throw new IllegalStateException("no licence time limit in this build");
    }
}
