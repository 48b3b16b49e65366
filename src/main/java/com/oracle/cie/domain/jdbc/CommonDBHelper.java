package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import weblogic.jdbc.utils.JDBCDriverInfo;
import weblogic.jdbc.utils.JDBCDriverInfoFactory;
import weblogic.jdbc.utils.JDBCURLHelper;

/**
 * Database helpers shared by the JDBC configuration parts.
 */
public class CommonDBHelper {
    private static final String NYI = "not part of this build yet: [jdbc] datasource model";

    public static void processJdbcDatasourceInfo(DomainTemplate template) {
        throw new UnsupportedOperationException("not part of this build yet: [framework] template loader");
    }

    public static SupportedDatabase buildSupportedDatabase(String datasource, String component,
                                                           TemplateDatabaseInfoType info, DatasourceConfigEntry entry) {
        throw new UnsupportedOperationException(NYI);
    }

    public static boolean isDBsupported(SupportedDatabase db, String vendor, String driver) {
        throw new UnsupportedOperationException(NYI);
    }

    public static String getComponentNameForDatasource(String datasource, TemplateDatabaseInfoType info) {
        throw new UnsupportedOperationException(NYI);
    }

    public static DatasourceSchemaParams getDatasourceSchemaParams(String datasource, TemplateDatabaseInfoType info) {
        throw new UnsupportedOperationException(NYI);
    }

    public static boolean isSchemaDatasourceXA(String datasource, TemplateDatabaseInfoType info) {
        throw new UnsupportedOperationException(NYI);
    }

    public static JDBCDriverInfoFactory getDriverInfoFactory() {
        throw new UnsupportedOperationException("not part of this build yet: [jdbc] driver knowledge");
    }

    public static JDBCURLHelper getJDBCURLHelper(JDBCDriverInfo info) {
        throw new UnsupportedOperationException("not part of this build yet: [jdbc] driver knowledge");
    }

    public static void bindShadowTableData(DomainTemplate template) {
        throw new UnsupportedOperationException("not part of this build yet: [jdbc] shadow table");
    }

    public static void bindShadowTableData(DomainTemplate template, JDBCConnectionInfo info) {
        throw new UnsupportedOperationException("not part of this build yet: [jdbc] shadow table");
    }
}
