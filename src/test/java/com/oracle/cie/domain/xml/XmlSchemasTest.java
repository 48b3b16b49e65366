/*
 * Parses a small sample document for each generated schema type and validates it. A LinkedHashMap
 * pairs each expected document class with its sample text. Each sample goes through the generic
 * XmlObject factory, so the root element's qualified name alone picks the generated type, and the
 * instance check proves the schema is bound. Validation errors go to a list that is printed in the
 * failure message with the class name. Most samples fill in nested structure, and the later ones
 * are bare root elements that only check the binding and that an empty root is valid.
 */
package com.oracle.cie.domain.xml;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.xml.configgroups.ConfigGroupsDocument;
import com.oracle.cie.domain.xml.configmapping.ConfigMappingDocument;
import com.oracle.cie.domain.xml.configowsm.ConfigOwsmDocument;
import com.oracle.cie.domain.xml.configowsmresources.ConfigOwsmResourcesDocument;
import com.oracle.cie.domain.xml.configsecurity.ConfigSecurityDocument;
import com.oracle.cie.domain.xml.configsecurityfiles.ConfigSecurityFilesDocument;
import com.oracle.cie.domain.xml.configsoa.SoaConfigurationDocument;
import com.oracle.cie.domain.xml.configsoatoken.PropertiesDocument;
import com.oracle.cie.domain.xml.configxb.DomainDocument;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.JdbcDataSourceDocument;
import com.oracle.cie.domain.xml.credentials.CredentialsDocument;
import com.oracle.cie.domain.xml.credentialsinfo.CredentialsInfoDocument;
import com.oracle.cie.domain.xml.filedefinition.FileDefinitionDocument;
import com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument;
import com.oracle.cie.domain.xml.jvmconfig.JvmConfigurationDocument;
import com.oracle.cie.domain.xml.keystore.KeystoreDocument;
import com.oracle.cie.domain.xml.nodemanager.NodemanagerInfoDocument;
import com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument;
import com.oracle.cie.domain.xml.security.SecurityInfoDocument;
import com.oracle.cie.domain.xml.targetingtypes.TargetingTypesDocument;
import com.oracle.cie.domain.xml.template.DomainTemplateInfoDocument;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoDocument;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.junit.jupiter.api.Test;

/** A small sample of each schema in src/main/xsd parses into its generated type and validates. */
class XmlSchemasTest {
    private static final String NS = " xmlns=\"http://xmlns.oracle.com/cie/";

    @Test
    void samplesParseAndValidate() throws Exception {
        Map<Class<?>, String> samples = new LinkedHashMap<Class<?>, String>();
        // This one uses its own namespace rather than NS. Its dependency holds a requires and an
        // or-group with a default and a nested conflicts, alongside a component reference, a
        // component entry and a variable.
        samples.put(DomainTemplateInfoDocument.class, """
            <domain-template-info xmlns="http://xmlns.oracle.com/weblogic/domain-template" name="Ext" version="1.0"
                type="Extension Template" author="me" configurationType="any">
              <compRef name="oracle.jrf" version="12.2.1.4.0"/>
              <dependency><requires name="Basic" version="1.0"/><or default="a"><conflicts name="C" version="2"/></or></dependency>
              <camComponent><type>OHS</type><addtnlCompRef>OHS.Installed</addtnlCompRef></camComponent>
              <variable name="V" value="x"/>
            </domain-template-info>""");
        // Covers each section of the database schema: component mapping with devDatabase, driver
        // support, a test with a datasource mapping, and additional JNDI names with a scoped
        // datasource mapping and an SQL file path.
        samples.put(TemplateDatabaseInfoDocument.class, "<templateDatabaseInfo" + NS + "database\" lastConfigurationChoice=\"1\">"
            + "<componentSchemaDatasourceMapping><component name=\"STB\" compID=\"stb\"><datasource name=\"LocalSvcTblDataSource\" isXA=\"false\"/>"
            + "<devDatabase name=\"demo\" seedSchemaFile=\"stb.sql\"/></component></componentSchemaDatasourceMapping>"
            + "<supportedDatabaseDrivers><database name=\"Oracle\"><driver classname=\"oracle.jdbc.OracleDriver\"/><componentMapping name=\"STB\"/></database></supportedDatabaseDrivers>"
            + "<databaseTests><test><sqlStatement database=\"Oracle\" checkRowsReturned=\"true\">SELECT 1 FROM DUAL</sqlStatement><datasourceMapping name=\"ds\"/></test></databaseTests>"
            + "<additionalJndiNames><jndiNameMapping><jndiName name=\"jdbc/a, jdbc/b\"/><datasourceNameMapping name=\"ds\" scope=\"ResourceGroup\" definingObjectName=\"rg\"/>"
            + "<javadbSqlFilePath>sql/a.sql</javadbSqlFilePath></jndiNameMapping></additionalJndiNames></templateDatabaseInfo>");
        // A config mapping with one publish of a service and one XML bind that reads a
        // service-table entry into an XPath target.
        samples.put(ConfigMappingDocument.class, "<config-mapping" + NS + "config-mapping\"><publish><service>"
            + "<service-id>svc</service-id><service-type>Web</service-type><type>new</type><publish-attribute>"
            + "<input-data-src><auto-url-gen><app-svc-name>app</app-svc-name><protocol>http</protocol></auto-url-gen></input-data-src>"
            + "<output-data-target><entry-type>JaxWS</entry-type><target-url>CLUSTER</target-url></output-data-target></publish-attribute></service></publish>"
            + "<bind><xml-bind><std-target-file-loc>config.xml</std-target-file-loc><fail-on-error>false</fail-on-error><bind-attribute reprocess=\"true\">"
            + "<input-data-src><service-table><service-id>svc</service-id><entry-type>T3</entry-type><xpath>/T3/url</xpath><bind-element>host</bind-element></service-table></input-data-src>"
            + "<output-data-target><target-xpath>//ns:server/ns:listen-address</target-xpath></output-data-target></bind-attribute></xml-bind></bind></config-mapping>");
        samples.put(ConfigGroupsDocument.class, "<config-groups" + NS + "config-groups\">"
            + "<server-group name=\"JRF-MAN-SVR\" admin-server=\"false\"><app-svc-group-ref>JRF</app-svc-group-ref><server>ms1</server></server-group>"
            + "<app-svc-group name=\"JRF\"><resource type=\"AppDeployment\" name=\"app\"/></app-svc-group></config-groups>");
        samples.put(JdbcIndexDocument.class, "<jdbc-index" + NS + "jdbc-index\"><database name=\"Derby\" version=\"10\"><category name=\"Schema\" required=\"true\" dataSource=\"ds\">"
            + "<sqlFile location=\"sql/create.sql\"/></category></database></jdbc-index>");
        samples.put(NodemanagerInfoDocument.class, "<nodemanager-info" + NS + "nodemanager\"><PerDomainNodeManager>true</PerDomainNodeManager>"
            + "<NodeManagerHome>/d/nodemanager</NodeManagerHome><NodeManagerUpgradeType>Migrate</NodeManagerUpgradeType><UserName>nm</UserName></nodemanager-info>");
        samples.put(SecurityInfoDocument.class, "<security-info" + NS + "security\"><group name=\"Operators\"/>"
            + "<user name=\"weblogic\" password=\"\" isAdmin=\"true\"><groupMemberOf ref=\"Operators\"/></user></security-info>");
        samples.put(TargetingTypesDocument.class, "<targeting-types" + NS + "targeting-types\">"
            + "<vertex-type id=\"ALLJMSResource\"><member>JMSServer</member></vertex-type><edge-type source=\"JMSServer\" destination=\"Server\"/></targeting-types>");
        // Here the domain root is in the cie configxb namespace. It has two servers, a cluster, a
        // deployment and a JDBC resource targeted to the cluster.
        samples.put(DomainDocument.class, "<domain" + NS + "configxb\"><name>base</name><server><name>AdminServer</name><listen-port>7001</listen-port></server>"
            + "<server><name>ms1</name><cluster>c1</cluster></server><cluster><name>c1</name></cluster><app-deployment><name>app</name><target>c1</target></app-deployment>"
            + "<jdbc-system-resource><name>ds</name><target>c1</target><descriptor-file-name>jdbc/ds-jdbc.xml</descriptor-file-name></jdbc-system-resource>"
            + "<admin-server-name>AdminServer</admin-server-name></domain>");
        // A JDBC datasource covering driver params with a property, a data source list and an ONS
        // node list.
        samples.put(JdbcDataSourceDocument.class, "<jdbc-data-source" + NS + "configxb/weblogic/90\"><name>ds</name>"
            + "<jdbc-driver-params><url>jdbc:derby://localhost:1527/demo</url><driver-name>org.apache.derby.jdbc.ClientDriver</driver-name>"
            + "<properties><property><name>user</name><value>app</value></property></properties></jdbc-driver-params>"
            + "<jdbc-data-source-params><jndi-name>jdbc/ds</jndi-name><data-source-list>a,b</data-source-list></jdbc-data-source-params>"
            + "<jdbc-oracle-params><ons-node-list>h1:6200,h2:6200</ons-node-list></jdbc-oracle-params></jdbc-data-source>");
        samples.put(PropertiesDocument.class, "<properties" + NS + "tokens\"><property><name>url</name><value>t3://h:7001</value></property></properties>");
        samples.put(JvmConfigurationDocument.class, "<jvm-configuration" + NS + "jvm-configuration\"><server-topology name=\"Expanded\">"
            + "<server-group name=\"JRF-MAN-SVR\" jvm-arguments=\"-Xmx1g\"/></server-topology></jvm-configuration>");
        // From here on the samples are near-empty roots, and only the binding and the validity of
        // an empty root are checked.
        samples.put(ConfigOwsmDocument.class, "<config-owsm" + NS + "config-owsm\"><policy-set name=\"p\"/></config-owsm>");
        samples.put(ConfigOwsmResourcesDocument.class, "<config-owsm-resources" + NS + "config-owsm-resources\"/>");
        samples.put(ConfigSecurityDocument.class, "<config-security" + NS + "config-security\"/>");
        samples.put(ConfigSecurityFilesDocument.class, "<config-security-files" + NS + "config-security-files\"/>");
        samples.put(SoaConfigurationDocument.class, "<soa-configuration" + NS + "soa-configuration\"/>");
        samples.put(CredentialsDocument.class, "<credentials" + NS + "credentials\"/>");
        samples.put(CredentialsInfoDocument.class, "<credentials-info" + NS + "credentials-info\"/>");
        samples.put(FileDefinitionDocument.class, "<file-definition" + NS + "file-definition\"/>");
        samples.put(KeystoreDocument.class, "<keystore" + NS + "keystore\"/>");
        samples.put(OracleHomeSubsDocument.class, "<oracle-home-subs" + NS + "oracle-home-subs\"/>");

        for (Map.Entry<Class<?>, String> sample : samples.entrySet()) {
            // The generic factory picks the type by root element. A root that matches no generated
            // type parses as a plain XmlObject and fails the instance check below.
            XmlObject doc = XmlObject.Factory.parse(sample.getValue());
            assertInstanceOf(sample.getKey(), doc);
            List<Object> errors = new ArrayList<Object>();
            // The listener collects every error, so the message names the type and lists what
            // failed, not just false.
            assertTrue(doc.validate(new XmlOptions().setErrorListener(errors)), sample.getKey().getSimpleName() + ": " + errors);
        }
    }
}
