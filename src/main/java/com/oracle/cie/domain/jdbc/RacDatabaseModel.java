package com.oracle.cie.domain.jdbc;

/**
 * The connection settings of one member of an Oracle RAC database.
 */
public interface RacDatabaseModel extends DatabaseModel {

    RacDatabaseModel copy();

    /**
     * Written as SERVICE_NAME in the descriptor URL of a GridLink datasource.
     */
    String getRacService();

    void setRacService(String service);
}
