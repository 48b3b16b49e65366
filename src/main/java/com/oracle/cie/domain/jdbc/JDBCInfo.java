package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.xml.jdbcindex.Category;
import com.oracle.cie.domain.xml.jdbcindex.DatabaseType;
import com.oracle.cie.domain.xml.jdbcindex.JdbcIndexType;
import com.oracle.cie.domain.xml.jdbcindex.SqlFile;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The SQL script index of a template (jdbc-index.xml): script categories per database and
 * version.
 */
public class JDBCInfo implements Cloneable {
    private static final String OH_TOKEN = "$ORACLE_HOME$";
    private final JdbcIndexType _index;

    private JDBCInfo(JdbcIndexType index) {
        _index = index;
    }

    /**
     * The index of the template whose root is base: a script location relative to the root is
     * made the URL of that file of the template.
     */
    public JDBCInfo(JdbcIndexType index, URL base) throws MalformedURLException {
        this(index);
        // The index's SqlFile objects are changed in place.
        for (SqlFile file : sqlFiles()) {
            String location = file.getLocation();
            // Locations holding "$", a URL or an absolute path are kept. Others resolve against
            // base, so base must end in "/": "sql/a.sql" with file:/t/ gives file:/t/sql/a.sql,
            // but with file:/t gives file:/sql/a.sql.
            if (!location.contains("$") && !JDBCHelper.hasScheme(location) && !new File(location).isAbsolute()) {
                file.setLocation(new URL(base, location).toString());
            }
        }
    }

    public JdbcIndexType getIndex() {
        return _index;
    }

    /** Puts the template's Oracle home in place of $ORACLE_HOME$ in the script locations. */
    public void substituteOH(String oracleHome) {
        for (SqlFile file : sqlFiles()) {
            // Every occurrence is replaced. Backslashes in the home become "/" so the result reads
            // as a URL path.
            file.setLocation(file.getLocation().replace(OH_TOKEN, oracleHome.replace('\\', '/')));
        }
    }

    public JDBCInfo clone() {
        // Works on a copy of the XML index, so substituteOH on the clone leaves this index
        // unchanged.
        return new JDBCInfo((JdbcIndexType) _index.copy());
    }

    public String toString() {
        return _index.xmlText();
    }

    private List<SqlFile> sqlFiles() {
        List<SqlFile> files = new ArrayList<SqlFile>();
        for (DatabaseType database : _index.getDatabaseArray()) {
            for (Category category : database.getCategoryArray()) {
                files.addAll(Arrays.asList(category.getSqlFileArray()));
            }
        }
        return files;
    }
}
