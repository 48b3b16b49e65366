package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;

/**
 * Makes the RAC multi datasources of a DatasourceInfo in the configuration: each lists one
 * member datasource per RAC server row, named after it with "-rac" and the row's index, and
 * connects only through them. The datasource parameters each had before are kept for the
 * members (getOrigDatasourceParams).
 */
public class RacMultiDatasourceCreator {
    private final WlsDatasourceInfo _info;
    private final ConfigAspect _jdbcAspect;
    /**
     * Kept after create() for RacDatasourceCreator, which uses them to make the members.
     */
    private final Map<String, ConfigAspect> _origParams = new HashMap<String, ConfigAspect>();

    public RacMultiDatasourceCreator(WlsDatasourceInfo info, ConfigAspect jdbcAspect) {
        _info = info;
        _jdbcAspect = jdbcAspect;
    }

    /** The name of the multi datasource's member of the row. */
    static String memberName(String multi, int row) {
        return multi + "-rac" + row;
    }

    public void create() {
        for (DatasourceConfigEntry entry : _info.getEntries()) {
            ConfigAspect resource = WlsDBHelper.getJDBCSystemResource(_jdbcAspect, entry.getID());
            // Only entries that are a multi datasource, or are marked to become one.
            if (resource == null || !(entry.isMultiDatasource() || entry.isMarkedToBeMultiDatasource())) {
                continue;
            }
            ConfigAspect datasource = resource.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
            ConfigAspect params = WlsDBHelper.child(datasource, WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
            // Copied before the list is set below, so the members get the parameters as they were.
            _origParams.put(entry.getID(),
                ConfigAspectManager.getAspectBuilder().createAspect(((XmlObject) params.getObject()).copy()));
            List<String> members = new ArrayList<String>();
            for (int i = 0; i < entry.getRacServerArray().size(); i++) {
                // Named from the entry ID and the row, e.g. ds1-rac0 and ds1-rac1 for two rows.
                // RacDatasourceCreator finds members through the same memberName().
                members.add(memberName(entry.getID(), i));
            }
            // The comma-separated list replaces any existing one.
            params.setString(WLSAspectTypeMap.JDBC_DATASOURCE_LIST, String.join(",", members));
            // The driver parameters are removed, so the multi datasource connects only through its
            // members.
            datasource.setBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS, null);
        }
    }

    /** The datasource parameters of each multi datasource before create(), by name. */
    public Map<String, ConfigAspect> getOrigDatasourceParams() {
        return _origParams;
    }
}
