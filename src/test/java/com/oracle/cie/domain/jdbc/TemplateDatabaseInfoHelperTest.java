/*
 * Checks how TemplateDatabaseInfoHelper reads, writes and merges template database.xml. An
 * old-namespace file parses into the current namespace, dumps to a directory, and parses and dumps
 * again to identical text. Extension templates are written on the fly and merged into a freshly
 * built base. The merged result is checked for component mapping, XA, driver restrictions and
 * tests, and a restriction no base database meets is refused. A database.xml with an unnamed
 * component fails parsing with a ConfigParsingException.
 */
package com.oracle.cie.domain.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WLSTemplateBuilder;
import com.oracle.cie.domain.aspect.ConfigParsingException;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** database.xml in the old namespace parses, dumps in the current one and parses back equal. */
class TemplateDatabaseInfoHelperTest {
    /**
     * This file is in the old namespace, and its grandparent directory is the template root that
     * buildNewDomainTemplate reads.
     */
    private static final File OLD = new File("src/test/resources/domain/base_domain/init-info/database.xml");

    @Test
    void parsesOldNamespaceDumpsAndParsesBack(@TempDir File dir) throws Exception {
        TemplateDatabaseInfoType info = TemplateDatabaseInfoHelper.parseTemplateDatabaseInfo(new FileInputStream(OLD));
        // The namespace of the parsed type is the default one, even though the file uses the old
        // namespace.
        assertEquals(TemplateDatabaseInfoHelper.DEFAULT_XML_NAMESPACE, info.schemaType().getName().getNamespaceURI());
        assertEquals(2, info.getLastConfigurationChoice());
        assertEquals("OPSS Schema", CommonDBHelper.getComponentNameForDatasource("opssGL", info));

        // Each dump writes TEMPLATE_DATABASE_XML_FILE into the given directory.
        TemplateDatabaseInfoHelper.dumpTemplateDatabaseInfo(info, dir);
        File dumped = new File(dir, TemplateDatabaseInfoHelper.TEMPLATE_DATABASE_XML_FILE);
        assertTrue(Files.readString(dumped.toPath()).contains("xmlns=\"" + TemplateDatabaseInfoHelper.DEFAULT_XML_NAMESPACE + "\""));
        TemplateDatabaseInfoType again = TemplateDatabaseInfoHelper.parseTemplateDatabaseInfo(new FileInputStream(dumped));
        File dir2 = new File(dir, "again");
        // The first and second dumps are compared with each other, not with the source file,
        // because the source is in the old namespace.
        TemplateDatabaseInfoHelper.dumpTemplateDatabaseInfo(again, dir2);
        assertEquals(Files.readString(dumped.toPath()), Files.readString(new File(dir2, dumped.getName()).toPath()));
    }

    /**
     * Merge: an extension's database.xml adds its component, a database restriction for it and
     * its test to the base's; a restriction no database of the base meets is refused.
     */
    @Test
    void extensionDatabaseInfoMergesIntoTheBase(@TempDir File dir) throws Exception {
        DomainTemplate base = WLSTemplateBuilder.buildNewDomainTemplate(OLD.getParentFile().getParentFile());
        // The %s hole inside supportedDatabaseDrivers takes an extra database entry for each case.
        // ext1 fills it with nothing.
        String ext = "<templateDatabaseInfo xmlns='" + TemplateDatabaseInfoHelper.DEFAULT_XML_NAMESPACE + "'>"
            + "<componentSchemaDatasourceMapping><component name='MDS Schema' compID='MDS'><datasource name='appMDS' isXA='true'/>"
            + "</component></componentSchemaDatasourceMapping><supportedDatabaseDrivers>"
            + "<database name='Oracle'><driver classname='oracle.jdbc.xa.client.OracleXADataSource'/><componentMapping name='MDS Schema'/></database>"
            + "%s</supportedDatabaseDrivers><databaseTests><test><sqlStatement database='Oracle'>SELECT 2 FROM DUAL</sqlStatement>"
            + "<componentMapping name='MDS Schema'/></test></databaseTests></templateDatabaseInfo>";
        // The base and one extension are merged.
        TemplateDatabaseInfoType merged = TemplateDatabaseInfoHelper.mergeTemplateDatabaseInfo(base, base.getTemplateDatabaseInfo(),
            List.of(extension(dir, "ext1", String.format(ext, ""))));

        assertEquals("MDS Schema", CommonDBHelper.getComponentNameForDatasource("appMDS", merged));
        assertTrue(CommonDBHelper.isSchemaDatasourceXA("appMDS", merged));
        // The MDS restriction only allows the Oracle XA driver, so the plain Oracle driver is not
        // supported for it.
        SupportedDatabase mds = CommonDBHelper.buildSupportedDatabase("appMDS", "MDS Schema", merged, null);
        assertTrue(CommonDBHelper.isDBsupported(mds, "Oracle", "oracle.jdbc.xa.client.OracleXADataSource"));
        assertTrue(!CommonDBHelper.isDBsupported(mds, "Oracle", "oracle.jdbc.OracleDriver"));
        // Two tests remain after the extension's test is added to the base's.
        assertEquals(2, merged.getDatabaseTests().getTestArray().length);

        String mySqlOnly = "<database name='MySQL'><driver classname='com.mysql.cj.jdbc.Driver'/><componentMapping name='OPSS Schema'/></database>";
        // Each merge starts from a newly built base, so it sees only the base's own database.xml.
        DomainTemplate again = WLSTemplateBuilder.buildNewDomainTemplate(OLD.getParentFile().getParentFile());
        CommonException e = assertThrows(CommonException.class, () -> TemplateDatabaseInfoHelper.mergeTemplateDatabaseInfo(again,
            again.getTemplateDatabaseInfo(), List.of(extension(dir, "ext2", String.format(ext, mySqlOnly)))));
        // A MySQL-only restriction for OPSS Schema is refused with this exact numbered message.
        assertEquals("60717: No database is supported by all templates for OPSS Schema.", e.getMessage());

        // The classname "*" accepts any driver, so the plain Oracle driver stays supported for
        // OPSS Schema after this merge.
        String anyOracleDriver = "<database name='Oracle'><driver classname='*'/><componentMapping name='OPSS Schema'/></database>";
        DomainTemplate third = WLSTemplateBuilder.buildNewDomainTemplate(OLD.getParentFile().getParentFile());
        TemplateDatabaseInfoType wildcard = TemplateDatabaseInfoHelper.mergeTemplateDatabaseInfo(third, third.getTemplateDatabaseInfo(),
            List.of(extension(dir, "ext3", String.format(ext, anyOracleDriver))));
        SupportedDatabase opss = CommonDBHelper.buildSupportedDatabase("opssGL", "OPSS Schema", wildcard, null);
        assertTrue(CommonDBHelper.isDBsupported(opss, "Oracle", "oracle.jdbc.OracleDriver"));
    }

    /** A template directory with an empty domain and the database.xml. */
    private static Template extension(File dir, String name, String databaseXml) throws Exception {
        File ext = new File(dir, name);
        // The directories are created first because Files.writeString does not create missing
        // parents.
        new File(ext, "config").mkdirs();
        new File(ext, "init-info").mkdirs();
        // A minimal domain named after the directory, so the directory can be built as a template.
        Files.writeString(new File(ext, "config/config.xml").toPath(),
            "<domain xmlns='http://xmlns.oracle.com/weblogic/domain'><name>" + name + "</name></domain>");
        Files.writeString(new File(ext, "init-info/database.xml").toPath(), databaseXml);
        return WLSTemplateBuilder.buildNewDomainTemplate(ext);
    }

    @Test
    void invalidDatabaseXmlIsRefused() {
        // A component with no name in the old namespace must be refused at parse time.
        String noName = "<templateDatabaseInfo xmlns='" + TemplateDatabaseInfoHelper.OLD_XML_NAMESPACE + "'>"
            + "<componentSchemaDatasourceMapping><component/></componentSchemaDatasourceMapping></templateDatabaseInfo>";
        Logger log = Logger.getLogger(TemplateDatabaseInfoHelper.class.getName());
        // The finally block restores parent handlers, so the logger behaves normally for later
        // tests.
        log.setUseParentHandlers(false); // the expected SEVERE lines stay out of the build log
        try {
            ConfigParsingException e = assertThrows(ConfigParsingException.class, () -> TemplateDatabaseInfoHelper
                .parseTemplateDatabaseInfo(new ByteArrayInputStream(noName.getBytes(StandardCharsets.UTF_8))));
            assertEquals("Parsing database.xml failed!", e.getMessage());
        } finally {
            log.setUseParentHandlers(true);
        }
    }
}
