package com.oracle.cie.domain.jdbc;

/**
 * The component schema a datasource serves (from database.xml), and whether it is XA.
 */
public class DatasourceSchemaParams {
    private String _componentName;
    private boolean _isXA;

    public String getComponentName() {
        return _componentName;
    }

    public void setComponentName(String name) {
        _componentName = name;
    }

    /**
     * Any non-null component name counts, whatever its content.
     */
    public boolean isSchema() {
        return _componentName != null;
    }

    public boolean isXA() {
        return _isXA;
    }

    public void setIsXA(boolean xa) {
        _isXA = xa;
    }
}
