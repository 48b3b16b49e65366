package synodex.toolkit.snmp.metadata.gen;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The symbol tables of the reference-resolving pass.
 */
class ResolverContext extends ValidationContext {
    /** Qualified name ("MODULE:name") to its definition: an OID or name.suffix. */
    Hashtable nameToRefMap = new Hashtable();
    /** Qualified name to the element defining it. */
    Hashtable nameToElementMap = new Hashtable();
    /** Module name to its aliases. */
    Hashtable moduleAliases = new Hashtable();
    /** Filled by the pass: every resolved name to its OID. */
    Hashtable nameToOidMap = new Hashtable();
    /** Type name to the element defining it. */
    Hashtable definedTypes = new Hashtable();
    /** The elements that refer to a type. */
    Vector typeRefs = new Vector();

    /**
     * The tables are raw Hashtables, which throw NullPointerException on a null key or value.
     */
    ResolverContext(int kind) {
        super(kind);
    }
}
