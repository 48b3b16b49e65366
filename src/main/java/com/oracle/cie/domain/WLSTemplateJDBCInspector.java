/*
 * Computes a map of JDBC feature flags for a template, keyed by names such as
 * containsJDBC_GridLink and their 4Schema variants, where each value is a TemplateInspectionResult
 * holding "true" or "false". One getProperties overload reads ready-made flags from the
 * DBTypeState singleton for a DomainTemplate. The other reads config.xml and each referenced JDBC
 * descriptor from the template jar, then hands the descriptor roots to inspectForJDBCFlags, which
 * sorts every datasource into a category. Both overloads rebuild the shared _props field and
 * return it; the jar path fills it through inspectForJDBCFlags rather than through a return value.
 */
package com.oracle.cie.domain;

import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.DBTypeState;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.TemplateInspectionResult;
import com.oracle.cie.domain.template.TemplateXMLInspection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WLSTemplateJDBCInspector extends AbstractTemplateJDBCInspector {

	/**
	 * These names are compared against Node.getLocalName(), which DOM returns as null for nodes
	 * built without namespace support, so the inspected documents must come from a namespace-aware
	 * parse.
	 */
	public final static String JDBC_SYSTEM_RESOURCE = "jdbc-system-resource";
	public final static String DESCRIPTOR_FILE_NAME = "descriptor-file-name";
	public final static String JDBC_DATASOURCE_PARAMS = "jdbc-data-source-params";
	public final static String JDBC_DATASOURCE_LIST = "data-source-list";
	public final static String JDBC_ORACLE_PARAMS = "jdbc-oracle-params";
	public final static String ONS_NODE_LIST = "ons-node-list";

	/**
	 * Recreated at the start of each getProperties call. inspectForJDBCFlags writes into it
	 * directly, so it must not be called before _props has been recreated.
	 */
	private Map<String,TemplateInspectionResult> _props = null;
	
	/**
	 * Returns an empty map when tih is not a DomainTemplate. Otherwise processJdbcDatasourceInfo
	 * runs first, and every flag below is read from DBTypeState after it, so that call must stay
	 * ahead of the reads.
	 */
	public Map<String,TemplateInspectionResult> getProperties(TemplateInfoHolder tih) {
		
		_props = new HashMap<String,TemplateInspectionResult>();
		
		if (DomainTemplate.class.isAssignableFrom(tih.getClass())) {
			DomainTemplate template = DomainTemplate.class.cast(tih);
			
			CommonDBHelper.processJdbcDatasourceInfo(template);

			if (DBTypeState.getInstance().isDatasourceFlag()) {
				_props.put("containsJDBC_Datasource", new TemplateInspectionResult(String.valueOf(Boolean.TRUE), true));
			} else {
				_props.put("containsJDBC_Datasource", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
			}

			if (DBTypeState.getInstance().isGridLinkFlag()) {
				_props.put("containsJDBC_GridLink", new TemplateInspectionResult(String.valueOf(Boolean.TRUE), true));
			} else {
				_props.put("containsJDBC_GridLink", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
			}

			if (DBTypeState.getInstance().isMultiDSRacFlag()) {
				_props.put("containsJDBC_MDSRAC", new TemplateInspectionResult(String.valueOf(Boolean.TRUE),true));
			} else {
				_props.put("containsJDBC_MDSRAC", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
			}

			if (DBTypeState.getInstance().isConnectionFlag()) {
				_props.put("containsJDBC_ConnectionTest", new TemplateInspectionResult(String.valueOf(Boolean.TRUE),true));
			} else {
				_props.put("containsJDBC_ConnectionTest", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
			}
			
			// Unlike the other pairs, contains_ShadowTable is written only on the true branch, so
			// it is absent rather than false when the schema component flag is off.
			if (DBTypeState.getInstance().isSchemaComponentFlag()) {
				_props.put("contains_ShadowTable", new TemplateInspectionResult(String.valueOf(Boolean.TRUE),true));
		        _props.put("containsJDBC_Datasource4Schema", new TemplateInspectionResult(String.valueOf(Boolean.TRUE), true));
			} else {
		        _props.put("containsJDBC_Datasource4Schema", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
			}
			
			if (DBTypeState.getInstance().isSchemaGridLinkFlag()) {
		        _props.put("containsJDBC_GridLink4Schema", new TemplateInspectionResult(String.valueOf(Boolean.TRUE), true));
			} else {
		        _props.put("containsJDBC_GridLink4Schema", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
			}

			if (DBTypeState.getInstance().isSchemaMultiDSRacFlag()) {
		        _props.put("containsJDBC_MDSRAC4Schema", new TemplateInspectionResult(String.valueOf(Boolean.TRUE),true));
			} else {
		        _props.put("containsJDBC_MDSRAC4Schema", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
			}

			if (DBTypeState.getInstance().isSchemaconnectionTestFlag()) {
		        _props.put("containsJDBC_ConnectionTest4Schema", new TemplateInspectionResult(String.valueOf(Boolean.TRUE),true));
			} else {
		        _props.put("containsJDBC_ConnectionTest4Schema", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
			}
		}
		
		return _props;
	}
	
	/**
	 * Only direct children of the config.xml root are examined. database.xml is loaded only when
	 * the jar has an entry of exactly that name; otherwise databaseRoot stays null. When
	 * configRoot is null, the empty map is returned.
	 */
	public Map<String,TemplateInspectionResult> getProperties(TemplateInfoHolder tih, JarFile jar) {
		_props = new HashMap<String,TemplateInspectionResult>();
		
		List<Node> datasourceFiles = new ArrayList<Node>();
		TemplateXMLInspection tix = new TemplateXMLInspection();
		Node databaseRoot = null;
		
		//Get root node from config.xml and database.xml xml files
		Node configRoot = tix.inspectTemplateInfoCache(WLSTemplateBuilder.CONFIG_DIR + "config.xml", tih, jar, null);
		if (jar.getJarEntry("database.xml") != null) {
			databaseRoot = tix.inspectTemplateInfoCache("database.xml", tih, jar, null);
		}
		
		if (configRoot != null) {
		
			//Parse all children nodes from config.xml
			NodeList childNodes = configRoot.getChildNodes();
			for (int i = 0; i < childNodes.getLength(); i++) {
				Node temp = childNodes.item(i);
				// Reset for each top-level element. A descriptor is therefore tagged with a name
				// only when its name element comes before descriptor-file-name inside the same
				// jdbc-system-resource; otherwise null is passed. The descriptor path is resolved
				// under WLSTemplateBuilder.CONFIG_DIR.
				String name = null;

				//Check for jdbc-system-resource elements
				if (temp.getNodeType() == Node.ELEMENT_NODE
						&& temp.getLocalName().equals(JDBC_SYSTEM_RESOURCE)) {
					NodeList jdbcChildren = temp.getChildNodes();
					//For each jdbc-system-resource, parse through the nodes
					for (int j = 0; j < jdbcChildren.getLength(); j++) {
						Node child = jdbcChildren.item(j);
						if (child.getNodeType() == Node.ELEMENT_NODE) {
							//Check for jdbc-data-source name
							if (child.getLocalName().equals("name") && child.getFirstChild().getNodeType() == Node.TEXT_NODE) {
								name = child.getFirstChild().getNodeValue();
							}
							//Check for descriptor-file-name
							if (child.getLocalName().equals(DESCRIPTOR_FILE_NAME) && child.getFirstChild().getNodeType() == Node.TEXT_NODE) {
								//If descriptor-file-name exists, add node to list of nodes to later parse
								datasourceFiles.add(tix.inspectTemplateInfoCache(WLSTemplateBuilder.CONFIG_DIR + child.getFirstChild().getNodeValue(), tih, jar, name));
							}
						}
					}
				}
			}
			
			// Runs even when no jdbc-system-resource was found, so an empty list still gets every
			// flag written as false.
			inspectForJDBCFlags(databaseRoot, datasourceFiles);
		}
		return _props;
	}
	
	/**
	 * Builds parser, a map from datasource name to the flag key it turns on. It then drops members
	 * of multi datasources and turns what remains into true flags. Any key it never sets is filled
	 * in as false.
	 */
	private void inspectForJDBCFlags(Node databaseRoot, List<Node> datasourceFiles) {
		Map<String,String> parser = new HashMap<String,String>();
		List<String> mdsList = new ArrayList<String>();
		// Reset for each descriptor. They record whether the descriptor matched as a multi
		// datasource or as GridLink, so descriptors matching neither fall through to the plain
		// datasource label.
		boolean glFlag = false, mdsFlag = false;
		String name = null;
		
		// Runs before any dsSchemas lookup below. databaseRoot may be null here when the jar has
		// no database.xml.
		parseDatabaseXML(databaseRoot);
		//Iterate through list of node objects for datasource names, jdbc-params, flags, etc.
		for (Node datasource: datasourceFiles) {
			//Initialize all flags to false for each node
			glFlag = false; mdsFlag = false;
			
			// Null entries in the list are skipped.
			if (datasource != null) {
				NodeList childNodes = datasource.getChildNodes();
				//Parse each datasource node for name and jdbc-param flags
				for (int i = 0; i < childNodes.getLength(); i++) {
					Node temp = childNodes.item(i);
					
					//If node is of type element, check for name and jdbc-data-source-params elements
					if (temp.getNodeType() == Node.ELEMENT_NODE) {
						
						if (temp.getLocalName().equals("name") && temp.getFirstChild().getNodeType() == Node.TEXT_NODE) {
							name = temp.getFirstChild().getNodeValue();
						}
						
						if (temp.getLocalName().equals(JDBC_DATASOURCE_PARAMS)) {
							
							NodeList mdsChildren = temp.getChildNodes();
							//If jdbc-data-source-params node exists, look for data-source-list node
							for (int j = 0; j < mdsChildren.getLength(); j++) {
								Node child = mdsChildren.item(j);
								
								if (child.getNodeType() == Node.ELEMENT_NODE) {
									if (child.getLocalName().equals(JDBC_DATASOURCE_LIST)) {
										// A name contained in dsSchemas gets the 4Schema variant
										// of each key. parser keeps one label per name, so when a
										// descriptor holds both a data-source-list and an
										// ons-node-list, the one that comes later in document
										// order wins.
										if (!dsSchemas.isEmpty() && dsSchemas.contains(name)){
											parser.put(name, "containsJDBC_MDSRAC4Schema");
										}
										else{
											parser.put(name, "containsJDBC_MDSRAC");
										}
										mdsFlag = true;
										//Parse text node which contains jdbc datasource names in datasource row
										if (child.getFirstChild().getNodeType() == Node.TEXT_NODE) {
											String mdsNames = child.getFirstChild().getNodeValue();
											//Check for comma separated jdbc names in multidatasource
											if (mdsNames.contains(",")) {
												String[] list = mdsNames.split(",");
												for (int x=0;x<list.length;x++) {
													mdsList.add(list[x]);
												}
											//Otherwise, jdbc name is by itself
											} else {
												mdsList.add(mdsNames);
											}
										}
										//Only need first occurrence of the data-source-list element
										break;
									}
								}
							}
						}
						
						if (temp.getLocalName().equals(JDBC_ORACLE_PARAMS)) {
							//If jdbc-oracle-params node exists, look for ons-node-list node => indicator of GridLink datasource
							NodeList glChildren = temp.getChildNodes();
							for (int j = 0; j < glChildren.getLength(); j++) {
								Node child = glChildren.item(j);
								
								if (child.getNodeType() == Node.ELEMENT_NODE && child.getLocalName().equals(ONS_NODE_LIST)) {
									if (!dsSchemas.isEmpty() && dsSchemas.contains(name)){
										parser.put(name, "containsJDBC_GridLink4Schema");
									}
									else{
										parser.put(name, "containsJDBC_GridLink");
									}
									glFlag = true;
									//Only need first occurrence of the ons-node-list element
									break;
								}
							}
						}
					}
				}
				//If datasource node is not GridLink or RAC/Multi Datasource, then label as normal datasources
				if (!glFlag && !mdsFlag) {
					if (!dsSchemas.isEmpty() && dsSchemas.contains(name)){
						parser.put(name, "containsJDBC_Datasource4Schema");
					}
					else{
						parser.put(name, "containsJDBC_Datasource");
					}
				}
			}
		}
		
		//Need to remove all the data source names that exist in MDS set: data-source-list element
		for (String mds: mdsList) {
			// Members of a multi datasource are dropped so they do not count as standalone
			// datasources. Example: mds lists "ds1,ds2", and parser holds mds→containsJDBC_MDSRAC,
			// ds1→containsJDBC_Datasource and ds2→containsJDBC_Datasource. After this loop only
			// mds remains, so containsJDBC_Datasource is never set and later defaults to false.
			if (parser.containsKey(mds)) {
				parser.remove(mds);
			}
		}
		
		// Each surviving datasource turns on the matching connection-test flag, and its label from
		// parser becomes a true flag. Several names sharing a label just overwrite the same key.
		for (String ds: parser.keySet()) {
			if (!dsSchemas.isEmpty() && dsSchemas.contains(ds)){
				_props.put("containsJDBC_ConnectionTest4Schema", new TemplateInspectionResult(String.valueOf(Boolean.TRUE)));
			}
			else{
				_props.put("containsJDBC_ConnectionTest", new TemplateInspectionResult(String.valueOf(Boolean.TRUE)));
			}
			_props.put(parser.get(ds), new TemplateInspectionResult(String.valueOf(Boolean.TRUE)));
		}
		
		//Indicate properties to false if not found
		if (!_props.containsKey("containsJDBC_GridLink")) {
			// Each flag not set above is written as false. After this method, the map holds all
			// eight JDBC keys plus contains_ShadowTable.
			_props.put("containsJDBC_GridLink", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
		}
		if (!_props.containsKey("containsJDBC_MDSRAC")) {
			_props.put("containsJDBC_MDSRAC", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
		}
		if (!_props.containsKey("containsJDBC_Datasource")) {
			_props.put("containsJDBC_Datasource", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
		}
		if (!_props.containsKey("containsJDBC_ConnectionTest")) {
			_props.put("containsJDBC_ConnectionTest", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
		}
		if (!_props.containsKey("containsJDBC_GridLink4Schema")) {
			_props.put("containsJDBC_GridLink4Schema", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
		}
		if (!_props.containsKey("containsJDBC_MDSRAC4Schema")) {
			_props.put("containsJDBC_MDSRAC4Schema", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
		}
		if (!_props.containsKey("containsJDBC_Datasource4Schema")) {
			_props.put("containsJDBC_Datasource4Schema", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
		}
		// contains_ShadowTable shares the same result object as containsJDBC_Datasource4Schema.
		// That key is always present by this point, so the value put here is never null.
		_props.put("contains_ShadowTable", _props.get("containsJDBC_Datasource4Schema"));
		
		if (!_props.containsKey("containsJDBC_ConnectionTest4Schema")) {
			_props.put("containsJDBC_ConnectionTest4Schema", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
		}
	}
}
