/*
 * Merges the database metadata of a base template with that of its application templates, and
 * reads, writes and applies that metadata. mergeTemplateDatabaseInfo drives the merge in a fixed
 * order. It first resolves the base's dev seed files and folds in each extension's schema
 * components. It then merges supported databases, seed schemas, database tests and extra JNDI
 * names into the base's info. Other public methods parse and save the XML with XMLBeans, turn test
 * SQL into Properties entries, answer per-datasource lookups, strip one schema component, and
 * rewrite JDBC resources to local Derby client settings. Many steps change the XMLBeans objects
 * and config aspects they are given in place.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.ConfigHelper;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigParsingException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.template.catalog.LocalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.xml.templatedb.AdditionalJndiNamesType;
import com.oracle.cie.domain.xml.templatedb.ComponentMappingType;
import com.oracle.cie.domain.xml.templatedb.ComponentSchemaDatasourceMappingType;
import com.oracle.cie.domain.xml.templatedb.ComponentType;
import com.oracle.cie.domain.xml.templatedb.DatabaseTestsType;
import com.oracle.cie.domain.xml.templatedb.DatabaseType;
import com.oracle.cie.domain.xml.templatedb.DatasourceMappingType;
import com.oracle.cie.domain.xml.templatedb.DatasourceNameMappingType;
import com.oracle.cie.domain.xml.templatedb.DatasourceType;
import com.oracle.cie.domain.xml.templatedb.DevDatabaseType;
import com.oracle.cie.domain.xml.templatedb.DriverType;
import com.oracle.cie.domain.xml.templatedb.JndiNameMappingType;
import com.oracle.cie.domain.xml.templatedb.ScopeType;
import com.oracle.cie.domain.xml.templatedb.SeedSchemaType;
import com.oracle.cie.domain.xml.templatedb.SeedSchemasType;
import com.oracle.cie.domain.xml.templatedb.SqlStatementType;
import com.oracle.cie.domain.xml.templatedb.SupportedDatabaseDriversType;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoDocument;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;
import com.oracle.cie.domain.xml.templatedb.TestStatementType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlValidationError;

/**
 * Holds only static helpers; its one static field is the shared logger, so all state lives in the
 * template and info objects passed in.
 */
public class TemplateDatabaseInfoHelper {
    protected static final Logger s_logger = Logger.getLogger(TemplateDatabaseInfoHelper.class.getName());

    /**
     * File name used when saving the info into a directory and in the parser's log and error text.
     */
    public static final String TEMPLATE_DATABASE_XML_FILE                            = "database.xml";

    public static final String DEMO_DB_FOLDER_NAME                                   = "demoDB";

    /**
     * Namespace that parseTemplateDatabaseInfo substitutes with DEFAULT_XML_NAMESPACE on load, so
     * files written against it still bind to the current types.
     */
    public static final String OLD_XML_NAMESPACE                                     = "http://xmlns.oracle.com/weblogic/template-database";
    /**
     * Namespace the parser maps both the old namespace and unqualified elements onto, and the one
     * used when saving.
     */
    public static final String DEFAULT_XML_NAMESPACE                                 = "http://xmlns.oracle.com/cie/database";

    /**
     * Suffix of the Properties key under which buildTestStatements stores a statement's check-rows
     * value.
     */
    public static final String CHECK_ROWS_RETURNED                                   = "_CHECK_ROWS_RETURNED";

    private static final String APP                                                  = "APP";
    
    /**
     * Exact, case-sensitive name that removeLocalSvcTblSchema strips from the component mapping,
     * the supported-drivers section and the tests section.
     */
    private static final String LOCAL_SVC_TBL_SCHEMA_NAME                            = "LocalSvcTbl Schema";

    /**
     * Entry point of the merge. appTemplateList must hold only ApplicationTemplate instances,
     * since each is cast without a check; entries without their own info are skipped with a log
     * line. A null templateDatabaseInfo is replaced by a new empty one that is also attached to
     * template. This matters because the four merge steps after the loop read the info back from
     * template, not from the parameter. Returns the info that schema components were added to.
     */
    public static TemplateDatabaseInfoType mergeTemplateDatabaseInfo(AbstractTemplate template,
                                                                     TemplateDatabaseInfoType templateDatabaseInfo,
                                                                     List<Template> appTemplateList)
                                                                                                    throws CommonException {
        if (templateDatabaseInfo == null) {
            templateDatabaseInfo = TemplateDatabaseInfoType.Factory.newInstance();
            template.setTemplateDatabaseInfo(templateDatabaseInfo);
        }

        DomainTemplate dt = null;
        // dt is set only when the runtime class is assignable from DomainTemplate, such as
        // DomainTemplate itself; a subclass of DomainTemplate leaves dt null, and then no seed
        // schema files are recorded on a domain template by setDevDB.
        if (template.getClass().isAssignableFrom(DomainTemplate.class)) {
            dt = (DomainTemplate) template;
        }

        // Resolves the base's own components' dev seed files before any extension adds components,
        // so each base component gets an absolute seed path where one exists.
        setSeedFileForDomainTemplate(dt, template, templateDatabaseInfo);

        for (Template appTemplate : appTemplateList) {
            ApplicationTemplate at = (ApplicationTemplate) appTemplate;
            TemplateDatabaseInfoType tdi = at.getTemplateDatabaseInfo();
            if (tdi == null) {
                s_logger.fine("Template:" + at.getLocation() + " has no " + TEMPLATE_DATABASE_XML_FILE);
                continue;
            } else {
                s_logger.fine("Template:" + at.getLocation() + " has " + TEMPLATE_DATABASE_XML_FILE);
            }

            ComponentSchemaDatasourceMappingType sct = tdi.getComponentSchemaDatasourceMapping();
            // Only extensions that declare at least one schema component contribute here; a
            // present but empty mapping is ignored.
            if (sct != null && sct.getComponentArray().length != 0) {
                s_logger.fine("adding schema component from template:" + at.getLocation());
                /*
                 * assume all the seed schema files are in same location relative to product directory
                 */
                String productDir = getTemplateProductDirectory(at);
                // productDir is null when the extension's catalog is not a product catalog; its
                // components are still merged, but setDevDB then returns early and their seed
                // files stay as written.
                addSchemaComponent(dt, productDir, sct, templateDatabaseInfo);
            }
        }

        // Each of these steps reads template's own info. When templateDatabaseInfo is that same
        // object, mergeSupportedDatabase sees the component mapping just merged above and can
        // group datasources under their owning components.
        mergeSupportedDatabase(template, appTemplateList);
        mergeSeedSchemas(template, appTemplateList);
        mergeDatabaseTests(template, appTemplateList);
        mergeJndiNames(template, appTemplateList);

        return templateDatabaseInfo;
    }

    /**
     * Map key for resource-group and resource-group-template JNDI merging: a datasource name
     * paired with the name of the group that defines it.
     */
    private static class ResourceInfo {
        String dsName                 = null;
        /**
         * Kept when no defining object name is given, so such mappings match a group whose own
         * name is null or empty, both ending as UNKNOWN.
         */
        String definingObjectName     = "UNKNOWN";

        /**
         * Both fields take part in hashCode and equals, with nulls handled, so two keys built from
         * the same datasource and group names reach the same map entry.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((definingObjectName == null) ? 0 : definingObjectName.hashCode());
            result = prime * result + ((dsName == null) ? 0 : dsName.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            ResourceInfo other = (ResourceInfo) obj;
            if (definingObjectName == null) {
                if (other.definingObjectName != null)
                    return false;
            } else if (!definingObjectName.equals(other.definingObjectName))
                return false;
            if (dsName == null) {
                if (other.dsName != null)
                    return false;
            } else if (!dsName.equals(other.dsName))
                return false;
            return true;
        }

        /**
         * The first argument is stored as dsName. A null or empty definingObjectName keeps the
         * default, so new ResourceInfo("ds1", "") equals new ResourceInfo("ds1", null).
         */
        ResourceInfo(String resourceType,
                     String definingObjectName) {
            super();
            this.dsName = resourceType;
            if(definingObjectName != null && !definingObjectName.isEmpty()){
                this.definingObjectName = definingObjectName;
            }
        }

    }
    /**
     * Collects the base's own JNDI mappings plus each application template's, resolves the
     * children's javadb SQL paths, and groups the comma-separated JNDI names by datasource and
     * scope. The list and the grouped names are written only when the base is a DomainTemplate and
     * at least one mapping was collected. The list then replaces the base's additional JNDI names,
     * and the grouped names are added to the matching datasources in the domain config. Children
     * that are not ApplicationTemplate contribute nothing.
     */
    private static void mergeJndiNames(AbstractTemplate template,
                                       List<Template> appTemplateList) {
        TemplateDatabaseInfoType templateDatabaseInfo = template.getTemplateDatabaseInfo();
        List<JndiNameMappingType> jndiArrayList = new ArrayList<JndiNameMappingType>();
        // One map per scope: the global one is keyed by datasource name alone, the two group maps
        // by ResourceInfo, so the same datasource name in different groups stays apart.
        Map<String, Set<String>> globalDsTojndiNamesMap = new HashMap<String, Set<String>>();
        Map<ResourceInfo, Set<String>> rgtDsTojndiNamesMap = new HashMap<ResourceInfo, Set<String>>();
        Map<ResourceInfo, Set<String>> rgDsTojndiNamesMap = new HashMap<ResourceInfo, Set<String>>();

        // The base's own mappings come first and are taken as they are, without path resolution or
        // name grouping.
        if (templateDatabaseInfo != null && templateDatabaseInfo.getAdditionalJndiNames() != null) {
            jndiArrayList.addAll(Arrays.asList(templateDatabaseInfo.getAdditionalJndiNames().getJndiNameMappingArray()));
        }

        if (appTemplateList != null && !appTemplateList.isEmpty()) {
            for (Template t : appTemplateList) {
                // Computed for every entry, which must therefore be an AbstractTemplate; null when
                // the child has no product catalog.
                String prodDir = getTemplateProductDirectory((AbstractTemplate) t);
                if (t instanceof ApplicationTemplate) {
                    s_logger.fine("template name ==> " + t.getInfo().getName());
                    TemplateDatabaseInfoType tdit = ((ApplicationTemplate) t).getTemplateDatabaseInfo();
                    if (tdit != null && tdit.getAdditionalJndiNames() != null) {
                        JndiNameMappingType[] jntArray = tdit.getAdditionalJndiNames().getJndiNameMappingArray();
                        if (jntArray != null) {
                            for (JndiNameMappingType jnmt : jntArray) {
                                // When the base allows the service table to be removed, mappings
                                // whose JNDI name contains LocalSvcTblDataSource are dropped.
                                // Otherwise every mapping is kept, including ones with no JNDI
                                // name.
                                if ( !ConfigHelper.canRemoveServiceTable(template)
                                        || jnmt.getJndiName() == null
                                        || jnmt.getJndiName().getName() == null
                                        || !jnmt.getJndiName().getName().contains("LocalSvcTblDataSource")) {
                                    /*
                                     * assume all the relative paths are in same location relative to product directory
                                     */
                                    String[] sqlFilePathArray = jnmt.getJavadbSqlFilePathArray();
                                    s_logger.fine("size of sqlFilePathArray ==> " + sqlFilePathArray.length);

                                    // Each non-empty path that does not exist as given is taken as
                                    // relative to the child's product directory, e.g. "sql/x.sql"
                                    // with product directory "/p" becomes "/p/sql/x.sql" when the
                                    // separator is '/'. The set drops duplicates, so the rewritten
                                    // array has no fixed order.
                                    Set<String> sqlFilePathSet = new HashSet<String>();
                                    for (String sqlFilePath : sqlFilePathArray) {
                                        if (sqlFilePath != null && !sqlFilePath.isEmpty()) {
                                            s_logger.fine("sqlFilePath ==> " + sqlFilePath);
                                            s_logger.fine("prodDir     ==> " + prodDir);

                                            if (!new File(sqlFilePath).exists()) {
                                                sqlFilePathSet.add(prodDir + File.separator + sqlFilePath);
                                            } else {
                                                sqlFilePathSet.add(sqlFilePath);
                                            }
                                        }
                                    }
                                    // The resolved paths are written back into the mapping before
                                    // it joins the merged list.
                                    jnmt.setJavadbSqlFilePathArray(sqlFilePathSet.toArray(new String[sqlFilePathSet.size()]));
                                    jndiArrayList.add(jnmt);
                                    if (jnmt.getJndiName() != null) {
                                        String jndiName = jnmt.getJndiName().getName();
                                        // Splits on commas with any surrounding spaces, so "jdbc/a
                                        // , jdbc/b" gives [jdbc/a, jdbc/b]; every name goes to
                                        // each datasource the mapping lists.
                                        List jndiNameList = Arrays.asList(jndiName.split("\\s*,\\s*"));
                                        DatasourceNameMappingType[] dnmtArray = jnmt.getDatasourceNameMappingArray();
                                        if (dnmtArray != null) {
                                            for (DatasourceNameMappingType dnmt : dnmtArray) {
                                                String dSName = dnmt.getName();
                                                Set<String> jndiNames;
                                                // Datasource mappings with any other scope are
                                                // ignored. Names accumulate across templates, so one
                                                // template adding jdbc/a and another adding jdbc/b
                                                // to the same global datasource yield the set
                                                // {jdbc/a, jdbc/b}.
                                                if (dnmt.getScope() == ScopeType.GLOBAL) {
                                                    jndiNames = globalDsTojndiNamesMap.get(dSName);
                                                    if (jndiNames == null) {
                                                        jndiNames = new HashSet<String>();
                                                        globalDsTojndiNamesMap.put(dSName, jndiNames);
                                                    }
                                                    jndiNames.addAll(jndiNameList);

                                                } else if (dnmt.getScope() == ScopeType.RESOURCE_GROUP_TEMPLATE) {
                                                    String defObjName = dnmt.getDefiningObjectName();
                                                    ResourceInfo ri = new ResourceInfo(dSName, defObjName);
                                                    jndiNames = rgtDsTojndiNamesMap.get(ri);
                                                    if (jndiNames == null) {
                                                        jndiNames = new HashSet<String>();
                                                        rgtDsTojndiNamesMap.put(ri, jndiNames);
                                                    }
                                                    jndiNames.addAll(jndiNameList);

                                                } else if (dnmt.getScope() == ScopeType.RESOURCE_GROUP) {
                                                    String defObjName = dnmt.getDefiningObjectName();
                                                    ResourceInfo ri = new ResourceInfo(dSName, defObjName);
                                                    jndiNames = rgDsTojndiNamesMap.get(ri);
                                                    if (jndiNames == null) {
                                                        jndiNames = new HashSet<String>();
                                                        rgDsTojndiNamesMap.put(ri, jndiNames);
                                                    }
                                                    jndiNames.addAll(jndiNameList);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Nothing is written unless the base is a DomainTemplate and at least one mapping was
        // collected.
        if (!jndiArrayList.isEmpty() && template instanceof DomainTemplate) {
            AdditionalJndiNamesType ajnt = templateDatabaseInfo.getAdditionalJndiNames();
            if (ajnt == null) {
                ajnt = templateDatabaseInfo.addNewAdditionalJndiNames();
            }

            // Replaces the whole array; the base's original mappings remain only because they were
            // put into the list first.
            ajnt.setJndiNameMappingArray(jndiArrayList.toArray(new JndiNameMappingType[jndiArrayList.size()]));

            if (!globalDsTojndiNamesMap.isEmpty()) {
                /*
                 * Find the datasources defined in the domain template and augment the param packs.
                 */
                ConfigAspect[] jdbcSystemResources = template.getDomainConfig().getBeanValueArray(
                        WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);

                // Matches each domain-level JDBC resource by its JdbcDataSource name. Names the
                // datasource already has are removed from the pending set, so existing {jdbc/a}
                // and pending {jdbc/a, jdbc/b} adds only jdbc/b. The removal shrinks the set held
                // in the map itself.
                for (int i = 0; i < jdbcSystemResources.length; i++) {
                    ConfigAspect jdbcDataSourceAspect = jdbcSystemResources[i].getBeanValue("JdbcDataSource");
                    String dataSourceName = jdbcDataSourceAspect.getString(WLSAspectTypeMap.NAME);
                    Set<String> newJndiNames = globalDsTojndiNamesMap.get(dataSourceName);
                    if (newJndiNames != null) {
                        ConfigAspect dataSourceParamsAspect = jdbcDataSourceAspect
                                .getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
                        Object[] oldJndiNamesArray = dataSourceParamsAspect.getValueArray(WLSAspectTypeMap.JNDINAME);
                        Set<String> oldJndiNames = new HashSet<String>();
                        for (Object oldJndiName : oldJndiNamesArray) {
                            oldJndiNames.add((String) oldJndiName);
                        }
                        newJndiNames.removeAll(oldJndiNames);

                        if (!newJndiNames.isEmpty()) {
                            for (String jndiN : newJndiNames) {
                                dataSourceParamsAspect.addValue(WLSAspectTypeMap.JNDINAME, jndiN);
                            }
                            // Each changed aspect is set back on its parent, and the array is set
                            // back on the domain config after the loop, so the domain config ends
                            // up holding the updated params.
                            jdbcDataSourceAspect.setBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS,
                                    dataSourceParamsAspect);
                            jdbcSystemResources[i].setBeanValue("JdbcDataSource", jdbcDataSourceAspect);
                        }
                    }
                }

                template.getDomainConfig().setBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE,
                        jdbcSystemResources);

            }

            // Datasources inside resource group templates and inside resource groups go through
            // the same routine, each keyed by its group's name.
            if (!rgtDsTojndiNamesMap.isEmpty()) {
                /*
                 * Find the datasources defined in the resource group templates in the domain template and augment the
                 * param packs.
                 */
                ConfigAspect[] rsGroupTemplates = template.getDomainConfig().getBeanValueArray(
                        WLSAspectTypeMap.RESOURCE_GROUP_TEMPLATE);
                processJndiMergingForResources(rsGroupTemplates, rgtDsTojndiNamesMap);
                template.getDomainConfig().setBeanValueArray(WLSAspectTypeMap.RESOURCE_GROUP_TEMPLATE,
                        rsGroupTemplates);
            }
            if (!rgDsTojndiNamesMap.isEmpty()) {
                /*
                 * Find the datasources defined in the resource group in the domain template and augment the param
                 * packs.
                 */
                ConfigAspect[] rsGroups = template.getDomainConfig()
                        .getBeanValueArray(WLSAspectTypeMap.RESOURCE_GROUP);
                processJndiMergingForResources(rsGroups, rgDsTojndiNamesMap);
                template.getDomainConfig().setBeanValueArray(WLSAspectTypeMap.RESOURCE_GROUP, rsGroups);
            }

        }
    }

    /**
     * For each group aspect, looks up every contained JDBC resource under ResourceInfo(datasource
     * name, group name) and adds the JNDI names that datasource lacks. It then sets the resource
     * array back on the group. A group with a null or empty name matches mappings that gave no
     * defining object name, since both fall back to UNKNOWN.
     */
    private static void processJndiMergingForResources(ConfigAspect[] resources,
                                                       Map<ResourceInfo, Set<String>> resourcesDsToJndiNamesMap) {

        for (ConfigAspect ca : resources) {
            String name = ca.getString(WLSAspectTypeMap.NAME);
            ConfigAspect[] jdbcSystemResources = ca.getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
            for (int i = 0; i < jdbcSystemResources.length; i++) {
                ConfigAspect jdbcDataSourceAspect = jdbcSystemResources[i].getBeanValue("JdbcDataSource");
                String dataSourceName = jdbcDataSourceAspect.getString(WLSAspectTypeMap.NAME);
                Set<String> newJndiNames = resourcesDsToJndiNamesMap.get(new ResourceInfo(dataSourceName, name));
                if (newJndiNames != null) {
                    ConfigAspect dataSourceParamsAspect = jdbcDataSourceAspect
                            .getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
                    Object[] oldJndiNamesArray = dataSourceParamsAspect.getValueArray(WLSAspectTypeMap.JNDINAME);
                    Set<String> oldJndiNames = new HashSet<String>();
                    for (Object oldJndiName : oldJndiNamesArray) {
                        oldJndiNames.add((String) oldJndiName);
                    }
                    newJndiNames.removeAll(oldJndiNames);

                    if (!newJndiNames.isEmpty()) {
                        for (String jndiN : newJndiNames) {
                            dataSourceParamsAspect.addValue(WLSAspectTypeMap.JNDINAME, jndiN);
                        }
                        jdbcDataSourceAspect.setBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS,
                                dataSourceParamsAspect);
                        jdbcSystemResources[i].setBeanValue("JdbcDataSource", jdbcDataSourceAspect);
                    }
                }
            }
            ca.setBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE, jdbcSystemResources);
        }
    }

    /**
     * Resolves dev seed files for the template's own components, passing each component as both
     * source and target of setDevDB. Does nothing when the info has no component mapping or
     * template is null. A null dt only means no seed file is recorded on a domain template.
     */
    private static void setSeedFileForDomainTemplate(DomainTemplate dt,
                                                     AbstractTemplate template,
                                                     TemplateDatabaseInfoType templateDatabaseInfo) {
        if (templateDatabaseInfo == null || templateDatabaseInfo.getComponentSchemaDatasourceMapping() == null
                || template == null) {
            return;
        }

        ComponentType[] componentArray = templateDatabaseInfo.getComponentSchemaDatasourceMapping().getComponentArray();
        if (componentArray != null) {
            String productDir = getTemplateProductDirectory(template);
            for (ComponentType comp : componentArray) {
                setDevDB(dt, comp, comp, productDir);
            }
        }
    }

    /**
     * Merges the seed schemas of template and then of each listed child into template's info,
     * processing each template name once. A child sharing the base's name or an earlier child's
     * name is skipped. Because setAbsoluteSchemaFiles puts each newer list in front, a base
     * followed by children A and B ends with B's entries, then A's, then the base's.
     */
    private static void mergeSeedSchemas(AbstractTemplate template,
                                         List<Template> templates) {
        if (template == null) {
            s_logger.fine("template is null, so returning.....");
            return;
        }
        TemplateDatabaseInfoType templateDatabaseInfo = template.getTemplateDatabaseInfo();
        // Runs on the base first; since the target is its own info, its schemas are resolved in
        // place and not doubled.
        setAbsoluteSchemaFiles(template, templateDatabaseInfo);

        List<String> templateNameList = new ArrayList<String>();
        templateNameList.add(template.getInfo().getName());

        s_logger.fine("Going for child templates.....");

        // The child list is optional; null or empty leaves only the base's own schemas resolved.
        if (templates == null || templates.isEmpty()) {
            return;
        }
        for (Template templateX : templates) {
            if (templateNameList.contains(templateX.getInfo().getName())) {
                continue;
            }
            templateNameList.add(templateX.getInfo().getName());
            setAbsoluteSchemaFiles((AbstractTemplate) templateX, templateDatabaseInfo);
        }
    }

    /**
     * Returns the product home of a template loaded from a ProductTemplateCatalog, as a canonical
     * path when that can be computed and otherwise as an absolute path. Returns null for a null
     * template, for a template from any other catalog, and for a product catalog with no home, the
     * last with a warning.
     */
    public static String getTemplateProductDirectory(AbstractTemplate template) {
        if (template == null) {
            return null;
        }

        String prodDirStr = null;
        LocalTemplateCatalog ltc = template.getCatalog();
        File prodDir = null;
        if (ltc instanceof ProductTemplateCatalog) {
            prodDir = ((ProductTemplateCatalog) ProductTemplateCatalog.class.cast(ltc)).getProductHome();
            s_logger.fine("prodDir: " + prodDir);
            if (prodDir == null) {
                s_logger.warning("The template " + template.getInfo().getName()
                        + "  is not associated with product directory.");
                return prodDirStr;
            }
            prodDirStr = prodDir.getAbsolutePath();
            s_logger.fine("prodDirStr: " + prodDirStr);
            
            try {
                prodDirStr = prodDir.getCanonicalPath();
            } catch (IOException ioe) {
                s_logger.log(Level.WARNING, "warning", ioe);
            }
        } else {
            return prodDirStr;
        }
        return prodDirStr;
    }

    /**
     * Resolves each seed schema file of the template against "<prodDir>/common/sql/seed-schema".
     * It then merges the schemas into templateDatabaseInfo, placing this template's entries before
     * those already there. When template's info is the same object as templateDatabaseInfo, its
     * schemas are listed once.
     */
    private static void setAbsoluteSchemaFiles(AbstractTemplate template,
                                               TemplateDatabaseInfoType templateDatabaseInfo) {
        if (templateDatabaseInfo == null) {
            return;
        }

        if (template == null || template.getTemplateDatabaseInfo() == null) {
            return;
        }

        s_logger.fine("Processing template " + template.getInfo().getName());

        String prodDirStr = getTemplateProductDirectory(template);
        if (prodDirStr == null) {
            return;
        }

        // Only a template with a non-empty seed schema list changes anything; without one the
        // target keeps what it has.
        SeedSchemasType ssst = template.getTemplateDatabaseInfo().getSeedSchemas();
        if (ssst != null) {
            SeedSchemaType[] ssts = ssst.getSeedSchemaArray();
            if (ssts == null || ssts.length == 0) {
                return;
            }
            List<SeedSchemaType> sstList = new ArrayList<SeedSchemaType>();
            s_logger.fine("Entering loop");
            s_logger.fine("size: " + ssts.length);

            for (SeedSchemaType sst : ssts) {
                if (!new File(sst.getFile()).exists()) {
                    String file = prodDirStr + File.separator + "common" + File.separator + "sql" + File.separator
                            + "seed-schema" + File.separator + sst.getFile();
                    if (new File(file).exists()) {
                        s_logger.fine("Setting " + file);
                        sst.setFile(prodDirStr + File.separator + "common" + File.separator + "sql" + File.separator
                                + "seed-schema" + File.separator + sst.getFile());
                    } else {
                        s_logger.fine("The seed-file " + file + " does not exist.");
                    }
                } else {
                    s_logger.fine(sst.getFile() + " already added to the list.");
                }

                sstList.add(sst);
            }

            // The target gets a fresh list holder when it has none; setSeedSchemas attaches it at
            // the end.
            SeedSchemasType ssstD = templateDatabaseInfo.getSeedSchemas();
            if (ssstD == null) {
                ssstD = SeedSchemasType.Factory.newInstance();
            }
            SeedSchemaType[] scts = sstList.toArray(new SeedSchemaType[sstList.size()]);
            SeedSchemaType[] oldScts = ssstD.getSeedSchemaArray();

            if (oldScts == null) {
                oldScts = new SeedSchemaType[0];
            }

            if (oldScts.length > 0 && template.getTemplateDatabaseInfo() != templateDatabaseInfo) {
                // New entries fill the first slots and the old ones follow, so 2 new and 3 old
                // give 5 entries with the new pair first.
                SeedSchemaType[] totalScts = new SeedSchemaType[scts.length + oldScts.length];
                System.arraycopy(scts, 0, totalScts, 0, scts.length);
                System.arraycopy(oldScts, 0, totalScts, scts.length, oldScts.length);
                ssstD.setSeedSchemaArray(totalScts);
            } else {
                ssstD.setSeedSchemaArray(scts);
            }
            templateDatabaseInfo.setSeedSchemas(ssstD);
        }
    }

    /**
     * Narrows the base's supported database and driver lists to what every restricting extension
     * also allows. Extensions with no info, no supported-drivers section or an empty database list
     * are not restrictions and are skipped. The result is written back only when some merge
     * reports a change; otherwise the base's section is left in its original form and order. Every
     * list entry must be an ApplicationTemplate.
     */
    private static void mergeSupportedDatabase(AbstractTemplate template,
                                               List<Template> appTemplateList)
                                                                              throws CommonException {
        TemplateDatabaseInfoType templateDatabaseInfo = template.getTemplateDatabaseInfo();
        SupportedDatabaseDriversType supportedDatabaseDrivers_target = templateDatabaseInfo.getSupportedDatabaseDrivers();

        Map<CompDSName, Map<String, Collection<SupportedDB>>> baseMap = null;
        ComponentSchemaDatasourceMappingType schemaMap = null;
        boolean modified = false;

        for (Template appTemplate : appTemplateList) {
            ApplicationTemplate at = (ApplicationTemplate) appTemplate;
            TemplateDatabaseInfoType tdi = at.getTemplateDatabaseInfo();
            if (tdi == null) {
                continue;
            }
            SupportedDatabaseDriversType supportedDatabaseDrivers_tdi = tdi.getSupportedDatabaseDrivers();
            if (supportedDatabaseDrivers_tdi == null) {
                continue;
            }
            DatabaseType[] databaseArray_tdi = supportedDatabaseDrivers_tdi.getDatabaseArray();
            if (databaseArray_tdi == null || databaseArray_tdi.length == 0) { // DB Types undefined as a restriction
                continue;
            }
            if (baseMap == null) {
                // The base map is built only once, for the first extension template that restricts DB types
                schemaMap = templateDatabaseInfo.getComponentSchemaDatasourceMapping();
                // The base's component mapping keys both the base's and each extension's entries,
                // so a datasource is grouped under the base-side component that owns it.
                baseMap = buildSupportedMap(templateDatabaseInfo, schemaMap);
            }

            Map<CompDSName, Map<String, Collection<SupportedDB>>> templateMap = buildSupportedMap(tdi, schemaMap);
            // The base map is narrowed in place; modified stays true once any extension has
            // changed it.
            modified |= mergeSupportedMaps(baseMap, templateMap);
        }

        if (modified) {
            // The rebuilt list has one entry per component or datasource mapping, in map iteration
            // order, and replaces the existing array. A component or datasource left with no
            // database makes addToDBtypeArray throw before anything is set.
            Collection<DatabaseType> supportedDBs = new ArrayList<DatabaseType>();
            addToDBtypeArray(baseMap, supportedDBs);

            if (supportedDatabaseDrivers_target == null) {
                supportedDatabaseDrivers_target = templateDatabaseInfo.addNewSupportedDatabaseDrivers();
            }
            supportedDatabaseDrivers_target.setDatabaseArray(supportedDBs.toArray(new DatabaseType[supportedDBs.size()]));
        }
    }

    /**
     * Flattens the merged map into DatabaseType entries. Each entry carries the database name, its
     * SupportedDB's drivers and exactly one component or datasource mapping, taken from the name
     * the SupportedDB records. Database names whose list has become empty are removed. A key with
     * no database left, at the start or after removals, raises CommonException with published
     * message 60717 naming it. Entries added before the throw stay in supportedDBs.
     */
    private static void addToDBtypeArray(Map<CompDSName, Map<String, Collection<SupportedDB>>> dsMap,
                                         Collection<DatabaseType> supportedDBs)
                                                                               throws CommonException {
        for (Map.Entry<CompDSName, Map<String, Collection<SupportedDB>>> dsDBtypeMapEntry : dsMap.entrySet()) {
            CompDSName compName = dsDBtypeMapEntry.getKey();
            Map<String, Collection<SupportedDB>> supportedMap = dsDBtypeMapEntry.getValue();
            if (supportedMap.isEmpty()) {
                PublishedMessage msg =
                        ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60717",
                                                                  new Object[] { compName.getName() });
                throw new CommonException(msg.getFullMessage());
            }

            for (Iterator<Map.Entry<String, Collection<SupportedDB>>> it = supportedMap.entrySet().iterator(); it.hasNext();) {
                Map.Entry<String, Collection<SupportedDB>> dbEntry = it.next();
                String dbName = dbEntry.getKey();
                Collection<SupportedDB> dbs = dbEntry.getValue();
                if (!dbEntry.getValue().isEmpty()) {
                    for (SupportedDB db : dbs) {
                        DatabaseType dbType = DatabaseType.Factory.newInstance();
                        dbType.setName(dbName);
                        dbType.setDriverArray(db.getDB().getDriverArray());
                        if (db.getCompDsName().isComp()) {
                            dbType.addNewComponentMapping().setName(db.getCompDsName().getName());
                        } else {
                            dbType.addNewDatasourceMapping().setName(db.getCompDsName().getName());
                        }
                        supportedDBs.add(dbType);
                    }
                } else {
                    // Example: key X holding DB1 with an empty list and DB2 with one entry drops
                    // DB1 and emits one DB2 entry; if DB1 were its only database, the removal
                    // would empty the map and throw.
                    it.remove();
                    if (supportedMap.isEmpty()) {
                        PublishedMessage msg =
                                ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60717",
                                                                          new Object[] { compName.getName() });
                        throw new CommonException(msg.getFullMessage());
                    }
                }
            }
        }
    }

    /**
     * Narrows toMap by fromMap per component or datasource key and returns whether toMap changed.
     * A key present only in fromMap is added with fromMap's own lists, so an extension can bring
     * restrictions for names the base does not list.
     */
    private static boolean mergeSupportedMaps(Map<CompDSName, Map<String, Collection<SupportedDB>>> toMap,
                                              Map<CompDSName, Map<String, Collection<SupportedDB>>> fromMap) {
        boolean modified = false;

        for (Map.Entry<CompDSName, Map<String, Collection<SupportedDB>>> fromEntry : fromMap.entrySet()) {
            CompDSName compDS = fromEntry.getKey();
            if (toMap.containsKey(compDS)) {
                Map<String, Collection<SupportedDB>> toSupportedDBMap = toMap.get(compDS);
                Map<String, Collection<SupportedDB>> fromSupportedDBMap = fromEntry.getValue();

                // What we do here is to find the set of supported database that is common to both the base template
                // and the suggested extension template and that defines the result of the merging. So we have two
                // steps.
                // Step 1 is to retainAll of the database names from the extension template
                modified |= toSupportedDBMap.keySet().retainAll(fromSupportedDBMap.keySet());

                // Step 2. The result of Step 1 is the set of database names that are common to the datasource/component
                // from both
                // extension and base template. Now for each database we have to take the intersection of the driver
                // restrictions
                // from the extension template and the base template.
                for (String dbName : toSupportedDBMap.keySet()) {
                    Collection<SupportedDB> toSupportedDBs = toSupportedDBMap.get(dbName);

                    // Set when this database's driver lists change, which forces its SupportedDB
                    // list to be rebuilt from driversByComponentMap.
                    boolean driversChanged = false;

                    // We consolidate all the supported drivers for each database name into a single entry
                    // (since the base template may have several supported database types, each with its own driver
                    // list with the
                    // same type).
                    Map<CompDSName, Collection<String>> driversByComponentMap = new HashMap<CompDSName, Collection<String>>();

                    // Keys here are each SupportedDB's own name, which for a datasource mapping is
                    // the datasource, even though the outer key is its owning component.
                    for (SupportedDB db : toSupportedDBs) {
                        Collection<String> driverSet = buildDriverSet(db);
                        Collection<String> supportedDrivers = driversByComponentMap.get(db.getCompDsName());
                        if (supportedDrivers == null) {
                            driversByComponentMap.put(db.getCompDsName(), driverSet);
                        } else {
                            supportedDrivers.addAll(driverSet);
                        }
                    }

                    // After the retainAll above, every remaining database name is also a key of
                    // fromSupportedDBMap, so this lookup finds a list.
                    for (SupportedDB db : fromSupportedDBMap.get(dbName)) {
                        Collection<String> supportedDrivers = buildDriverSet(db);
                        if (driversByComponentMap.containsKey(db.getCompDsName())) {
                            Collection<String> drivers = driversByComponentMap.get(db.getCompDsName());

                            // "*" means any driver. A wildcard base replaced by an explicit list
                            // takes that list. Otherwise the intersection is kept, so base {a,b}
                            // and extension {b,c} leaves {b}. An extension "*" leaves the base
                            // list as it is.
                            if (drivers.contains("*") && !supportedDrivers.contains("*")) {
                                // the base is a wildcard so we have to start with the supported drivers
                                drivers.clear();
                                drivers.addAll(supportedDrivers);
                                driversChanged = true;
                            } else if (!supportedDrivers.contains("*")) {
                                // drivers defined in the base list but not defined in the from list must be removed.
                                // So we take the intersection.
                                driversChanged |= drivers.retainAll(supportedDrivers);
                            }
                            // A name whose drivers drop to none loses its entry, e.g. base {a}
                            // against extension {c}. If every name does, the database's list is
                            // rebuilt empty, and addToDBtypeArray later removes that database.
                            if (drivers.isEmpty()) {
                                driversByComponentMap.remove(db.getCompDsName());
                            }
                        } else {
                            // The extension template defines restriction for a data source or component that the base
                            // template did not include.
                            driversByComponentMap.put(db.getCompDsName(), supportedDrivers);
                            driversChanged = true;
                        }
                    }

                    // A rebuilt DatabaseType carries only the name and drivers; addToDBtypeArray
                    // adds its mapping later from the SupportedDB key. Example: base {a,b} and
                    // extension {b,c} for datasource ds1 rebuild one entry for ds1 with driver b.
                    if (driversChanged) {
                        modified = true;
                        toSupportedDBs.clear();
                        for (Map.Entry<CompDSName, Collection<String>> driverMapEntry : driversByComponentMap.entrySet()) {
                            DatabaseType dbType = DatabaseType.Factory.newInstance();
                            dbType.setName(dbName);
                            Collection<String> drivers = driverMapEntry.getValue();

                            DriverType[] driverArray = new DriverType[drivers.size()];
                            int i = 0;
                            for (String driver : drivers) {
                                driverArray[i] = DriverType.Factory.newInstance();
                                driverArray[i].setClassname(driver);
                                i++;
                            }
                            dbType.setDriverArray(driverArray);

                            toSupportedDBs.add(new SupportedDB(dbName, driverMapEntry.getKey(), dbType));
                        }
                        // put on an existing key replaces the value without a structural change,
                        // so the keySet iteration continues.
                        toSupportedDBMap.put(dbName, toSupportedDBs);
                    }
                }
            } else {
                toMap.put(compDS, fromEntry.getValue());
                modified = true;
            }
        }

        return modified;
    }

    /**
     * Collects the driver class names of one SupportedDB's DatabaseType into a mutable HashSet,
     * empty when it lists no drivers. mergeSupportedMaps clears, adds to and retains on these
     * sets.
     */
    private static Collection<String> buildDriverSet(SupportedDB db) {
        Collection<String> drivers = new HashSet<String>();
        DriverType[] driverArray = db.getDB().getDriverArray();
        if (driverArray != null) {
            for (DriverType driver : driverArray) {
                drivers.add(driver.getClassname());
            }
        }
        return drivers;
    }

    /**
     * Builds, from one info's supported-drivers section, a map from component or datasource to
     * database name to SupportedDB lists. Databases with a null or empty name and mappings with a
     * null name are skipped. A component mapping is filed under the component. A datasource
     * mapping is filed under the component that owns it in schemaMap, or under the datasource when
     * no component lists it. An info without the section gives an empty map.
     */
    private static Map<CompDSName, Map<String, Collection<SupportedDB>>> buildSupportedMap(TemplateDatabaseInfoType templateDatabaseInfo,
                                                                                           ComponentSchemaDatasourceMappingType schemaMap) {
        Map<CompDSName, Map<String, Collection<SupportedDB>>> map =
                new HashMap<CompDSName, Map<String, Collection<SupportedDB>>>();

        SupportedDatabaseDriversType sdd = templateDatabaseInfo.getSupportedDatabaseDrivers();

        if (sdd != null) {
            Map<String, String> compMap = buildComponentMap(schemaMap);

            for (DatabaseType dbType : sdd.getDatabaseArray()) {
                String typeName = dbType.getName();
                if (typeName == null || typeName.isEmpty()) {
                    continue;
                }

                for (ComponentMappingType compName : dbType.getComponentMappingArray()) {
                    String name = compName.getName();
                    if (name == null) {
                        continue;
                    }
                    CompDSName componentName = new CompDSName(name, true);
                    addSupportedDB(map, componentName, new SupportedDB(typeName, componentName, dbType));
                }

                for (DatasourceMappingType ds : dbType.getDatasourceMappingArray()) {
                    String dsName = ds.getName();
                    if (dsName == null) {
                        continue;
                    }

                    CompDSName datasourceName = new CompDSName(dsName, false);
                    String compName = compMap.get(dsName);
                    // Example: if schemaMap puts ds1 under component C, a DB1 mapping for ds1 is
                    // filed under Schema Component C, while its SupportedDB still names Datasource
                    // ds1.
                    CompDSName owner = compName != null ? new CompDSName(compName, true) : datasourceName;

                    addSupportedDB(map, owner, new SupportedDB(typeName, datasourceName, dbType));
                }
            }
        }
        return map;
    }

    /**
     * Maps each datasource name to its owning component name from the schema mapping; when a
     * datasource appears under two components, the later component wins. A null schemaMap gives an
     * empty map.
     */
    private static Map<String, String> buildComponentMap(ComponentSchemaDatasourceMappingType schemaMap) {
        Map<String, String> map = new HashMap<String, String>();

        if (schemaMap != null) {
            for (ComponentType component : schemaMap.getComponentArray()) {
                String componentName = component.getName();
                DatasourceType[] dsArray = component.getDatasourceArray();
                if (dsArray != null) {
                    for (DatasourceType ds : dsArray) {
                        map.put(ds.getName(), componentName);
                    }
                }
            }
        }
        return map;
    }

    /**
     * Get-or-create on both levels, then appends db, so several entries for the same name and
     * database accumulate in insertion order.
     */
    private static void addSupportedDB(Map<CompDSName, Map<String, Collection<SupportedDB>>> dsMap, CompDSName name,
                                       SupportedDB db) {
        Map<String, Collection<SupportedDB>> byCompMap = dsMap.get(name);
        if (byCompMap == null) {
            byCompMap = new HashMap<String, Collection<SupportedDB>>();
            dsMap.put(name, byCompMap);
        }
        Collection<SupportedDB> supportedDBs = byCompMap.get(db.getDBname());
        if (supportedDBs == null) {
            supportedDBs = new ArrayList<SupportedDB>();
            byCompMap.put(db.getDBname(), supportedDBs);
        }

        supportedDBs.add(db);
    }

    /**
     * One supported-database entry for a single component or datasource: the database name, the
     * mapped name, and the DatabaseType that supplies its driver list. That DatabaseType may be
     * shared by other SupportedDB values built from the same entry.
     */
    private static class SupportedDB {
        String _dbName;
        CompDSName _compDsName;
        DatabaseType _db;

        private SupportedDB(String dbName, CompDSName compDsName, DatabaseType db) {
            _dbName = dbName;
            _compDsName = compDsName;
            _db = db;
        }

        private String getDBname() {
            return _dbName;
        }

        private CompDSName getCompDsName() {
            return _compDsName;
        }

        private DatabaseType getDB() {
            return _db;
        }
    }

    /**
     * Key that tells a schema component from a datasource of the same name: equality needs both
     * the name and the flag to match, so component X and datasource X are different keys.
     */
    private static class CompDSName {
        String _name;
        boolean _isComp;

        private CompDSName(String name, boolean comp) {
            _name = name;
            _isComp = comp;
        }

        private String getName() {
            return _name;
        }

        private boolean isComp() {
            return _isComp;
        }

        public boolean equals(Object o) {
            boolean retVal = false;

            if (this == o) {
                retVal = true;
            } else if (o == null) {
                retVal = false;
            } else if (!getClass().equals(o.getClass())) {
                retVal = false;
            } else {
                CompDSName obj = (CompDSName) o;

                retVal = getName().equals(obj.getName()) && _isComp == obj._isComp;
            }

            return retVal;
        }

        /**
         * The low bit carries the flag, so equal objects hash equally. The name must be non-null
         * for equals and hashCode, which buildSupportedMap ensures by skipping null names.
         */
        public int hashCode() {
            return (_name.hashCode() << 1) + (_isComp ? 1 : 0);
        }

        /**
         * Readable label such as "Datasource ds1" or "Schema Component C".
         */
        public String toString() {
            return (_isComp ? "Schema Component" : "Datasource") + " " + _name;
        }

    }

    /**
     * Copies each extension's database tests into the base info. A test with no mapping is
     * dropped. A test none of whose names any base test maps is copied whole. Otherwise its SQL is
     * appended to existing tests for the names the extension does not declare in its own schema
     * mapping. The declared names that no test maps yet get one new test. Every list entry must be
     * an ApplicationTemplate.
     */
    private static void mergeDatabaseTests(AbstractTemplate template,
                                           List<Template> appTemplateList) {
        TemplateDatabaseInfoType templateDatabaseInfo = template.getTemplateDatabaseInfo();

        for (Template appTemplate : appTemplateList) {
            ApplicationTemplate at = (ApplicationTemplate) appTemplate;
            TemplateDatabaseInfoType tdi = at.getTemplateDatabaseInfo();
            if (tdi == null) {
                s_logger.fine("Template:" + at.getLocation() + " has no " + TEMPLATE_DATABASE_XML_FILE);
                continue;
            }
            DatabaseTestsType databaseTestType_from_test = tdi.getDatabaseTests();
            if (databaseTestType_from_test == null || databaseTestType_from_test.getTestArray() == null
                    || databaseTestType_from_test.sizeOfTestArray() == 0) {
                continue;
            }
            TestStatementType[] testArray_from = databaseTestType_from_test.getTestArray();
            // The base gets a tests section when the first extension offers tests.
            DatabaseTestsType databaseTestType_to_test = templateDatabaseInfo.getDatabaseTests();
            if (databaseTestType_to_test == null) {
                databaseTestType_to_test = templateDatabaseInfo.addNewDatabaseTests();
            }

            // The target list grows as tests are added, so each later test from the same extension
            // is matched against earlier additions too.
            for (int i = 0; i < testArray_from.length; i++) {
                TestStatementType testStatementObj_from = testArray_from[i];
                if (testStatementObj_from.sizeOfComponentMappingArray() == 0
                        && testStatementObj_from.sizeOfDatasourceMappingArray() == 0) {
                    continue;
                }

                boolean foundMatch =
                        isSourceTestStatementInTargetTestObject(testStatementObj_from, databaseTestType_to_test);

                if (!foundMatch) {
                    // No existing test covers these mappings, so copy it as a new test
                    TestStatementType testStatementType_new = databaseTestType_to_test.addNewTest();
                    testStatementType_new.setSqlStatementArray(testStatementObj_from.getSqlStatementArray());
                    testStatementType_new.setComponentMappingArray(testStatementObj_from.getComponentMappingArray());
                    testStatementType_new.setDatasourceMappingArray(testStatementObj_from.getDatasourceMappingArray());
                } else {
                    // Example: a source test maps components A and B, the extension declares only
                    // A, and the base has a test for B. B is undeclared, so the source SQL is
                    // appended to B's test. A is declared but mapped by no base test, so it gets a
                    // new test of its own.
                    ComponentMappingType[] cmtArray = testStatementObj_from.getComponentMappingArray();
                    List<String> testCompNameList = new ArrayList<String>();
                    if (cmtArray != null && cmtArray.length > 0) {
                        for (ComponentMappingType cmt : cmtArray) {
                            testCompNameList.add(cmt.getName());
                        }
                    }

                    DatasourceMappingType[] dmtArray = testStatementObj_from.getDatasourceMappingArray();
                    List<String> testDsNameList = new ArrayList<String>();
                    if (dmtArray != null && dmtArray.length > 0) {
                        for (DatasourceMappingType dmt : dmtArray) {
                            testDsNameList.add(dmt.getName());
                        }
                    }

                    // Now find out the component names/datasource names from
                    // ComponentSchemaDatasourceMappingType
                    List<String> compNameList = new ArrayList<String>();
                    List<String> dsNameList = new ArrayList<String>();
                    ComponentSchemaDatasourceMappingType csdmt = tdi.getComponentSchemaDatasourceMapping();
                    // isNil is true for an explicitly nil element; such a mapping contributes no
                    // declared names.
                    if (csdmt != null && !csdmt.isNil()) {
                        ComponentType[] cts = csdmt.getComponentArray();
                        if (cts != null || cts.length > 0) {
                            for (ComponentType ct : cts) {
                                compNameList.add(ct.getName());
                                DatasourceType[] dts = ct.getDatasourceArray();
                                if (dts != null && dts.length > 0) {
                                    for (DatasourceType dt : dts) {
                                        dsNameList.add(dt.getName());
                                    }
                                }
                            }
                        }
                    }

                    List<String> copyTestCompNameList = new ArrayList<String>(testCompNameList);
                    List<String> copyTestDsNameList = new ArrayList<String>(testDsNameList);
                    // Keep only the names the extension template does not declare in its own schema mapping
                    testCompNameList.removeAll(compNameList);
                    testDsNameList.removeAll(dsNameList);
                    // Each undeclared component reuses the first base test that maps it, or a new
                    // test mapping only that component, and gains the source statements it lacks.
                    if (!testCompNameList.isEmpty()) {
                        SqlStatementType[] ssts = testStatementObj_from.getSqlStatementArray();
                        if (ssts != null && ssts.length > 0) {
                            for (String testCompName : testCompNameList) {
                                TestStatementType tst = getExistingTest(testCompName, databaseTestType_to_test);
                                if (tst == null) {
                                    tst = databaseTestType_to_test.addNewTest();
                                    ComponentMappingType cmt = tst.addNewComponentMapping();
                                    cmt.setName(testCompName);
                                }
                                SqlStatementType[] old_ssts = tst.getSqlStatementArray();
                                if (old_ssts == null) {
                                    old_ssts = new SqlStatementType[0];
                                }
                                // Only statements not already present for the same database with
                                // the same SQL are appended after the old ones. ssts is left
                                // whole, so each name is checked against the full list.
                                SqlStatementType[] add_ssts = getNewTests(ssts, old_ssts);

                                SqlStatementType[] new_ssts = new SqlStatementType[add_ssts.length + old_ssts.length];
                                System.arraycopy(old_ssts, 0, new_ssts, 0, old_ssts.length);
                                System.arraycopy(add_ssts, 0, new_ssts, old_ssts.length, add_ssts.length);
                                tst.setSqlStatementArray(new_ssts);

                                // When a config session is open, the component name is recorded in
                                // the session's consolidated schema set; the datasource branch
                                // below records nothing there.
                                if (ConfigManager.getConfigSessionFactory().isSessionOpen()) {
                                    ConfigManager.getConfigSessionFactory().getSession().getNewConsolidatedSchemaSet()
                                            .add(testCompName);
                                }
                            }
                        }
                    }
                    // Same handling as for components, keyed by datasource name.
                    if (!testDsNameList.isEmpty()) {
                        SqlStatementType[] ssts = testStatementObj_from.getSqlStatementArray();
                        if (ssts != null && ssts.length > 0) {
                            for (String testDsName : testDsNameList) {
                                TestStatementType tst = getExistingTest(testDsName, databaseTestType_to_test);
                                if (tst == null) {
                                    tst = databaseTestType_to_test.addNewTest();
                                    DatasourceMappingType dmt = tst.addNewDatasourceMapping();
                                    dmt.setName(testDsName);
                                }
                                SqlStatementType[] old_ssts = tst.getSqlStatementArray();
                                if (old_ssts == null) {
                                    old_ssts = new SqlStatementType[0];
                                }
                                SqlStatementType[] add_ssts = getNewTests(ssts, old_ssts);

                                SqlStatementType[] new_ssts = new SqlStatementType[add_ssts.length + old_ssts.length];
                                System.arraycopy(old_ssts, 0, new_ssts, 0, old_ssts.length);
                                System.arraycopy(add_ssts, 0, new_ssts, old_ssts.length, add_ssts.length);
                                tst.setSqlStatementArray(new_ssts);
                            }
                        }
                    }

                    /* Add a new test for the declared names that no existing test maps yet. */
                    copyTestCompNameList.removeAll(testCompNameList);
                    copyTestDsNameList.removeAll(testDsNameList);
                    // Declared names already mapped by any base test are removed too, so only
                    // names with no test at all get the new one. That test carries the full source
                    // SQL and only the source's mapping objects for those names.
                    List<String> existingCompList = new ArrayList<String>();
                    List<String> existingDsList = new ArrayList<String>();
                    if (!copyTestCompNameList.isEmpty() && databaseTestType_to_test != null) {
                        TestStatementType[] tsts = databaseTestType_to_test.getTestArray();
                        if (tsts != null) {
                            for (TestStatementType tst : tsts) {
                                ComponentMappingType[] cmts = tst.getComponentMappingArray();
                                if (cmts != null) {
                                    for (ComponentMappingType cmt : cmts) {
                                        existingCompList.add(cmt.getName());
                                    }
                                }
                            }
                        }
                    }
                    copyTestCompNameList.removeAll(existingCompList);
                    if (!copyTestDsNameList.isEmpty() && databaseTestType_to_test != null) {
                        TestStatementType[] tsts = databaseTestType_to_test.getTestArray();
                        if (tsts != null) {
                            for (TestStatementType tst : tsts) {
                                DatasourceMappingType[] dmts = tst.getDatasourceMappingArray();
                                if (dmts != null) {
                                    for (DatasourceMappingType dmt : dmts) {
                                        existingDsList.add(dmt.getName());
                                    }
                                }
                            }
                        }
                    }
                    copyTestDsNameList.removeAll(existingDsList);

                    if (!copyTestCompNameList.isEmpty() || !copyTestDsNameList.isEmpty()) {
                        TestStatementType testStatementType_new = databaseTestType_to_test.addNewTest();
                        testStatementType_new.setSqlStatementArray(testStatementObj_from.getSqlStatementArray());
                        testStatementType_new.setComponentMappingArray(
                                getNewComponentMappingArray(copyTestCompNameList,
                                        testStatementObj_from.getComponentMappingArray()));
                        testStatementType_new
                                .setDatasourceMappingArray(
                                        getNewDatasourceMappingArray(copyTestDsNameList,
                                                testStatementObj_from.getDatasourceMappingArray()));
                    }
                }
            }
        }
    }

    /**
     * Picks from oldArray the mapping objects whose names are in cnList, in cnList's order, taking
     * the first match for each name. Names absent from oldArray are dropped, and a null input
     * gives an empty array.
     */
    private static ComponentMappingType[] getNewComponentMappingArray(List<String> cnList,
                                                                      ComponentMappingType[] oldArray) {
        List<ComponentMappingType> cmtList = new ArrayList<ComponentMappingType>();
        if (cnList != null && oldArray != null) {
            for (String cn : cnList) {
                found: for (ComponentMappingType cmt : oldArray) {
                    if (cn.equals(cmt.getName())) {
                        cmtList.add(cmt);
                        break found;
                    }
                }
            }
        }
        return cmtList.toArray(new ComponentMappingType[cmtList.size()]);
    }

    /**
     * Datasource counterpart of getNewComponentMappingArray, with the same order and null rules.
     */
    private static DatasourceMappingType[] getNewDatasourceMappingArray(List<String> dsList,
                                                                        DatasourceMappingType[] oldArray) {
        List<DatasourceMappingType> dmtList = new ArrayList<DatasourceMappingType>();
        if (dsList != null && oldArray != null) {
            for (String ds : dsList) {
                found: for (DatasourceMappingType dst : oldArray) {
                    if (ds.equals(dst.getName())) {
                        dmtList.add(dst);
                        break found;
                    }
                }
            }
        }
        return dmtList.toArray(new DatasourceMappingType[dmtList.size()]);
    }

    /**
     * Returns, in ssts order, the statements that match no old statement on both database and SQL
     * text. A statement whose database or text is null never counts as found, so it is always
     * returned, and duplicates within ssts are both kept. Example: old {(DB1, S1)} with new {(DB1,
     * S1), (DB2, S1)} returns only (DB2, S1).
     */
    private static SqlStatementType[] getNewTests(SqlStatementType[] ssts,
                                                  SqlStatementType[] old_ssts) {
        List<SqlStatementType> new_sstsList = new ArrayList<SqlStatementType>();
        if (ssts != null && old_ssts != null) {
            for (SqlStatementType sst : ssts) {
                boolean found = false;
                for (SqlStatementType old_sst : old_ssts) {
                    boolean sameDatabase =
                            sst.getDatabase() != null && sst.getDatabase().equals(old_sst.getDatabase());
                    boolean sameSql =
                            sst.getStringValue() != null && sst.getStringValue().equals(old_sst.getStringValue());
                    if (sameDatabase && sameSql) {
                        found = true;
                    }
                }
                if (!found) {
                    new_sstsList.add(sst);
                }
            }
        }
        return new_sstsList.toArray(new SqlStatementType[new_sstsList.size()]);
    }

    /**
     * Returns the first test in document order that maps element as a component or as a
     * datasource, checking a test's components before its datasources. Null when there is none or
     * an input is null.
     */
    private static TestStatementType getExistingTest(String element,
                                                     DatabaseTestsType databaseTestType_to_test) {
        if (databaseTestType_to_test == null || element == null) {
            return null;
        }

        TestStatementType[] tests = databaseTestType_to_test.getTestArray();
        if (tests == null || tests.length == 0) {
            return null;
        }

        for (TestStatementType tst : tests) {
            ComponentMappingType[] cmts = tst.getComponentMappingArray();
            if (cmts != null || cmts.length > 0) {
                for (ComponentMappingType cmt : cmts) {
                    if (element.equals(cmt.getName())) {
                        return tst;
                    }
                }
            }
            DatasourceMappingType[] dmts = tst.getDatasourceMappingArray();
            if (dmts != null || dmts.length > 0) {
                for (DatasourceMappingType dmt : dmts) {
                    if (element.equals(dmt.getName())) {
                        return tst;
                    }
                }
            }
        }
        return null;
    }

    /**
     * True when any destination test maps one of the source's component names as a component, or
     * one of its datasource names as a datasource. Names are not matched across kinds, and null
     * names are skipped.
     */
    private static boolean isSourceTestStatementInTargetTestObject(TestStatementType testStatement_src,
                                                                   DatabaseTestsType databaseTestType_dest) {

        if (testStatement_src == null || databaseTestType_dest == null) {
            return false;
        }

        TestStatementType[] tartgetArray = databaseTestType_dest.getTestArray();
        boolean foundMatch = false;
        ComponentMappingType[] componentMappingArray_src = testStatement_src.getComponentMappingArray();
        DatasourceMappingType[] datasourceMappingArray_src = testStatement_src.getDatasourceMappingArray();

        for (TestStatementType testStatement_dest : tartgetArray) {
            for (ComponentMappingType componentMapping_src : componentMappingArray_src) {
                String compName = componentMapping_src.getName();
                if (compName != null) {
                    foundMatch = isTestStatementContains(null, compName, testStatement_dest);
                    if (foundMatch) {
                        return true;
                    }
                }
            }
            for (DatasourceMappingType datasourceMapping_src : datasourceMappingArray_src) {
                String datasourceName = datasourceMapping_src.getName();
                if (datasourceName != null) {
                    foundMatch = isTestStatementContains(datasourceName, null, testStatement_dest);
                    if (foundMatch) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Writes the SQL of every test that maps schemaComponent, or datasource when schemaComponent
     * is null, into prop under keys built from datasource. For a statement with database D,
     * datasource_D holds the last statement's SQL and datasource_D_CHECK_ROWS_RETURNED its check
     * value. datasource_D_ALL collects every statement as SQL##check joined by ;;. Tests with no
     * statements are skipped, and nothing happens without a tests section.
     */
    public static void buildTestStatements(String datasource,
                                           String schemaComponent,
                                           TemplateDatabaseInfoType templateDatabaseInfo,
                                           Properties prop) {
        if (prop == null || templateDatabaseInfo == null) {
            return;
        }
        DatabaseTestsType databaseTestType = templateDatabaseInfo.getDatabaseTests();
        if (databaseTestType == null) {
            return;
        }
        TestStatementType[] testArray = databaseTestType.getTestArray();

        for (TestStatementType test : testArray) {
            SqlStatementType[] sqlStatementArray = test.getSqlStatementArray();
            if (sqlStatementArray == null || sqlStatementArray.length == 0) {
                continue;
            }
            if (isTestStatementContains(datasource, schemaComponent, test)) {
                for (SqlStatementType sqlStatement : sqlStatementArray) {

                    // An empty database string is treated like none.
                    if (sqlStatement.getDatabase() != null && !sqlStatement.getDatabase().equals("")) {
                        // Example: datasource ds, database DB1, statements S1 with check c1 and S2
                        // with check c2 give ds_DB1=S2, ds_DB1_ALL=S1##c1;;S2##c2 and
                        // ds_DB1_CHECK_ROWS_RETURNED=c2. An _ALL value left by an earlier call is
                        // extended, not replaced.
                        String dbName = "_" + sqlStatement.getDatabase();

                        String key_test = datasource + dbName;
                        String key_test_all = key_test + "_ALL";
                        String key_rows = datasource + dbName + CHECK_ROWS_RETURNED;

                        prop.getProperty(key_test);
                        String existingValueAll = prop.getProperty(key_test_all);

                        prop.setProperty(key_test, sqlStatement.getStringValue());
                        if (existingValueAll != null && !existingValueAll.isEmpty()) {
                            prop.setProperty(key_test_all,
                                             existingValueAll + ";;" + sqlStatement.getStringValue() + "##"
                                                     + sqlStatement.getCheckRowsReturned());
                        } else {
                            prop.setProperty(key_test_all,
                                             sqlStatement.getStringValue() + "##"
                                                     + sqlStatement.getCheckRowsReturned());
                        }

                        prop.setProperty(key_rows, "" + sqlStatement.getCheckRowsReturned());

                    } else {
                        // The key is the bare datasource name, so among database-less statements
                        // the last one wins.
                        prop.setProperty(datasource, sqlStatement.getStringValue());
                    }
                }
            }
        }
    }

    /**
     * With a non-null schema, only component mappings are checked and datasource is ignored.
     * Otherwise datasource mappings are compared, and datasource must then be non-null.
     */
    private static boolean isTestStatementContains(String datasource,
                                                   String schema,
                                                   TestStatementType testType) {
        if (schema != null) {
            ComponentMappingType[] componentMappingArray = testType.getComponentMappingArray();

            for (ComponentMappingType componentMapping : componentMappingArray) {
                String compName = componentMapping.getName();
                if (schema.equals(compName)) {
                    return true;
                }
            }
        } else {
            DatasourceMappingType[] datasourceMappingArray = testType.getDatasourceMappingArray();

            for (DatasourceMappingType datasourceMapping : datasourceMappingArray) {
                String datasourceName = datasourceMapping.getName();
                if (datasource.equals(datasourceName)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static TemplateDatabaseInfoType getTemplateDatabaseInfo(AbstractTemplate template) {
        return template.getTemplateDatabaseInfo();

    }

    /**
     * Delegates to CommonDBHelper with the template's info; unlike the two lookups below, template
     * must be non-null here.
     */
    public static boolean isSchemaDatasourceXA(String datasource,
                                               AbstractTemplate template) {
        TemplateDatabaseInfoType templateDatabaseInfo = getTemplateDatabaseInfo(template);
        return CommonDBHelper.isSchemaDatasourceXA(datasource, templateDatabaseInfo);
    }

    /**
     * Null for a null template; otherwise the answer comes from CommonDBHelper using the
     * template's info.
     */
    public static String getComponentNameForDatasource(String datasource,
                                                       AbstractTemplate template) {
        if (template == null) {
            return null;
        }
        TemplateDatabaseInfoType templateDatabaseInfo = getTemplateDatabaseInfo(template);
        return CommonDBHelper.getComponentNameForDatasource(datasource, templateDatabaseInfo);
    }

    /**
     * A null template yields a default DatasourceSchemaParams rather than null.
     */
    public static DatasourceSchemaParams getDatasourceSchemaParams(String datasource,
                                                                   AbstractTemplate template) {
        if (template == null) {
            return new DatasourceSchemaParams();
        }
        TemplateDatabaseInfoType templateDatabaseInfo = getTemplateDatabaseInfo(template);
        return CommonDBHelper.getDatasourceSchemaParams(datasource, templateDatabaseInfo);

    }

    /**
     * Never returns null: a null info gives a state with its default choice, otherwise the info's
     * last configuration choice is copied in.
     */
    public static ConnectionConfigurationDefaultsState getConnectionConfigurationDefaultsState(TemplateDatabaseInfoType templateDatabaseInfo) {

        ConnectionConfigurationDefaultsState state = new ConnectionConfigurationDefaultsState();
        if (templateDatabaseInfo == null) {
            return state;
        }

        int choice = templateDatabaseInfo.getLastConfigurationChoice();
        state.setChoice(choice);

        return state;
    }

    /**
     * Merges one extension's component mapping into the target. When the target has none, the
     * source mapping is set as the target's, and seed files are resolved on its components.
     * Otherwise components are matched by name. A new component gets the source's name, compID and
     * datasources; an existing one gains the datasources it lacks, matched by name. In that branch
     * each source component's dev database is then resolved and set on its target component.
     */
    private static void addSchemaComponent(DomainTemplate domainTemplate,
                                           String productDir,
                                           ComponentSchemaDatasourceMappingType from,
                                           TemplateDatabaseInfoType to) {
        if (to == null || from == null) {
            return;
        }

        ComponentSchemaDatasourceMappingType toSct = to.getComponentSchemaDatasourceMapping();
        if (toSct == null) {
            to.setComponentSchemaDatasourceMapping(from);
            ComponentType[] componentArray =
                    to.getComponentSchemaDatasourceMapping().getComponentArray();

            for (ComponentType comp : componentArray) {
                setDevDB(domainTemplate, comp, comp, productDir);
            }
        } else {
            ComponentType[] componentArray = from.getComponentArray();
            for (ComponentType fromComp : componentArray) {
                String fromName = fromComp.getName();
                ComponentType toComp = getComponentByName(fromName, toSct);
                if (toComp == null) {
                    toComp = toSct.addNewComponent();
                    toComp.setName(fromName);
                    if (fromComp.getCompID() != null) {
                        toComp.setCompID(fromComp.getCompID());
                    }
                    toComp.setDatasourceArray(fromComp.getDatasourceArray());
                } else {
                    for (DatasourceType ds : fromComp.getDatasourceArray()) {
                        if (!containDatasource(ds.getName(), toComp)) {
                            DatasourceType newDS = toComp.addNewDatasource();
                            // Only the name is copied into the added datasource entry.
                            newDS.setName(ds.getName());
                        }
                    }
                }
                setDevDB(domainTemplate, fromComp, toComp, productDir);
            }
        }
    }

    private static void setDevDB(DomainTemplate domainTemplate,
                                 ComponentType fromComp,
                                 ComponentType toComp,
                                 String productDir) {
        if (fromComp == null || toComp == null || productDir == null || productDir.isEmpty()) {
            return;
        }

        DevDatabaseType ddt = fromComp.getDevDatabase();
        s_logger.fine("Entering setDevDB ....");
        s_logger.fine("productDir ....." + productDir);
        if (ddt != null) {
            if (productDir != null && !productDir.isEmpty()) {
                String file =
                        productDir + File.separator + "common" + File.separator + "sql" + File.separator
                                + "seed-schema" + File.separator + ddt.getSeedSchemaFile();
                s_logger.fine("file ==> " + file);
                if (new File(file).exists()) {
                    if (domainTemplate != null && ddt.getName() != null) {
                        s_logger.fine("Adding it to map ...");
                        domainTemplate.getSeedSchemaFiles().put(ddt.getName(), new File(file));
                    }
                    ddt.setSeedSchemaFile(file);
                } else {
                    file =
                            new File(productDir).getParent() + File.separator + "oracle_common" + File.separator
                                    + "common" + File.separator + "sql" + File.separator + "seed-schema"
                                    + File.separator + ddt.getSeedSchemaFile();
                    if (new File(file).exists()) {
                        if (domainTemplate != null && ddt.getName() != null) {
                            domainTemplate.getSeedSchemaFiles().put(ddt.getName(), new File(file));
                        }
                        ddt.setSeedSchemaFile(file);
                    }
                }
            }
            toComp.setDevDatabase(ddt);
        }
    }

    /**
     * Exact name match over toComp's datasources; datasourceReq must be non-null.
     */
    private static boolean containDatasource(String datasourceReq,
                                             ComponentType toComp) {
        boolean containFlag = false;
        for (DatasourceType ds : toComp.getDatasourceArray()) {
            if (datasourceReq.equals(ds.getName())) {
                containFlag = true;
                break;
            }
        }
        return containFlag;
    }

    /**
     * First component in the mapping whose name equals nameReq, or null.
     */
    private static ComponentType getComponentByName(String nameReq,
                                                    ComponentSchemaDatasourceMappingType schema) {
        if (schema == null || nameReq == null) {
            return null;
        }

        ComponentType[] componentArray = schema.getComponentArray();
        for (ComponentType comp : componentArray) {
            String name = comp.getName();
            if (name.equals(nameReq)) {
                return comp;
            }
        }
        return null;

    }

    /**
     * Parses and validates database.xml content from is and closes the stream in every case, so
     * the caller must not reuse it. Elements in the old namespace or in no namespace are loaded as
     * the default namespace, so older and unqualified files bind to the current types. Any
     * failure, including a validation failure whose errors are logged one by one, is logged and
     * rethrown as a ConfigParsingException that carries no cause.
     */
    public static TemplateDatabaseInfoType parseTemplateDatabaseInfo(InputStream is) throws ConfigParsingException {
        s_logger.fine("Parsing " + TEMPLATE_DATABASE_XML_FILE + " .....");
        TemplateDatabaseInfoType templateDatabaseInfo = null;
        try {
            List errors = new LinkedList();
            HashMap nsMap = new HashMap();
            nsMap.put(OLD_XML_NAMESPACE, DEFAULT_XML_NAMESPACE);
            nsMap.put("", DEFAULT_XML_NAMESPACE);
            XmlOptions xo = new XmlOptions();
            xo.setLoadSubstituteNamespaces(nsMap);
            // The listener gathers the errors that validate reports, and these are the entries
            // logged when validation fails.
            xo.setErrorListener(errors);
            TemplateDatabaseInfoDocument doc = TemplateDatabaseInfoDocument.Factory.parse(is, xo);
            templateDatabaseInfo = doc.getTemplateDatabaseInfo();

            if (!doc.validate(xo)) {
                Iterator it = errors.iterator();
                while (it.hasNext()) {
                    XmlError err = (XmlError) it.next();
                    XmlValidationError verr = (XmlValidationError) err;
                    s_logger.severe("FATAl ERROR in validating " + TEMPLATE_DATABASE_XML_FILE + ": " + verr.toString());
                }
                throw new Exception("Database.xml validation failed.");
            }
        } catch (Exception x) {
            s_logger.log(Level.SEVERE, "Fail to parse " + TEMPLATE_DATABASE_XML_FILE, x);
            throw new ConfigParsingException("Parsing " + TEMPLATE_DATABASE_XML_FILE + " failed!");
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException iox) {
                // ignore;
            }
        }

        return templateDatabaseInfo;
    }

    /**
     * This takes a TemplateDatabaseInfoType object and cleans up all te duplicate mappings in the supportedDatabaseDrivers section,
     * specifically, it removes all duplicate mappings and merges the componentMapping and datafsourceMapping objects as required to ensure
     * unique componentMapping and datasourceMapping objects are created for the given entries.
     * 
     * @param templateDatabaseInfo
     */
    private static void cleanupDupEntries(TemplateDatabaseInfoType templateDatabaseInfo) {
        if (templateDatabaseInfo == null || templateDatabaseInfo.getSupportedDatabaseDrivers() == null) {
            return;
        }
        Map<String, DatabaseType> map = new HashMap<String, DatabaseType>();
        SupportedDatabaseDriversType supportedDatabaseDrivers = templateDatabaseInfo.getSupportedDatabaseDrivers();
        DatabaseType[] databaseArray = supportedDatabaseDrivers.getDatabaseArray();
        for (DatabaseType dbArrayEntry : databaseArray) {
            String dbName = dbArrayEntry.getName();

            // what we do for this to determine the uniqueness of the entry we take the name and append the class
            // name to it
            // - this gives a reasonable base
            DriverType[] dbDriverArray = dbArrayEntry.getDriverArray();
            // Example: DB1 with drivers a.X then b.Y gives key DB1a.Xb.Y; the same drivers in the
            // other order give a different key, and the two entries are not merged.
            String key = dbName;
            for (DriverType driver : dbDriverArray) {
                key = key + driver.getClassname();
            }

            // if the key does not exist in our map then we add it, else we have to check the mappings
            // The reason we do this is that we are saying that the database, classname combo are unique, each entry
            // must be unique... so we only entertain adding those not present
            if (!map.containsKey(key)) {
                // this is the first entry, so we add it to the map if db and driver are uninque
                map.put(key, dbArrayEntry);
            } else {
                // check for mappings, merge these up if they are not present
                // What we are looking for at this stage is to check the componentMappings and the datasourceMappings
                // of the duplicate entry and add any that the existing entry does not list yet
                DatabaseType databaseTypeExisting = map.get(key);
                ComponentMappingType[] componentMappingArrayExisting =
                        databaseTypeExisting.getComponentMappingArray();
                DatasourceMappingType[] datasourceMappingArrayExisting =
                        databaseTypeExisting.getDatasourceMappingArray();
                ComponentMappingType[] componentMappingArray = dbArrayEntry.getComponentMappingArray();
                DatasourceMappingType[] datasourceMappingArray = dbArrayEntry.getDatasourceMappingArray();

                for (ComponentMappingType componentMapping : componentMappingArray) {
                    boolean found = false;
                    for (ComponentMappingType componentMappingExisting : componentMappingArrayExisting) {
                        if (componentMapping.getName().equals(componentMappingExisting.getName())) {
                            found = true;
                            break;
                        }
                    }
                    // Mappings missing from the kept entry are appended at the end one at a time,
                    // and both arrays are set back on it after the loops.
                    if (!found) {
                        ComponentMappingType[] componentMappingArrayExisting_tmp =
                                new ComponentMappingType[componentMappingArrayExisting.length + 1];
                        ComponentMappingType[] singleArray = new ComponentMappingType[1];
                        singleArray[0] = componentMapping;

                        System.arraycopy(componentMappingArrayExisting, 0,
                                         componentMappingArrayExisting_tmp, 0,
                                         componentMappingArrayExisting.length);

                        System.arraycopy(singleArray, 0,
                                         componentMappingArrayExisting_tmp,
                                         componentMappingArrayExisting_tmp.length - 1,
                                         singleArray.length);

                        componentMappingArrayExisting = componentMappingArrayExisting_tmp;
                    }
                }

                for (DatasourceMappingType datasourceMapping : datasourceMappingArray) {
                    boolean found = false;
                    for (DatasourceMappingType datasourceMappingExisting : datasourceMappingArrayExisting) {
                        if (datasourceMapping.getName().equals(datasourceMappingExisting.getName())) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        DatasourceMappingType[] datasourceMappingArrayExisting_tmp =
                                new DatasourceMappingType[datasourceMappingArrayExisting.length + 1];

                        DatasourceMappingType[] singleArray = new DatasourceMappingType[1];
                        singleArray[0] = datasourceMapping;

                        System.arraycopy(datasourceMappingArrayExisting, 0,
                                         datasourceMappingArrayExisting_tmp, 0,
                                         datasourceMappingArrayExisting.length);

                        System.arraycopy(singleArray, 0,
                                         datasourceMappingArrayExisting_tmp,
                                         datasourceMappingArrayExisting_tmp.length - 1,
                                         singleArray.length);

                        datasourceMappingArrayExisting = datasourceMappingArrayExisting_tmp;
                    }
                }

                databaseTypeExisting.setComponentMappingArray(componentMappingArrayExisting);
                databaseTypeExisting.setDatasourceMappingArray(datasourceMappingArrayExisting);
            }
        }
        // The rebuilt section follows HashMap iteration order, not the original order, and
        // replaces the old section.
        SupportedDatabaseDriversType supportedDatabaseDriversNew = SupportedDatabaseDriversType.Factory.newInstance();
        DatabaseType[] dbArray = new DatabaseType[map.size()];
        int i = 0;
        for (String key : map.keySet()) {
            dbArray[i] = map.get(key);
            i++;
        }
        supportedDatabaseDriversNew.setDatabaseArray(dbArray);
        templateDatabaseInfo.setSupportedDatabaseDrivers(supportedDatabaseDriversNew);
    }

    /**
     * Creates dumpToDir if needed and writes database.xml into it. Returns the directory and then
     * the file; the directory is listed even if it already existed. Null arguments return an empty
     * list. The stream is closed in all cases with close errors ignored, while write errors
     * propagate.
     */
    public static Collection dumpTemplateDatabaseInfo(TemplateDatabaseInfoType templateDatabaseInfo,
                                                      File dumpToDir) throws Exception {
        ArrayList createdFileList = new ArrayList();
        if (templateDatabaseInfo == null || dumpToDir == null) {
            return createdFileList;
        }
        dumpToDir.mkdirs();
        createdFileList.add(dumpToDir);
        FileOutputStream fos = null;
        try {
            File templateDatabaseFile = new File(dumpToDir, TEMPLATE_DATABASE_XML_FILE);
            fos = new FileOutputStream(templateDatabaseFile);
            createdFileList.add(templateDatabaseFile);
            dumpTemplateDatabaseInfo(templateDatabaseInfo, fos);
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException iox) {
                //ignore
            }
        }
        return createdFileList;
    }

    /**
     * Saves the info as a pretty-printed UTF-8 document with a two-space indent, aggressive
     * namespace declaration and the default namespace for elements. cleanupDupEntries runs first
     * and changes the caller's info in place, so duplicate supported-database entries are merged
     * in memory as well. The stream is left open.
     */
    public static void dumpTemplateDatabaseInfo(TemplateDatabaseInfoType templateDatabaseInfo,
                                                OutputStream os) throws Exception {
        // clean up duplicate entries before saving
        cleanupDupEntries(templateDatabaseInfo);
        TemplateDatabaseInfoDocument doc = TemplateDatabaseInfoDocument.Factory.newInstance();
        doc.setTemplateDatabaseInfo(templateDatabaseInfo);
        XmlOptions opts = new XmlOptions();
        opts.setSavePrettyPrint();
        opts.setSavePrettyPrintIndent(2);
        opts.setCharacterEncoding("UTF-8");
        opts.setSaveAggressiveNamespaces();
        opts.setUseDefaultNamespace();
        doc.save(os, opts);
    }

    /**
     * Converts each domain-level JDBC resource whose datasource has a named dev database with
     * defaults enabled. The array is then set back on the domain config so the changes are kept.
     */
    public static void processDataSourcesForJavaDB(DomainTemplate template,
                                                   String password) throws Exception {
        ConfigAspect[] jdbcResources =
                template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
        for (int i = 0; i < jdbcResources.length; i++) {
            processJDBCResource(template, jdbcResources[i], password);
        }
        template.getDomainConfig().setBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE, jdbcResources);

    }

    /**
     * Resources without driver params are left alone; all others go to the conversion.
     */
    private static void processJDBCResource(DomainTemplate template,
                                            ConfigAspect jdbcResourceAspect,
                                            String password) {
        ConfigAspect jdbcDataSourceAspect = jdbcResourceAspect.getBeanValue("JdbcDataSource");
        ConfigAspect driverParamsAspect = jdbcDataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
        if (driverParamsAspect == null) {
            return;
        }
        driverParamsAspect.getString(WLSAspectTypeMap.DRIVERNAME);
        convertToJavaDBJdbcSystemResource(template, jdbcResourceAspect, password);
    }

    /**
     * Replaces the pool, datasource and driver params of one JDBC resource with new local client
     * settings, keeping only the old JNDI names. It runs only when getDInfo finds a dev database
     * name and defaults may be applied; otherwise the resource is untouched. Other settings of the
     * old aspects are not carried into the new ones.
     */
    private static void convertToJavaDBJdbcSystemResource(DomainTemplate template,
                                                          ConfigAspect jdbcSystemResAspect,
                                                          String password) {

        ConfigAspect jdbcDataSourceAspect = jdbcSystemResAspect.getBeanValue("JdbcDataSource");
        String oldDataSourceName = jdbcDataSourceAspect.getString(WLSAspectTypeMap.NAME);
        DInfo dinfo = getDInfo(template, oldDataSourceName);

        if (dinfo.getDbName() == null || !dinfo.canApplyDefaults()) {
            return;
        }
        ConfigAspect oldDataSourceParamsAspect =
                jdbcDataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);

        /*
         * Retain the old jndi names.
         */
        Object oldJndiNames = oldDataSourceParamsAspect.getValue(WLSAspectTypeMap.JDBC_JNDINAME);

        /*
         * Update the pool params.
         */
        ConfigAspect jdbcConnectionPoolParams =
                ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_CONNECTION_POOL_PARAMS,
                                                                    2);
        // The new pool params hold only this test table query.
        jdbcConnectionPoolParams.setValue(WLSAspectTypeMap.TEST_TABLE_NAME, "SQL SELECT 1 FROM SYS.SYSTABLES");

        /* set the pool params */
        jdbcDataSourceAspect.setBeanValue(WLSAspectTypeMap.JDBC_CONNECTION_POOL_PARAMS, jdbcConnectionPoolParams);

        ConfigAspect jdbcDataSourceParams =
                ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS,
                                                                    2);
        /*
         * Update the old jndi names
         */
        jdbcDataSourceParams.setValue(WLSAspectTypeMap.JDBC_JNDINAME, oldJndiNames);

        /*
         * Update the global tx protocol param.
         */
        if (!dinfo.isXA()) {
            // Non-XA datasources get the protocol None; for XA ones it stays unset on the new
            // aspect.
            jdbcDataSourceParams.setString(WLSAspectTypeMap.GLOBAL_TRANSACTIONS_PROTOCOL, "None");
        }

        s_logger.fine("dinfo.isXA(): ......." + dinfo.isXA());

        jdbcDataSourceAspect.setBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS, jdbcDataSourceParams);

        ConfigAspect jdbcDriverParams =
                ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_DRIVER_PARAMS,
                                                                    2);
        String dbname = dinfo.getDbName() == null ? DEMO_DB_FOLDER_NAME : dinfo.getDbName();
        // Example: dev database devdb gives a client URL for devdb on localhost port 1527 with
        // ServerName localhost and databaseName devdb.
        jdbcDriverParams.setString(WLSAspectTypeMap.URL, "jdbc:derby://localhost:1527/" + dbname + ";ServerName="
                + "localhost" + ";databaseName=" + dbname);
        // The password argument is stored as the encrypted password value exactly as passed.
        jdbcDriverParams.setString(WLSAspectTypeMap.PASSWORD_ENCRYPTED, password);
        // XA datasources get the XA client data source class, the others the plain one.
        jdbcDriverParams
                .setString(WLSAspectTypeMap.DRIVERNAME,
                           dinfo.isXA() ? "org.apache.derby.jdbc.ClientXADataSource"
                                       : "org.apache.derby.jdbc.ClientDataSource");

        jdbcDataSourceAspect.setBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS, jdbcDriverParams);

        ConfigAspect propertiesAspect =
                ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_PROPERTIES,
                                                                    2);
        jdbcDriverParams.setBeanValue(WLSAspectTypeMap.PROPERTIES, propertiesAspect);

        // Four properties: user set to the dev database name, port 1527, databaseName with
        // ;create=true appended so the database is created on first connect, and serverName
        // localhost.
        ConfigAspect[] propAspectArray = new ConfigAspect[4];

        // javadb: user
        propAspectArray[0] =
                ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_PROPERTY,
                                                                    2);
        propAspectArray[0].setString(WLSAspectTypeMap.NAME, "user");

        propAspectArray[0].setString(WLSAspectTypeMap.VALUE, dinfo.getDbName() == null ? APP : dinfo.getDbName());
        propertiesAspect.addBeanValue(WLSAspectTypeMap.PROPERTY, propAspectArray[0]);

        // javadb: portNumber
        propAspectArray[1] =
                ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_PROPERTY,
                                                                    2);
        propAspectArray[1].setString(WLSAspectTypeMap.NAME, "portNumber");
        propAspectArray[1].setString(WLSAspectTypeMap.VALUE, "1527");
        propertiesAspect.addBeanValue(WLSAspectTypeMap.PROPERTY, propAspectArray[1]);

        // javadb: databaseName
        propAspectArray[2] =
                ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_PROPERTY,
                                                                    2);
        propAspectArray[2].setString(WLSAspectTypeMap.NAME, "databaseName");
        propAspectArray[2].setString(WLSAspectTypeMap.VALUE, dbname + ";create=true");
        propertiesAspect.addBeanValue(WLSAspectTypeMap.PROPERTY, propAspectArray[2]);

        // javadb: serverName
        propAspectArray[3] =
                ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_PROPERTY,
                                                                    2);
        propAspectArray[3].setString(WLSAspectTypeMap.NAME, "serverName");
        propAspectArray[3].setString(WLSAspectTypeMap.VALUE, "localhost");
        propertiesAspect.addBeanValue(WLSAspectTypeMap.PROPERTY, propAspectArray[3]);
    }

    /**
     * Finds the first datasource named dataSource in the base's component mapping, then in each
     * application child's. Reports whether it was found, its XA flag, whether its component's dev
     * database allows defaults (false without one) and that dev database's name. An empty name or
     * no match gives not found, non-XA, defaults allowed and no name; the conversion skips on the
     * missing name.
     */
    private static DInfo getDInfo(DomainTemplate template,
                                  String dataSource) {
        if (dataSource == null || dataSource.isEmpty()) {
            return new DInfo(false, false, true, null);
        }
        List<TemplateDatabaseInfoType> tditList = new ArrayList<TemplateDatabaseInfoType>();
        TemplateDatabaseInfoType tdi = template.getTemplateDatabaseInfo();
        tditList.add(tdi);

        // Only ApplicationTemplate children that have their own info are searched, after the base.
        List<Template> childTemplates = template.getChildTemplates();
        for (Template t : childTemplates) {
            if (t instanceof ApplicationTemplate) {
                ApplicationTemplate at = (ApplicationTemplate) t;
                if (at.getTemplateDatabaseInfo() != null) {
                    tditList.add(at.getTemplateDatabaseInfo());
                }
            }
        }

        if (tditList.isEmpty()) {
            return new DInfo(false, false, true, null);
        }

        for (TemplateDatabaseInfoType tdit : tditList) {
            if (tdit == null) {
                continue;
            }

            ComponentSchemaDatasourceMappingType cdm = tdit.getComponentSchemaDatasourceMapping();
            if (cdm == null) {
                continue;
            }

            ComponentType[] compArray = cdm.getComponentArray();
            if (compArray == null || compArray.length <= 0) {
                continue;
            }

            for (ComponentType ct : compArray) {
                DatasourceType[] dstArray = ct.getDatasourceArray();
                if (dstArray == null || dstArray.length <= 0) {
                    continue;
                }

                for (DatasourceType dst : dstArray) {
                    if (dst.getName().equals(dataSource)) {
                        String dbName = null;
                        DevDatabaseType ddt = ct.getDevDatabase();
                        if (ddt != null) {
                            dbName = ddt.getName();
                        }
                        // The first match wins, so the base's definition of a datasource hides a
                        // child's definition of the same name.
                        return new DInfo(true, dst.getIsXA(), ddt == null ? false : ddt.getApplyDefaults(), dbName);
                    }
                }
            }
        }

        return new DInfo(false, false, true, null);
    }

    /**
     * Value holder returned by getDInfo; its constructor sets all four fields.
     */
    private static class DInfo {
        boolean dsFound = false;
        boolean isXA = false;
        boolean applyDefaults = true;
        String dbName = null;

        DInfo(boolean dsFound,
              boolean isXA,
              boolean applyDefaults,
              String dbName) {
            this.dsFound = dsFound;
            this.isXA = isXA;
            this.dbName = dbName;
            this.applyDefaults = applyDefaults;
        }

        boolean isDataSourceFound() {
            return dsFound;
        }

        boolean isXA() {
            return isXA;
        }

        boolean canApplyDefaults() {
            return applyDefaults;
        }

        String getDbName() {
            return dbName;
        }
    }

    /**
     * 
     * Remove LocalSvcTbl Schema component mapping from all the mapping sections.
     * 
     * @param tdit
     */
    public static void removeLocalSvcTblSchema(TemplateDatabaseInfoType tdit) {
        if (tdit == null) {
            return;
        }

        ComponentSchemaDatasourceMappingType csdmt = tdit.getComponentSchemaDatasourceMapping();
        // Returning here also leaves the supported-drivers and tests sections untouched.
        if (csdmt == null) {
            return;
        }

        ComponentType[] ctArray = csdmt.getComponentArray();
        if (ctArray == null || ctArray.length == 0) {
            return;
        }

        // Filtered by exact name; the component list is set back even when nothing matched.
        List<ComponentType> ctList = new ArrayList<ComponentType>();
        for (ComponentType ct : ctArray) {
            if (!ct.getName().equals(LOCAL_SVC_TBL_SCHEMA_NAME)) {
                ctList.add(ct);
            }
        }
        csdmt.setComponentArray(ctList.toArray(new ComponentType[ctList.size()]));
        tdit.setComponentSchemaDatasourceMapping(csdmt);

        SupportedDatabaseDriversType sddt = tdit.getSupportedDatabaseDrivers();
        if (sddt != null) {
            DatabaseType[] dbtArray = sddt.getDatabaseArray();
            List<DatabaseType> dbtList = new ArrayList<DatabaseType>();
            if (dbtArray != null) {
                for (DatabaseType dbt : dbtArray) {
                    List<ComponentMappingType> cmtList = new ArrayList<ComponentMappingType>();
                    ComponentMappingType[] cmtArray = dbt.getComponentMappingArray();
                    for (ComponentMappingType cmt : cmtArray) {
                        if (!cmt.getName().equals(LOCAL_SVC_TBL_SCHEMA_NAME)) {
                            cmtList.add(cmt);
                        }
                    }
                    List<DatasourceMappingType> dmtList = new ArrayList<DatasourceMappingType>();
                    DatasourceMappingType[] dmtArray = dbt.getDatasourceMappingArray();
                    for (DatasourceMappingType dmt : dmtArray) {
                        if (!dmt.getName().equals(LOCAL_SVC_TBL_SCHEMA_NAME)) {
                            dmtList.add(dmt);
                        }
                    }
                    // Entries left with no component or datasource mapping are dropped, including
                    // ones that had none to begin with; kept entries get the filtered arrays.
                    if (dmtList.size() > 0 || cmtList.size() > 0) {
                        dbtList.add(dbt);
                        dbt.setComponentMappingArray(cmtList.toArray(new ComponentMappingType[cmtList.size()]));
                        dbt.setDatasourceMappingArray(dmtList.toArray(new DatasourceMappingType[dmtList.size()]));
                    }
                }
            }
            sddt.setDatabaseArray(dbtList.toArray(new DatabaseType[dbtList.size()]));
            tdit.setSupportedDatabaseDrivers(sddt);
        }

        DatabaseTestsType dtt = tdit.getDatabaseTests();
        if (dtt == null) {
            return;
        }
        TestStatementType[] tstArray = dtt.getTestArray();
        if (tstArray == null || tstArray.length == 0) {
            return;
        }

        List<TestStatementType> tstList = new ArrayList<TestStatementType>();
        for (TestStatementType tst : tstArray) {
            List<ComponentMappingType> cmtList = new ArrayList<ComponentMappingType>();
            ComponentMappingType[] cmtArray = tst.getComponentMappingArray();
            for (ComponentMappingType cmt : cmtArray) {
                if (!cmt.getName().equals(LOCAL_SVC_TBL_SCHEMA_NAME)) {
                    cmtList.add(cmt);
                }
            }
            List<DatasourceMappingType> dmtList = new ArrayList<DatasourceMappingType>();
            DatasourceMappingType[] dmtArray = tst.getDatasourceMappingArray();
            for (DatasourceMappingType dmt : dmtArray) {
                if (!dmt.getName().equals(LOCAL_SVC_TBL_SCHEMA_NAME)) {
                    dmtList.add(dmt);
                }
            }
            // Tests follow the same rule: a test left without mappings is removed together with
            // its SQL.
            if (dmtList.size() > 0 || cmtList.size() > 0) {
                tstList.add(tst);
                tst.setComponentMappingArray(cmtList.toArray(new ComponentMappingType[cmtList.size()]));
                tst.setDatasourceMappingArray(dmtList.toArray(new DatasourceMappingType[dmtList.size()]));
            }
        }
        dtt.setTestArray(tstList.toArray(new TestStatementType[tstList.size()]));
        tdit.setDatabaseTests(dtt);
    }
}
