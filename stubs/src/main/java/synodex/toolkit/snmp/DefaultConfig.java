package synodex.toolkit.snmp;

/**
 * Compile stand-in for the toolkit's configuration that ConfigLoader.getInstance returns after a
 * passed licence check; not in this fragment. It fails closed: creating one fails.
 */
final class DefaultConfig extends ConfigLoader {
    DefaultConfig() {
        ErrorHandler.handleFailure();
    }
}
