package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import weblogic.jdbc.utils.JDBCDriverInfo;
import weblogic.jdbc.utils.JDBCDriverInfoFactory;
import weblogic.jdbc.utils.JDBCURLHelper;
import java.util.Arrays;
import com.oracle.cie.domain.xml.templatedb.ComponentType;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.xml.templatedb.DatasourceType;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Database helpers shared by the JDBC configuration parts.
 */
public class CommonDBHelper {
    private static final String NYI = "not part of this build yet: [jdbc] datasource model";

    /**
     * Sets the DBTypeState flags from the datasources of the template's configuration: a RAC
     * multi datasource (it has a data-source-list; its listed members are not counted on their
     * own), a GridLink datasource (it has an ons-node-list) or a plain one, each for a component
     * schema when database.xml maps it to a component.
     */
    public static void processJdbcDatasourceInfo(DomainTemplate template) {
        DBTypeState state = DBTypeState.getInstance();
        state.reset();
        TemplateDatabaseInfoType dbInfo = template.getTemplateDatabaseInfo();
        Map<String, ConfigAspect> datasources = new TreeMap<String, ConfigAspect>();
        Set<String> members = new HashSet<String>();
        for (ConfigAspect resource : DatasourceXBeanAspectHelper.getGlobalDatasources(template)) {
            ConfigAspect ds = resource.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
            if (ds == null || DatasourceXBeanAspectHelper.PROXY.equals(ds.getString(WLSAspectTypeMap.DATASOURCE_TYPE))) {
                continue;
            }
            datasources.put(ds.getString(WLSAspectTypeMap.NAME), ds);
            if (DatasourceXBeanAspectHelper.isMultiDatasource(ds)) {
                ConfigAspect params = ds.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
                members.addAll(Arrays.asList(params.getString(WLSAspectTypeMap.JDBC_DATASOURCE_LIST).split(",")));
            }
        }
        for (Map.Entry<String, ConfigAspect> e : datasources.entrySet()) {
            if (members.contains(e.getKey())) {
                continue;
            }
            boolean schema = getComponentNameForDatasource(e.getKey(), dbInfo) != null;
            if (GridLinkDBHelper.isGridLinkDatasource(e.getValue())) {
                if (schema) {
                    state.setSchemaGridLinkFlag(true);
                } else {
                    state.setGridLinkFlag(true);
                }
            } else if (DatasourceXBeanAspectHelper.isMultiDatasource(e.getValue())) {
                if (schema) {
                    state.setSchemaMultiDSRacFlag(true);
                } else {
                    state.setMultiDSRacFlag(true);
                }
            } else if (schema) {
                state.setSchemaComponentFlag(true);
            } else {
                state.setDatasourceFlag(true);
            }
        }
    }

    public static SupportedDatabase buildSupportedDatabase(String datasource, String component,
                                                           TemplateDatabaseInfoType info, DatasourceConfigEntry entry) {
        throw new UnsupportedOperationException(NYI);
    }

    public static boolean isDBsupported(SupportedDatabase db, String vendor, String driver) {
        throw new UnsupportedOperationException(NYI);
    }

    /** The component whose schema the datasource serves, by database.xml; null when none (or no database.xml). */
    public static String getComponentNameForDatasource(String datasource, TemplateDatabaseInfoType info) {
        ComponentType component = componentOf(datasource, info);
        return component == null ? null : component.getName();
    }

    /** The component and XA setting database.xml gives the datasource (none when it maps no component). */
    public static DatasourceSchemaParams getDatasourceSchemaParams(String datasource, TemplateDatabaseInfoType info) {
        DatasourceSchemaParams params = new DatasourceSchemaParams();
        params.setComponentName(getComponentNameForDatasource(datasource, info));
        params.setIsXA(isSchemaDatasourceXA(datasource, info));
        return params;
    }

    /** True when database.xml marks the datasource of a component schema XA. */
    public static boolean isSchemaDatasourceXA(String datasource, TemplateDatabaseInfoType info) {
        DatasourceType ds = datasourceOf(componentOf(datasource, info), datasource);
        return ds != null && ds.getIsXA();
    }

    private static ComponentType componentOf(String datasource, TemplateDatabaseInfoType info) {
        if (info == null || info.getComponentSchemaDatasourceMapping() == null) {
            return null;
        }
        for (ComponentType component : info.getComponentSchemaDatasourceMapping().getComponentArray()) {
            if (datasourceOf(component, datasource) != null) {
                return component;
            }
        }
        return null;
    }

    private static DatasourceType datasourceOf(ComponentType component, String datasource) {
        if (component != null) {
            for (DatasourceType ds : component.getDatasourceArray()) {
                if (ds.getName().equals(datasource)) {
                    return ds;
                }
            }
        }
        return null;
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
