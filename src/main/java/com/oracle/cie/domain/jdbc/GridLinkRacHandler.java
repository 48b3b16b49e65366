/*
 * Turns one GridLink datasource's configuration into RAC database models, reading its driver and
 * Oracle parameters afresh on each call. ONS hosts come from the node list, members from each
 * ADDRESS entry of the URL, and the SCAN model from OracleRacDBComposer. Each create method builds
 * a new result, so repeated calls give separate models.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the database models of a GridLink datasource: the RAC members of the ADDRESS entries
 * of its descriptor URL ((DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=p))..)
 * (CONNECT_DATA=(SERVICE_NAME=s)))), the ONS hosts of its ONS node list (host:port,..) and the
 * SCAN address of a service URL.
 */
public class GridLinkRacHandler {
    /**
     * Group 1 is the run of parameters inside one entry:
     * "(ADDRESS=(PROTOCOL=TCP)(HOST=h1)(PORT=1521))" yields "(PROTOCOL=TCP)(HOST=h1)(PORT=1521)".
     * ADDRESS_LIST does not match, since "=" must follow ADDRESS.
     */
    static final Pattern ADDRESS = Pattern.compile("\\(\\s*ADDRESS\\s*=((?:\\s*\\([^()]*\\))*)\\s*\\)",
        Pattern.CASE_INSENSITIVE);

    private final ConfigAspect _datasource;

    public GridLinkRacHandler(ConfigAspect datasource) {
        _datasource = datasource;
    }

    private ConfigAspect driverParams() {
        return _datasource.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
    }

    /** The value of (NAME=value) in the descriptor text; null when absent. */
    static String param(String text, String name) {
        // Only the first match counts, with spaces trimmed: param("(HOST = h1 )(PORT=1521)",
        // "HOST") gives "h1".
        Matcher m = Pattern.compile("\\(\\s*" + name + "\\s*=\\s*([^()]*?)\\s*\\)", Pattern.CASE_INSENSITIVE).matcher(text);
        return m.find() ? m.group(1) : null;
    }

    public Vector<RacDatabaseModel> createOnsHost() {
        Vector<RacDatabaseModel> hosts = new Vector<RacDatabaseModel>();
        ConfigAspect oracleParams = _datasource.getBeanValue("JdbcOracleParams");
        String nodes = oracleParams == null ? null : oracleParams.getString("OnsNodeList");
        // With no node list the result is empty; "h1:6200, h2" gives host h1 with port 6200, then
        // host h2 with a null port, splitting at the last colon.
        for (String node : nodes == null ? new String[0] : nodes.split(",")) {
            node = node.trim();
            int colon = node.lastIndexOf(':');
            RacDatabaseModel ons = WlsRacDatabaseModelImpl.getInstance();
            ons.setDbmsHost(colon < 0 ? node : node.substring(0, colon));
            ons.setDbmsPort(colon < 0 ? null : node.substring(colon + 1));
            hosts.add(ons);
        }
        return hosts;
    }

    public Vector<RacDatabaseModel> createRacDatabaseModels() {
        Vector<RacDatabaseModel> members = new Vector<RacDatabaseModel>();
        String url = driverParams().getString(WLSAspectTypeMap.URL);
        // Read from the whole URL, so every member gets the same service as database name and RAC
        // service.
        String service = param(url, "SERVICE_NAME");
        Matcher address = ADDRESS.matcher(url);
        while (address.find()) {
            // Each member is built from the driver parameters before its host, port and protocol
            // are set from its own ADDRESS entry.
            WlsRacDatabaseModelImpl db = OracleRacDBComposer.newMember(driverParams());
            db.setDbmsHost(param(address.group(1), "HOST"));
            db.setDbmsPort(param(address.group(1), "PORT"));
            db.setDbmsName(service);
            db.setRacService(service);
            db.getExtraDatabaseParam().getGridLinkParams().setProtocol(param(address.group(1), "PROTOCOL"));
            members.add(db);
        }
        return members;
    }

    public RacDatabaseModel createScanDB() {
        // Passes the datasource's name and driver parameters; the composer builds the model from
        // them.
        return new OracleRacDBComposer(_datasource.getString(WLSAspectTypeMap.NAME), driverParams()).createRacDatabaseModel();
    }
}
