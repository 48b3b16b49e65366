/*
 * Holds one datasource's working state while it is configured, keeping its system resource and ID
 * fixed from construction. Everything else is set by callers: the database choice, the schema it
 * serves, the RAC kind flags and the member and ONS host lists. The plain and GridLink kind flags
 * decide isRac, while the marked flags are kept apart from them.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import java.util.List;
import java.util.Vector;

/**
 * One datasource in the JDBC configuration: its system resource, the database chosen for it
 * (or its RAC members and ONS hosts), and the component schema it serves.
 */
public class DatasourceConfigEntry {
    /**
     * Serves as both ID and entry name; DatasourceInfo sorts entries by it, and getEntryByID
     * returns the first entry that has it.
     */
    private final String _id;
    private final ConfigAspect _jdbcSystemResource;
    /**
     * Position in DatasourceInfo's list as of its last reIndex; sorting or adding entries leaves
     * it stale until reIndex runs again.
     */
    private int _index;
    /**
     * Starts with no component name, so isSchema is false until a component is set.
     */
    private DatasourceSchemaParams _schemaParams = new DatasourceSchemaParams();
    private DBConfigurator _dbConfigurator;
    private SupportedDatabase _supportedDatabase;
    /**
     * Only this flag and the GridLink flag below feed isRac.
     */
    private boolean _multiDatasource;
    private boolean _glDatasource;
    private boolean _scanGlDatasource;
    /**
     * The marked flags are independent of the kind flags: marking an entry changes neither isRac
     * nor isGlDatasource.
     */
    private boolean _markedMulti;
    private boolean _markedGl;
    /**
     * Declared as a List but replaced only with a Vector through setRacServerArray.
     */
    private List<RacDatabaseModel> _racServers = new Vector<RacDatabaseModel>();
    private Vector<RacDatabaseModel> _onsHosts = new Vector<RacDatabaseModel>();
    /**
     * Stays null until a caller sets it, as do the configurator, database and initial state.
     */
    private RacDatabaseModel _scanServer;
    private DatasourceState _initState;

    public DatasourceConfigEntry(String id, ConfigAspect jdbcSystemResource) {
        _id = id;
        _jdbcSystemResource = jdbcSystemResource;
    }

    public String getID() {
        return _id;
    }

    /**
     * Returns the same ID as getID.
     */
    public String getEntryName() {
        return _id;
    }

    public ConfigAspect getJdbcSystemResource() {
        return _jdbcSystemResource;
    }

    public int getIndex() {
        return _index;
    }

    public void setIndex(int index) {
        _index = index;
    }

    public DatasourceSchemaParams getSchemaParams() {
        return _schemaParams;
    }

    public void setSchemaParameters(DatasourceSchemaParams params) {
        _schemaParams = params;
    }

    public DBConfigurator getDBConfigurator() {
        return _dbConfigurator;
    }

    public void setDBConfigurator(DBConfigurator configurator) {
        _dbConfigurator = configurator;
    }

    public SupportedDatabase getSupportedDatabase() {
        return _supportedDatabase;
    }

    public void setSupportedDatabase(SupportedDatabase db) {
        _supportedDatabase = db;
    }

    public boolean isMultiDatasource() {
        return _multiDatasource;
    }

    public void setMultiDatasource(boolean b) {
        _multiDatasource = b;
    }

    public boolean isGlDatasource() {
        return _glDatasource;
    }

    public void setGlDatasource(boolean b) {
        _glDatasource = b;
    }

    public boolean isScanGlDatasource() {
        return _scanGlDatasource;
    }

    public void setScanGlDatasource(boolean b) {
        _scanGlDatasource = b;
    }

    public boolean isMarkedToBeMultiDatasource() {
        return _markedMulti;
    }

    public void markDatasourceToBeMultiDatasource(boolean b) {
        _markedMulti = b;
    }

    public boolean isMarkedToBeGlDatasource() {
        return _markedGl;
    }

    public void markDatasourceToBeGlDatasource(boolean b) {
        _markedGl = b;
    }

    /**
     * Example: after setGlDatasource(true) with the multi flag false this is true, while
     * markDatasourceToBeGlDatasource(true) alone leaves it false.
     */
    public boolean isRac() {
        return _multiDatasource || _glDatasource;
    }

    /**
     * Returns the held list itself, so a caller's changes alter this entry.
     */
    public List<RacDatabaseModel> getRacServerArray() {
        return _racServers;
    }

    /**
     * Replaces the list; later addRacServerRow calls append to the vector passed in, which the
     * caller still shares.
     */
    public void setRacServerArray(Vector<RacDatabaseModel> servers) {
        _racServers = servers;
    }

    public void addRacServerRow(RacDatabaseModel server) {
        _racServers.add(server);
    }

    /**
     * Returns the held vector itself, as with the RAC servers.
     */
    public Vector<RacDatabaseModel> getOnsHostArray() {
        return _onsHosts;
    }

    public void setOnsHostArray(Vector<RacDatabaseModel> hosts) {
        _onsHosts = hosts;
    }

    public RacDatabaseModel getScanServer() {
        return _scanServer;
    }

    public void setScanServer(RacDatabaseModel server) {
        _scanServer = server;
    }

    public DatasourceState getInitDatasourceState() {
        return _initState;
    }

    public void setInitDatasourceState(DatasourceState state) {
        _initState = state;
    }
}
