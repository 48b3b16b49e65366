/*
 * Defines one nested subclass per compiler error, each building its whole text from the module
 * name and the items concerned. The base constructor hands that finished text to Message, which
 * adds the element location when one is reported.
 */
package synodex.toolkit.snmp.metadata.gen;

/**
 * The errors the compiler's validation passes report. The list arguments are the formatted
 * lines of the items concerned.
 */
class ErrorMessage extends Message {
    ErrorMessage(String text) {
        super(text);
    }

    static class DuplicateModule extends ErrorMessage {
        DuplicateModule(String module) {
            // The module named is the second copy, which is skipped.
            super("Duplicate module " + module + " ignored");
        }
    }

    static class ModuleMismatch extends ErrorMessage {
        ModuleMismatch(String module, String refModule, String name, String referrer) {
            // Without a referrer the "by" clause is dropped, e.g. "x is defined in module A but
            // referenced from module B".
            super(name + " is defined in module " + module + " but referenced from module " + refModule
                + (referrer == null ? "" : " by " + referrer));
        }
    }

    static class UnresolvedOID extends ErrorMessage {
        UnresolvedOID(String module, String list) {
            // The list follows a line break, so its formatted lines sit under the heading.
            super("Unresolved OIDs in module " + module + ":\n" + list);
        }
    }

    static class UnresolvedType extends ErrorMessage {
        UnresolvedType(String module, String list) {
            super("Unresolved types in module " + module + ":\n" + list);
        }
    }

    static class UndefinedOID extends ErrorMessage {
        UndefinedOID(String module, String list) {
            super("Undefined OID references in module " + module + ":\n" + list);
        }
    }

    static class CircularDependency extends ErrorMessage {
        CircularDependency(String module, String list) {
            super("Circular OID definitions in module " + module + ":\n" + list);
        }
    }

    static class InvalidOID extends ErrorMessage {
        InvalidOID(String module, String list) {
            super("Invalid OIDs in module " + module + ":\n" + list);
        }
    }
}
