package com.oracle.cie.domain.ha;

/**
 * The high-availability choices of a domain: automatic service migration (ASM) and whether the
 * transaction log and JMS stores persist to a database.
 */
public interface HAConfiguration {

    boolean isASMAutoProvConfigurable();

    boolean isASMAutoProvEnabled();

    boolean isASMAutoProvFinalized();

    /**
     * A Boolean, so that "unset" can be told apart from false.
     */
    Boolean isASMDBBasisEnabled();

    boolean isJTATLogPersistenceConfigurable();

    boolean isJTATLogDBPersistenceEnabled();

    boolean isJTATLogDBPersistenceFinalized();

    boolean isJMSStoreDBPersistenceConfigurable();

    boolean isJMSStoreDBPersistenceEnabled();

    boolean isJMSStoreDBPersistenceFinalized();

    /**
     * Each enable method throws when its choice is not offered to any server group of the domain.
     */
    void enableASMAutoProv(Boolean enable) throws HAAutoConfigurationException;

    void enableASMDBBasis(Boolean enable) throws HAAutoConfigurationException;

    void enableJTATLogDBPersistence(Boolean enable) throws HAAutoConfigurationException;

    void enableJMSStoreDBPersistence(Boolean enable) throws HAAutoConfigurationException;
}
