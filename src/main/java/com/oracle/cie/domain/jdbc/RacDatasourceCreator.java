/*
 * Writes RAC connection settings into the JDBC configuration for each datasource entry that has a
 * system resource. A multi datasource gets one member datasource per RAC server row, each set from
 * that row's connection and URL. A GridLink datasource has its URL and ONS node list rewritten in
 * place. The origParams map, by multi datasource name, supplies the datasource parameters copied
 * into members made here. RacMultiDatasourceCreator fills such a map in its create() and names
 * members with the same memberName rule.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Writes the RAC datasources of a DatasourceInfo to the configuration: the member datasource of
 * each RAC server row of a multi datasource (made, when missing, with the multi datasource's
 * targets and its former datasource parameters, each JNDI name with the member's "-rac" suffix),
 * and the URL (SCAN address, or a descriptor listing the RAC members), connection and ONS hosts
 * of each GridLink datasource.
 */
public class RacDatasourceCreator {
    private final WlsDatasourceInfo _info;
    private final ConfigAspect _jdbcAspect;
    /**
     * A missing key makes new members with no datasource parameters.
     */
    private final Map<String, ConfigAspect> _origParams;

    public RacDatasourceCreator(WlsDatasourceInfo info, ConfigAspect jdbcAspect, Map<String, ConfigAspect> origParams) {
        _info = info;
        _jdbcAspect = jdbcAspect;
        _origParams = origParams;
    }

    public void create() {
        for (DatasourceConfigEntry entry : _info.getEntries()) {
            ConfigAspect resource = WlsDBHelper.getJDBCSystemResource(_jdbcAspect, entry.getID());
            if (resource == null) {
                continue;
            }
            // The multi check comes first, so an entry flagged as both multi and GridLink is
            // handled only as multi.
            if (entry.isMultiDatasource() || entry.isMarkedToBeMultiDatasource()) {
                for (int i = 0; i < entry.getRacServerArray().size(); i++) {
                    RacDatabaseModel row = entry.getRacServerArray().get(i);
                    // Row i maps to member i: rows 0 to 2 of "ds" write to ds-rac0, ds-rac1 and
                    // ds-rac2.
                    WlsDBHelper.setConnection(member(resource, i), row, row.getUrl());
                }
            } else if (entry.isGlDatasource() || entry.isMarkedToBeGlDatasource()) {
                updateGridLink(entry, resource.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE));
            }
        }
    }

    /** The datasource of the row's member of the multi datasource, made when missing. */
    private ConfigAspect member(ConfigAspect multi, int row) {
        String multiName = multi.getString(WLSAspectTypeMap.NAME);
        String name = RacMultiDatasourceCreator.memberName(multiName, row);
        // Members are made only when missing, so an existing member keeps its targets and
        // parameters and only its connection is rewritten.
        if (WlsDBHelper.getJDBCSystemResource(_jdbcAspect, name) == null) {
            ConfigAspect resource = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE, 2);
            resource.setString(WLSAspectTypeMap.NAME, name);
            resource.setValue(WLSAspectTypeMap.TARGETS, multi.getValue(WLSAspectTypeMap.TARGETS));
            // Member "ds-rac0" gets the descriptor "jdbc/ds-rac0-jdbc.xml".
            resource.setString("DescriptorFileName", "jdbc/" + name + "-jdbc.xml");
            ConfigAspect datasource = WlsDBHelper.child(resource, WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
            datasource.setString(WLSAspectTypeMap.NAME, name);
            ConfigAspect params = _origParams.get(multiName);
            if (params != null) {
                datasource.setBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS, params);
                // The parameters are read back from the datasource, and the edits below are made
                // on that copy.
                params = datasource.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
                // The copied parameters come from the multi datasource, so its member list and
                // algorithm type are cleared for the member.
                params.setValue(WLSAspectTypeMap.JDBC_DATASOURCE_LIST, null);
                params.setValue("AlgorithmType", null);
                List<String> jndiNames = new ArrayList<String>();
                for (Object jndi : params.getValueArray(WLSAspectTypeMap.JNDINAME)) {
                    // Each JNDI name gets the row suffix: "jdbc/x" for row 1 becomes
                    // "jdbc/x-rac1".
                    jndiNames.add(jndi + "-rac" + row);
                }
                params.setValue(WLSAspectTypeMap.JNDINAME, jndiNames.toArray(new String[jndiNames.size()]));
            }
            _jdbcAspect.addBeanValue(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE, resource);
        }
        // Looked up again, so a member that already existed and one just added are handled the
        // same way.
        return WlsDBHelper.getJDBCSystemResource(_jdbcAspect, name).getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
    }

    private static void updateGridLink(DatasourceConfigEntry entry, ConfigAspect datasource) {
        List<RacDatabaseModel> rows = entry.getRacServerArray();
        // A SCAN datasource connects through the SCAN server's own URL, and the rows are not used.
        if (entry.isScanGlDatasource()) {
            RacDatabaseModel scan = entry.getScanServer();
            WlsDBHelper.setConnection(datasource, scan, scan.getUrl());
        } else if (!rows.isEmpty()) {
            StringBuilder url = new StringBuilder("jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS_LIST=");
            for (RacDatabaseModel row : rows) {
                // A row with no protocol uses TCP.
                String protocol = row.getExtraDatabaseParam().getGridLinkParams().getProtocol();
                url.append("(ADDRESS=(PROTOCOL=").append(protocol == null ? "TCP" : protocol).append(")(HOST=")
                    .append(row.getDbmsHost()).append(")(PORT=").append(row.getDbmsPort()).append("))");
            }
            // Rows h1:1521 and h2:1521 with service svc give
            // jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=h1)(PORT=1521))(ADDRESS=(PROTOCOL=TCP)(HOST=h2)(PORT=1521)))(CONNECT_DATA=(SERVICE_NAME=svc)));
            // the service name comes from the first row only.
            url.append(")(CONNECT_DATA=(SERVICE_NAME=").append(rows.get(0).getRacService()).append(")))");
            // The first row is passed as the model for the connection, together with the built
            // URL.
            WlsDBHelper.setConnection(datasource, rows.get(0), url.toString());
        }
        List<String> ons = new ArrayList<String>();
        for (RacDatabaseModel host : entry.getOnsHostArray()) {
            // A host with no port is listed alone: host a on port 6200 and host b with no port
            // give "a:6200,b".
            ons.add(host.getDbmsPort() == null ? host.getDbmsHost() : host.getDbmsHost() + ":" + host.getDbmsPort());
        }
        // An empty ONS host list writes an empty string, which replaces any earlier list.
        WlsDBHelper.child(datasource, "JdbcOracleParams").setString("OnsNodeList", String.join(",", ons));
    }
}
