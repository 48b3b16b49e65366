/*
 * Commits the JDBC datasource settings held in this DatasourceInfo, and carries connection details
 * from an original entry over to the entry with the same ID. commit runs three steps in a fixed
 * order: normal datasources, then RAC multi datasources, then RAC datasources built from the
 * parameters taken from the multi-datasource step. It then retypes matching config groups.
 * restoreConnections copies driver, host, credential and RAC row data from the original to the new
 * entry. Before copying, it switches the original driver to its paired form when the target schema
 * needs the other XA kind.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * DatasourceInfo for WlSTemplate
 * 
 */
public class WlsDatasourceInfo extends DatasourceInfo {

    private WlsDatasourceInfo() {
        
    }
    
    /**
     * Returns a new instance on every call, not a shared one.
     */
    public static WlsDatasourceInfo getInstance() {
        return new WlsDatasourceInfo();
    }
    
    /**
     * Processes normal datasources, creates RAC multi and RAC datasources and updates config groups
     */
    @Override
    public void commit() {
        
        NormalDatasourceProcessor normalDS = null;
        normalDS = new NormalDatasourceProcessor(this, getJdbcAspect());
        normalDS.processDatasourceAspect();
        
        // Create RAC Multi-DS
        RacMultiDatasourceCreator racMultiDatasourceCreator = null;
        racMultiDatasourceCreator = new RacMultiDatasourceCreator(this, getJdbcAspect());
        racMultiDatasourceCreator.create();
        
        // Create RAC Datasource
        RacDatasourceCreator racDatasourceCreator = null;
        // Must follow racMultiDatasourceCreator.create(), because it is given the original
        // datasource parameters from that creator.
        racDatasourceCreator = new RacDatasourceCreator(this, getJdbcAspect(), racMultiDatasourceCreator.getOrigDatasourceParams());
        racDatasourceCreator.create();
        
        //Update config groups as necessary
        DomainTemplate template = (DomainTemplate) ConfigManager.getConfigSessionFactory().getSession().getConfigTemplate();
        ConfigGroupsEngine cge = template.getConfigGroups();
        if (cge != null) {
        	// Matches names made of at least one character followed by -rac and digits. Example:
        	// "appDS-rac1" matches, while "-rac1" and "appDS-rac" do not. Config groups are
        	// skipped entirely when the template has none.
        	String _racDatasourcePattern = ".+-rac\\d+";
        	cge.updateConfigGroupsTypesMatchingPattern(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE, _racDatasourcePattern, WlsDBHelper.getMultiDatasourceRacMap(template));
        }

    }

    /**
     * Copies the connection settings of the original entry onto the entry with the same ID
     * @param origEntry Original datasource entry
     */
    public void restoreConnections(DatasourceConfigEntry origEntry) {
        String name = origEntry.getID();
        DatasourceConfigEntry newEntry = getEntryByID(name);
        // Nothing is restored when no entry with the original's ID exists, or when the new entry
        // is already RAC.
        if (newEntry == null || newEntry.isRac()) {
            return;
        }
        
        if (!origEntry.isRac()) {
            // Normal
            if (newEntry.getSchemaParams().isSchema()
                && origEntry.getDBConfigurator().getSelectedDB().getJDBCDriverInfo().isForXA()
                    ^ newEntry.getSchemaParams().isXA()) {
                // In the condition above, ^ binds tighter than &&, so it means: the new entry is a
                // schema and the original driver's XA setting differs from the schema's. Example:
                // a non-XA original (false) with an XA schema (true) gives true, so the original
                // is switched to its paired driver before anything is copied.
                SchemaComponentHelper.setToPairedOne(origEntry);
            }
            
            // Driver ID and vendor are set on the new configurator first. Only then is its
            // selected model fetched and given the original's driver info, host, port, database
            // name, credentials and URL settings.
            DBConfigurator origDBConfigurator = origEntry.getDBConfigurator();
            DBConfigurator newDBConfigurator = newEntry.getDBConfigurator();
            
            newDBConfigurator.setSelectedDriverID(origDBConfigurator.getSelectedDriverID());
            newDBConfigurator.setSelectedVendor(origDBConfigurator.getSelectedVendor());
            
            DatabaseModel origDBmodel = origDBConfigurator.getSelectedDB();
            DatabaseModel newDBmodel = newDBConfigurator.getSelectedDB();
            
            newDBmodel.setJDBCDriverInfo(origDBmodel.getJDBCDriverInfo());
            
            newDBmodel.setDbmsHost(origDBmodel.getDbmsHost());
            newDBmodel.setDbmsPort(origDBmodel.getDbmsPort());
            newDBmodel.setDbmsName(origDBmodel.getDbmsName());
            newDBmodel.setUsername(origDBmodel.getUsername());
            newDBmodel.setPassword(origDBmodel.getPassword());
            newDBmodel.setUseUrl(origDBmodel.isUseUrl());
            newDBmodel.setUrl(origDBmodel.getUrl());
        } else {
            // RAC DS
            if (origEntry.getRacServerArray().size() > 0) {
                // RAC server rows: multi datasource or GridLink
                RacDatabaseModel baseModel = origEntry.getRacServerArray().get(0);
                // The first RAC row serves as the base for every new row, so a paired-driver
                // switch applied to it reaches all the rows copied below.
                if (newEntry.getSchemaParams().isSchema()
                    && baseModel.getJDBCDriverInfo().isForXA() ^ newEntry.getSchemaParams().isXA()) {
                    SchemaComponentHelper.setToPairedRacJdbcDriverInfo(baseModel, origEntry.isGlDatasource()
                                                                                  || origEntry.isMarkedToBeGlDatasource());
                }
                
                // Multi datasource: each new row is a copy of the base that takes its credentials,
                // database name, host, port, service and URL from the matching original row.
                if (origEntry.isMultiDatasource() || origEntry.isMarkedToBeMultiDatasource()) {
                    newEntry.markDatasourceToBeMultiDatasource(true);
                    for (RacDatabaseModel origModel : origEntry.getRacServerArray()) {
                        RacDatabaseModel racModel = baseModel.copy();
                        
                        racModel.setUsername(origModel.getUsername());
                        racModel.setPassword(origModel.getPassword());
                        racModel.setDbmsName(origModel.getDbmsName());
                        racModel.setDbmsHost(origModel.getDbmsHost());
                        racModel.setDbmsPort(origModel.getDbmsPort());
                        racModel.setRacService(origModel.getRacService());
                        racModel.setUseUrl(origModel.isUseUrl());
                        racModel.setUrl(origModel.getUrl());
                        newEntry.addRacServerRow(racModel);
                    }
                } else {
                    // GridLink: each new row takes only host, port and GridLink protocol from its
                    // original row and everything else from the base. The original's ONS host
                    // array is set on the new entry.
                    newEntry.markDatasourceToBeGlDatasource(true);
                    for (RacDatabaseModel origModel : origEntry.getRacServerArray()) {
                        RacDatabaseModel newRacModel = baseModel.copy();
                        newRacModel.setDbmsHost(origModel.getDbmsHost());
                        newRacModel.setDbmsPort(origModel.getDbmsPort());
                        newRacModel.getExtraDatabaseParam().getGridLinkParams()
                                .setProtocol(origModel.getExtraDatabaseParam().getGridLinkParams().getProtocol());
                        newEntry.addRacServerRow(newRacModel);
                    }
                    newEntry.setOnsHostArray(origEntry.getOnsHostArray());
                }
                
            } else if (origEntry.isScanGlDatasource()) {
                // ScanGlDatasource
                RacDatabaseModel baseModel = origEntry.getScanServer();
                // A SCAN GridLink entry has no RAC rows, so its single scan server is adjusted and
                // copied instead. A RAC original with neither rows nor a SCAN server copies
                // nothing.
                if (newEntry.getSchemaParams().isSchema()
                    && baseModel.getJDBCDriverInfo().isForXA() ^ newEntry.getSchemaParams().isXA()) {
                    SchemaComponentHelper.setToPairedRacJdbcDriverInfo(baseModel, origEntry.isGlDatasource()
                                                                                  || origEntry.isMarkedToBeGlDatasource());
                }
                newEntry.markDatasourceToBeGlDatasource(true);
                newEntry.setScanGlDatasource(true);
                RacDatabaseModel newRacModel = baseModel.copy();
                newEntry.setScanServer(newRacModel);
                newEntry.setOnsHostArray(origEntry.getOnsHostArray());
            }
        }
        
    }
}
