package com.oracle.cie.domain.jdbc;

/**
 * The SQL script index of a template (jdbc.index): script categories per database.
 */
public class JDBCInfo implements Cloneable {
    private static final String NYI = "not part of this build yet: [jdbc] SQL index";

    public void substituteOH(String oracleHome) {
        throw new UnsupportedOperationException(NYI);
    }

    public JDBCInfo clone() {
        throw new UnsupportedOperationException(NYI);
    }
}
