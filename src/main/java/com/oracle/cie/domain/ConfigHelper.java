package com.oracle.cie.domain;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.DatasourceXBeanAspectHelper;
import com.oracle.cie.domain.jdbc.JDBCConnectionTester;
import com.oracle.cie.domain.jdbc.WLSJDBCConnectionInfo;
import com.oracle.cie.domain.template.TemplateInfoHolder;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Helpers over the service-table datasources of a template and other configuration values.
 */
public class ConfigHelper {
    /**
     * The order matters. Index 0 is the non-federated local datasource and is tried first; the
     * others are federated and tried in this order.
     */
    private static final String[] SERVICE_TABLE_DATASOURCES = {"LocalSvcTblDataSource", "fmw-data-source", "fmwxa-data-source"};

    /** How often the character occurs in the text (0 for null). */
    public static int countSimilarCharacter(String text, char c) {
        int n = 0;
        // Null text gives 0. For example, "a.b.c" with '.' gives 2.
        for (int i = 0; text != null && i < text.length(); i++) {
            if (text.charAt(i) == c) {
                n++;
            }
        }
        return n;
    }

    /** True when the domain has its service table turned off, so its local service table datasource can go. */
    public static boolean canRemoveServiceTable(AbstractTemplate template) {
        // Only an explicit FALSE counts. A null flag or missing domain info keeps the service
        // table.
        return template.getDomainInfo() != null && Boolean.FALSE.equals(template.getDomainInfo().getServiceTableEnabled());
    }

    /**
     * The symbol of the product home of the named template (the domain's template or one of its
     * extension templates, by template name); null when the domain has no such template.
     */
    public static String getComponentSymbol(AbstractTemplate template, String component) {
        DomainInfo info = template.getDomainInfo();
        if (info == null || component == null) {
            return null;
        }
        // A new list is needed because Arrays.asList is fixed-size and the domain template is
        // appended to it. Extension templates are searched before the domain template, so the
        // first name match among them wins.
        List<TemplateInfoHolder> holders = new ArrayList<TemplateInfoHolder>(Arrays.asList(info.getApplicationTemplateInfo()));
        holders.add(info.getDomainTemplateInfo());
        for (TemplateInfoHolder holder : holders) {
            if (holder != null && holder.getInfo() != null && component.equals(holder.getInfo().getName())) {
                return holder.getSymbol();
            }
        }
        return null;
    }

    /** A new connection to the template's local service-table datasource; null when it has none. */
    public static Connection getLocalDataSourceConnection(AbstractTemplate template) {
        return connect(template, getLocalServiceTableDSName(template));
    }

    /**
     * A new connection to the federated service-table datasource (fmw-data-source, else
     * fmwxa-data-source) of a template whose local service table is a LocalSvcTblDataSource of its
     * own: the service table the domain shares; null when it has none.
     */
    public static Connection getSharedDataSourceConnection(AbstractTemplate template) {
        // Only a template with its own LocalSvcTblDataSource has a separate shared table. When the
        // local datasource is federated, it already is the shared table.
        if (getNonFederatedSchemaLocalServiceTableDSName(template) == null) {
            return null;
        }
        // Starts at 1 to skip LocalSvcTblDataSource. The first federated datasource that has a
        // JDBC descriptor wins.
        for (int i = 1; i < SERVICE_TABLE_DATASOURCES.length; i++) {
            if (getDataSource(template, SERVICE_TABLE_DATASOURCES[i]) != null) {
                return connect(template, SERVICE_TABLE_DATASOURCES[i]);
            }
        }
        return null;
    }

    /** The JDBC system resource of that name; null when the template has none. */
    private static ConfigAspect getSystemResource(AbstractTemplate template, String name) {
        return DomainHelper.getAspectByName(
            DatasourceXBeanAspectHelper.getGlobalDatasources(template).toArray(new ConfigAspect[0]), name);
    }

    /** The JDBC descriptor of the datasource of that name; null when the template has none. */
    private static ConfigAspect getDataSource(AbstractTemplate template, String name) {
        ConfigAspect resource = getSystemResource(template, name);
        return resource == null ? null : resource.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
    }

    /** A connection with the driver parameters of the datasource; null for no datasource. */
    private static Connection connect(AbstractTemplate template, String name) {
        // A null name or a resource without a datasource descriptor gives null rather than
        // failing.
        ConfigAspect datasource = name == null ? null : getDataSource(template, name);
        if (datasource == null) {
            return null;
        }
        try {
            return JDBCConnectionTester.connect(new WLSJDBCConnectionInfo(datasource));
        } catch (Exception e) {
            // Any connect failure becomes unchecked, with the datasource name in the message. A
            // returned connection is new, and closing it is up to the caller.
            throw new ConfigRuntimeException("Cannot connect to the database of the datasource " + name + ": " + e.getMessage(), e);
        }
    }

    /**
     * The template's local service-table datasource: the first of LocalSvcTblDataSource (with a
     * schema of its own), fmw-data-source and fmwxa-data-source (of a federated schema) it has;
     * null when none.
     */
    public static String getLocalServiceTableDSName(AbstractTemplate template) {
        for (String name : SERVICE_TABLE_DATASOURCES) {
            // The system resource alone is enough here, even without a datasource descriptor;
            // connecting to such a name gives null.
            if (getSystemResource(template, name) != null) {
                return name;
            }
        }
        return null;
    }

    /**
     * Returns the local datasource name only when it is LocalSvcTblDataSource; null when it is
     * federated or absent.
     */
    public static String getNonFederatedSchemaLocalServiceTableDSName(AbstractTemplate template) {
        String name = getLocalServiceTableDSName(template);
        return isNonFederatedSchemaLocalServiceTableDSName(name) ? name : null;
    }

    public static boolean isNonFederatedSchemaLocalServiceTableDSName(String name) {
        return SERVICE_TABLE_DATASOURCES[0].equals(name);
    }
}
