package synodex.toolkit.snmp.metadata;

import synodex.toolkit.snmp.SnmpOid;

/**
 * A MIB object: its name, OID and syntax (e.g. "INTEGER", "Counter32", "DisplayString").
 */
public class SnmpObjectInfo {
    private final String name;
    private final SnmpOid oid;
    private final String syntax;

    /**
     * Immutable, so it can key SnmpMetadata's maps by name and OID.
     */
    public SnmpObjectInfo(String name, SnmpOid oid, String syntax) {
        this.name = name;
        this.oid = oid;
        this.syntax = syntax;
    }

    public String getName() {
        return name;
    }

    public SnmpOid getOid() {
        return oid;
    }

    public String getSyntax() {
        return syntax;
    }
}
