/*
 * Holds the connection details of one endpoint as plain mutable fields. ServiceTableUtil writes
 * each non-null one as its own element under connection and reads them back, so a field left null
 * is simply absent from the stored XML and comes back null.
 */
package com.oracle.cie.servicetable.external;

import java.util.Properties;

/**
 * How an endpoint is reached: its default, plain, SSL and cluster URLs and connection properties.
 * Each is null until set.
 */
public class EndPointConnection {
    private String _url;
    private String _plainURL;
    private String _sslURL;
    private String _clusterURL;
    private Properties _properties;

    /**
     * Package-private: code outside this package gets an instance through
     * ServiceTableFactory.createConnection.
     */
    EndPointConnection() {
    }

    public String getURL() {
        return _url;
    }

    public void setURL(String url) {
        _url = url;
    }

    public String getPlainURL() {
        return _plainURL;
    }

    public void setPlainURL(String plainURL) {
        _plainURL = plainURL;
    }

    public String getSSLURL() {
        return _sslURL;
    }

    public void setSSLURL(String sslURL) {
        _sslURL = sslURL;
    }

    public String getClusterURL() {
        return _clusterURL;
    }

    public void setClusterURL(String clusterURL) {
        _clusterURL = clusterURL;
    }

    public Properties getProperties() {
        return _properties;
    }

    public void setProperties(Properties properties) {
        _properties = properties;
    }
}
