package com.oracle.cie.domain.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.aspect.ConfigParsingException;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** D4: database.xml in the old namespace parses, dumps in the current one and parses back equal. */
class TemplateDatabaseInfoHelperTest {
    private static final File OLD = new File("src/test/resources/domain/base_domain/init-info/database.xml");

    @Test
    void parsesOldNamespaceDumpsAndParsesBack(@TempDir File dir) throws Exception {
        TemplateDatabaseInfoType info = TemplateDatabaseInfoHelper.parseTemplateDatabaseInfo(new FileInputStream(OLD));
        assertEquals(TemplateDatabaseInfoHelper.DEFAULT_XML_NAMESPACE, info.schemaType().getName().getNamespaceURI());
        assertEquals(2, info.getLastConfigurationChoice());
        assertEquals("OPSS Schema", CommonDBHelper.getComponentNameForDatasource("opssGL", info));

        TemplateDatabaseInfoHelper.dumpTemplateDatabaseInfo(info, dir);
        File dumped = new File(dir, TemplateDatabaseInfoHelper.TEMPLATE_DATABASE_XML_FILE);
        assertTrue(Files.readString(dumped.toPath()).contains("xmlns=\"" + TemplateDatabaseInfoHelper.DEFAULT_XML_NAMESPACE + "\""));
        TemplateDatabaseInfoType again = TemplateDatabaseInfoHelper.parseTemplateDatabaseInfo(new FileInputStream(dumped));
        File dir2 = new File(dir, "again");
        TemplateDatabaseInfoHelper.dumpTemplateDatabaseInfo(again, dir2);
        assertEquals(Files.readString(dumped.toPath()), Files.readString(new File(dir2, dumped.getName()).toPath()));
    }

    @Test
    void invalidDatabaseXmlIsRefused() {
        String noName = "<templateDatabaseInfo xmlns='" + TemplateDatabaseInfoHelper.OLD_XML_NAMESPACE + "'>"
            + "<componentSchemaDatasourceMapping><component/></componentSchemaDatasourceMapping></templateDatabaseInfo>";
        Logger log = Logger.getLogger(TemplateDatabaseInfoHelper.class.getName());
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
