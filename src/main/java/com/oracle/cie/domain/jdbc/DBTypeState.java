package com.oracle.cie.domain.jdbc;

/**
 * The kinds of datasource found in the template last processed (plain, GridLink, RAC multi
 * datasource; each for component schemas or not), and whether the service-table shadow table
 * applies. A datasource of any kind needs a connection test.
 */
public class DBTypeState {
    /**
     * One state is shared by all callers. Only reset takes the lock; the single getters and
     * setters do not.
     */
    private static final DBTypeState s_instance = new DBTypeState();

    private boolean _datasource;
    private boolean _gridLink;
    private boolean _multiDSRac;
    private boolean _schemaComponent;
    private boolean _schemaGridLink;
    private boolean _schemaMultiDSRac;
    private boolean _shadowTable;

    public static DBTypeState getInstance() {
        return s_instance;
    }

    /** Clears every flag, before a template is processed. */
    public synchronized void reset() {
        // The shadow-table flag is cleared along with the six datasource flags.
        _datasource = _gridLink = _multiDSRac = false;
        _schemaComponent = _schemaGridLink = _schemaMultiDSRac = false;
        _shadowTable = false;
    }

    public boolean isDatasourceFlag() {
        return _datasource;
    }

    public void setDatasourceFlag(boolean b) {
        _datasource = b;
    }

    public boolean isGridLinkFlag() {
        return _gridLink;
    }

    public void setGridLinkFlag(boolean b) {
        _gridLink = b;
    }

    public boolean isMultiDSRacFlag() {
        return _multiDSRac;
    }

    public void setMultiDSRacFlag(boolean b) {
        _multiDSRac = b;
    }

    public boolean isSchemaComponentFlag() {
        return _schemaComponent;
    }

    public void setSchemaComponentFlag(boolean b) {
        _schemaComponent = b;
    }

    public boolean isSchemaGridLinkFlag() {
        return _schemaGridLink;
    }

    public void setSchemaGridLinkFlag(boolean b) {
        _schemaGridLink = b;
    }

    public boolean isSchemaMultiDSRacFlag() {
        return _schemaMultiDSRac;
    }

    public void setSchemaMultiDSRacFlag(boolean b) {
        _schemaMultiDSRac = b;
    }

    public boolean isShadowTableProperty() {
        return _shadowTable;
    }

    public void setShadowTableProperty(boolean b) {
        _shadowTable = b;
    }

    /** True when a datasource outside the component schemas is to be tested. */
    public boolean isConnectionFlag() {
        // Any one of the three non-schema kinds is enough; with only the GridLink flag set, this
        // is true.
        return _datasource || _gridLink || _multiDSRac;
    }

    /** True when a component-schema datasource is to be tested. */
    public boolean isSchemaconnectionTestFlag() {
        // The schema counterpart of isConnectionFlag; the two are independent, so both can be
        // true.
        return _schemaComponent || _schemaGridLink || _schemaMultiDSRac;
    }
}
