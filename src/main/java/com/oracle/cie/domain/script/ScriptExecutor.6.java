package com.oracle.cie.domain.script;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.assignment.AssignmentServiceException;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.TableEditOperation;
import com.oracle.cie.domain.operation.VTableEditOperation;
import com.oracle.cie.domain.xml.targetingtypes.VertexType;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

// Runs scripted domain operations: setting, unsetting and querying attributes,
// ordering children, and assigning or unassigning aspects.
public class ScriptExecutor implements ScriptConstants {

	private static Logger s_logger = Logger.getLogger(ScriptExecutor.class.getName());

	/**
	 * Only the presence of a key matters here. An id found in this map is treated as a config
	 * option target rather than a cached object.
	 */
	private Map<String, Object> _templates = new HashMap<String, Object>();

	private HashMap<String, ObjectsCachedInfo> _objects = new HashMap<String, ObjectsCachedInfo>();

	private boolean _isEmbeddedScript = false;

	private Map<String, String> vLowerToOriginalMap = new HashMap<String, String>();

	/**
	 * Cached lookup data for a script id: the table operation, the row within it, and the type and
	 * name used to resolve the operation again.
	 */
	private class ObjectsCachedInfo {
		TableEditOperation _operation;
		int _row;
		String _type;
		String _name;
		String _realTypeName;

		private ObjectsCachedInfo(TableEditOperation operation, int row,
				String type, String name) {
			_operation = operation;
			_type = type;
			_row = row;
			_name = name;
		}

		private ObjectsCachedInfo(TableEditOperation operation, int row,
				String type, String name, String realTypeName) {
			this(operation, row, type, name);
			_realTypeName = realTypeName;

		}

		public TableEditOperation getOperation() {
			return _operation;
		}

		public String getType() {
			return _type;
		}

		public int getRow() {
			return _row;
		}

		public String getName() {
			return _name;
		}

		public String getRealTypeName() {
			return _realTypeName;
		}

		public void setRow(int row) {
			_row = row;
		}
	}

	/**
	 * Needed for Comparing sequence of rows.
	 */
	private class RowComparator implements Comparator<String> {
		@Override
		public int compare(String id1, String id2) {
			ObjectsCachedInfo oci1 = _objects.get(id1);
			ObjectsCachedInfo oci2 = _objects.get(id2);
			if ((oci1.getRow() > oci2.getRow()))
				return 1;
			else
				return -1;
		}
	}
	
	/**
	 * Used to delete valid elements given from ElementName List.
	 * Please make sure, elementNames are valid and in Bulk Mode on
	 */
	public boolean delete(List<String> idList) throws ScriptException {
		// A null or empty list fails before anything is sorted or changed.
		if (idList == null || idList.isEmpty() || _objects == null) {
			s_logger.log(Level.SEVERE, "fail" + ": BulkDelete Failed");
			throw new ScriptException("Failure to delete in Bulk. No Valid element Names provided to be deleted.");
		} else {
			String msg = "Deleting multiple elements in Bulk Mode";
			checkScriptType("delete", msg);
			output(msg, true);
			// Sorting by cached row in ascending order is required for the row offset below to be
			// correct. The caller's list is sorted in place.
			Collections.sort(idList, new RowComparator());
			try {
				// The operation is resolved from the first id only, so every id in the list must
				// belong to the same table as that first entry.
				ObjectsCachedInfo value = _objects.get(idList.get(0));
				String type = value.getType();
				TableEditOperation operation = getOperation(value.getType(),
						value.getName());
				if (operation instanceof HTableEditOperation) {
					ConfigAspect adminServer = getCurrentDomainTemplate()
							.getAdminServer();
					String adminServerId = null;
					int rowDeleteCnt = 0;
					for (String retrievedId : idList) {
						value = _objects.get(retrievedId);
						msg = "delete " + type + " " + "\"" + value.getName() + "\""
								+ " as " + retrievedId;
						output(msg, true);
						// Each removal shifts later rows up by one, so the cached row is reduced
						// by the number already removed. For cached rows 2, 5 and 7, the removals
						// happen at rows 2, 4 and 5.
						int row = value.getRow() - rowDeleteCnt;
						ConfigAspect obj = ((HTableEditOperation) operation)
								.getConfigAspects(row)[0];
						// The admin server row is never removed and is not counted in
						// rowDeleteCnt, so later rows keep their offset.
						if (adminServer != null
								&& adminServer.getString(WLSAspectTypeMap.NAME)
										.equals(obj.getString(
												WLSAspectTypeMap.NAME,
												false))) {
							adminServerId = retrievedId;
							continue;
						}
						((HTableEditOperation) operation)
								.removeSimpleConfigAspects(row);
						rowDeleteCnt++;
					}
					if (adminServerId != null) {
						// Removing the admin server id keeps its entry in _objects, because only
						// the ids left in the list are dropped from the cache. This also changes
						// the caller's list.
						idList.remove(adminServerId);
						s_logger.log(Level.FINE, "AdminServer could not be deleted. Proceeding with the remaining Bulk delete.");
					}
					((HTableEditOperation) operation).acceptChanges(false);
					for(String idToDel: idList) {
						_objects.remove(idToDel);
					}
				} else {
					output("fail" + ": " + msg, false);
					s_logger.log(Level.SEVERE, "fail: " + msg + "Please use the regular delete() method for type" + type);
					throw new ScriptException("Operation doesn't support "
							+ msg + "\nPlease use the regular delete() method for type" + type);
				}
			} catch (ConfigAspectValidateException e) {
				output("fail" + ": " + msg, false);
				s_logger.log(Level.SEVERE, "fail" + ": " + msg, e);
				throw new ScriptException(e);
			}
			output("succeed" + ": " + msg, false);
			return true;
		}
	}

	public void setValue(String id, String name, String value)
			throws ScriptException {
		setValue(id, name, value, true);
	}

	public void setValue(String id, String name, String value,
			boolean logSevereException) throws ScriptException {
		// add to template list anyway
		if (name.equals("AutoDeploy") || name.equals("NoDependencyCheck")) {
			_templates.put(id, "holder");
		}

		String msg;
		if (_templates.containsKey(id)) {
			msg = "set config option " + name + " to \"" + value + '"';
		} else {
			// Values of attributes whose names end in Password, PassPhrase or Encrypted are masked
			// in the message. Config option values are never masked.
			if (name.endsWith("Password") || (name.endsWith("PassPhrase"))
					|| (name.endsWith("Encrypted"))) {
				msg = "set " + id + " attribute " + name + " to \"********\"";
			} else {
				msg = "set " + id + " attribute " + name + " to " + "\""
						+ value + '"';
			}
		}
		output(msg, true);
		if (_templates.containsKey(id)) {
			processOptions(id, name, value);
			output("succeed" + ": " + msg, false);
			return;
		}

		checkNonExistedID(id, msg);

		String attrName;
		String typeName = null;
		// A name such as "Foo!Bar" gives type Foo and attribute Bar. Any segments after the second
		// are ignored.
		if (name.indexOf("!") == -1) {
			attrName = name;
		} else {
			String[] names = name.split("!");
			typeName = names[0];
			attrName = names[1];
		}

		attrName = AttrNameTranslator.translateAttrNameToImpl(attrName);
		ObjectsCachedInfo key = _objects.get(id);
		try {
			TableEditOperation operation = getOperation(key.getType(),
					key.getName());
			int row = key.getRow();
			setAttrValue(operation, row, typeName, attrName, value);
		} catch (Exception e) {
			// The flag only lowers the log level. The exception is still thrown.
			s_logger.log(logSevereException ? Level.SEVERE : Level.FINE,
					"fail" + ": " + msg, e);
			// An existing ScriptException is rethrown as it is, and anything else is wrapped, so
			// callers see a single exception type.
			throw e instanceof ScriptException ? (ScriptException) e
					: new ScriptException(e);
		}
		output("succeed" + ": " + msg, false);
	}

	public void unSet(String id, String name) throws ScriptException {
		String msg;
		if (_templates.containsKey(id)) {
			msg = "un-set config option " + name + " to its default value";
		} else {
			msg = "un-set " + id + " attribute " + name
					+ " to its default value.";
		}
		output(msg, true);
		// Config options are unset on the domain config itself, not on a cached row.
		if (_templates.containsKey(id)) {
			try {
				ConfigAspect domainConfig = getCurrentDomainTemplate()
						.getDomainConfig();
				domainConfig.unSet(name, true, true);
			} catch (ConfigAspectValidateException e) {
				throw new ScriptException(e);
			}
			output("succeed" + ": " + msg, false);
			return;
		}

		checkNonExistedID(id, msg);

		name = AttrNameTranslator.translateAttrNameToImpl(name);

		ObjectsCachedInfo key = _objects.get(id);

		try {
			TableEditOperation operation = getOperation(key.getType(),
					key.getName());
			unSetAttr(operation, key.getRow(), name);
		} catch (Exception e) {
			s_logger.log(Level.SEVERE, "fail: " + msg, e);
			throw e instanceof ScriptException ? (ScriptException) e
					: new ScriptException(e);
		}
		output("succeed" + ": " + msg, false);

	}

	public boolean isSet(String id, String name) throws ScriptException {
		String msg;

		if (_templates.containsKey(id)) {
			msg = " check config option '" + name + "' is set.";
		} else {
			msg = "check " + id + " attribute " + name + " is set.";
		}
		output(msg, true);
		// For config options the result comes from the domain config, and no success line is
		// written.
		if (_templates.containsKey(id)) {
			try {
				return getCurrentDomainTemplate().getDomainConfig()
						.isSet(name);
			} catch (ConfigAspectValidateException e) {
				throw new ScriptException(e);
			}
		}

		checkNonExistedID(id, msg);

		name = AttrNameTranslator.translateAttrNameToImpl(name);

		ObjectsCachedInfo key = _objects.get(id);
		try {
			TableEditOperation operation = getOperation(key.getType(),
					key.getName());
			return isSet(operation, key.getRow(), name);
		} catch (Exception e) {
			s_logger.log(Level.SEVERE, "fail" + ": " + msg, e);
			throw e instanceof ScriptException ? (ScriptException) e
					: new ScriptException(e);
		}
	}

	public void reorderChildElements(String id, String parentElementName,
			String[] childNames) throws ScriptException {
		String msg = "Reorder the '" + parentElementName + "'  childs:"
				+ Arrays.toString(childNames);

		output(msg, true);
		checkNonExistedID(id, msg);
		ObjectsCachedInfo key = _objects.get(id);
		ConfigAspect[] aspects = null;

		try {
			TableEditOperation operation = getOperation(key.getType(), key.getName());
			if (operation instanceof HTableEditOperation) {
				aspects = ((HTableEditOperation) operation).getConfigAspects(key
						.getRow());
			} else {
				aspects = ((VTableEditOperation) operation)
						.getSimpleConfigAspects();
			}
		} catch (Exception e) {
			s_logger.log(Level.SEVERE, "fail" + ": " + msg, e);
			throw e instanceof ScriptException ? (ScriptException) e
					: new ScriptException(e);
		}

		int index = -1;
		ConfigAspect[] existingAspects = null;
		// Find the correct ConfigAspect
		for (int i = 0; i < aspects.length; i++) {
			try {
				existingAspects = aspects[i]
						.getBeanValueArray(parentElementName);
				if (existingAspects != null && existingAspects.length > 0) {
					index = i;
					break;
				}
			} catch (Exception e) {
				s_logger.log(Level.FINEST, "Not able to find", e);
			}

		}
		if (index == -1) {
			throw new ScriptException("Unable to find element:"
					+ parentElementName);
		}
		// Rearrange
		ConfigAspect[] orderedElementAspects = new ConfigAspect[childNames.length];
		int i = 0;
		boolean found = false;
		for (String childElementName : childNames) {
			found = false;
			for (ConfigAspect existingAspect : existingAspects) {
				// Given names are trimmed and then matched case-sensitively against the existing
				// names.
				if (existingAspect.getString(WLSAspectTypeMap.NAME).equals(
						childElementName.trim())) {
					orderedElementAspects[i++] = existingAspect;
					found = true;
					break;
				}
			}
			if (!found) {
				throw new ScriptException("Invalid child element:"
						+ childElementName);
			}
		}
		// The number of given names must equal the number of existing children, so a partial list
		// is rejected before anything is written.
		if (orderedElementAspects.length != existingAspects.length) {
			throw new ScriptException(
					"Missing child elements for reordering, provide all the child elements of '"
							+ parentElementName + "' for reordering");
		}
		// The array is replaced in the given order. Nothing is written if any earlier check fails.
		aspects[index]
				.setBeanValueArray(parentElementName, orderedElementAspects);
	}

	/**
	 * Build mapping for lower case to original mixed case, used for
	 * case-insensitive matching of source and destination names
	 *
	 * @param as
	 *            Assignment service
	 */
	private void populateLowerToOriginalMap(AssignmentService as) {
		for (VertexType vertexType : as.getTargetingTypes().getVertexTypes()) {
			String vName = vertexType.getId();
			vLowerToOriginalMap.put(vName.toLowerCase(), vName);
			s_logger.fine("Adding lowercase " + vName.toLowerCase()
					+ " for " + vName);
		}
	}

	/**
	 * The user may pass in source or destination type names in lowercase. This
	 * method is used to get to the correct case to pass onto the assignment
	 * service, otherwise it may not recognize them
	 * 
	 * @param as
	 *            Assignment service
	 * @param type
	 *            Type name to match
	 * @return Matched type name in the mixed case as per the targeting types
	 */
	private String getActualType(AssignmentService as, String type) {
		// A null or blank type, or a missing service, is returned unchanged.
		if (as == null || type == null || type.trim().isEmpty()) {
			return type;
		}
		String aType = vLowerToOriginalMap.get(type.toLowerCase());
		if (aType != null) {
			return aType;
		}
		// "Application" maps to AppDeployment only when the targeting types have no
		// case-insensitive match for it.
		if (type.equalsIgnoreCase("Application")) {
			return "AppDeployment";
		}
		return type;
	}

	public void processAssignment(String sourceType, String destType,
			String destName, boolean isAssignment) throws ScriptException {
		String type = isAssignment ? "assign " : "unassign ";
		String toOrFrom = isAssignment ? " to " : " from ";
		StringBuilder msgBuilder = (new StringBuilder()).append(type)
				.append("all ").append(sourceType).append("s").append(toOrFrom)
				.append(destType).append(" ").append("\"").append(destName)
				.append("\"");
		String msg = msgBuilder.toString();
		output(msg, true);

		// The source type is revised before its case is corrected, so the lookup uses the revised
		// name.
		sourceType = getRevisedSourceType(sourceType);

		AssignmentService as = getAssignmentService();
		sourceType = getActualType(as, sourceType);
		destType = getActualType(as, destType);

		// check assignment type valid
		try {
			if (!as.isTypeAssignable(sourceType, destType)
					&& !as.hasAssignment(sourceType, destType))
				throw new ScriptException("Source type " + sourceType
						+ " and destination type " + destType
						+ " not supported");
		} catch (AssignmentServiceException ase) {
			throw new ScriptException(ase);
		}

		// resolve %AllManagedServers%, usually for application assignment
		if (destName.indexOf("%AllManagedServers%") != -1) {
			try {
				destName = resolveAllManagedServers(sourceType, destType,
						destName, as);
			} catch (AssignmentServiceException ase) {
				throw new ScriptException(ase);
			}
		}

		// assign to each destination
		String[] destNames = destName.split("\\s*,\\s*");
		for (String aDestName : destNames) {
			// proxy server targets are skipped
			if ("%ProxyServer%".equals(aDestName))
				continue;

			ConfigAspect dest = getDestination(as, sourceType, destType,
					aDestName);
			if (dest == null) {
				throw new ScriptException("Unknown target " + aDestName);
			}

			// Each source and destination pair is committed on its own. On failure, only the
			// uncommitted change is discarded, and pairs committed earlier stay assigned.
			ConfigAspect sources[] = as.getConfigAspectsForType(sourceType);
			for (ConfigAspect source : sources) {
				try {
					if (isAssignment)
						as.assign(source, dest);
					else
						as.unassign(source, dest);
					as.commit();
				} catch (AssignmentServiceException ase) {
					// A failure to discard is ignored so that the original assignment error is the
					// one reported.
					try {
						as.discard();
					} catch (AssignmentServiceException ase2) {

					}
					throw new ScriptException(ase);
				}
			}
		}

		output("succeed" + ": " + msg, false);
	}

	public void processAssignmentByName(String sourceType, String destType,
			String sourceName, String destName, boolean isAssignment)
			throws ScriptException {
		String type = isAssignment ? "assign " : "unassign ";
		String toOrFrom = isAssignment ? "to " : "from ";
		StringBuilder msgBuilder = (new StringBuilder()).append(type)
				.append(sourceType).append(" ").append("\"").append(sourceName)
				.append("\"").append(" ").append(toOrFrom).append(destType)
				.append(" ").append("\"").append(destName).append("\"");
		String msg = msgBuilder.toString();
		output(msg, true);

		AssignmentService as = getAssignmentService();
		sourceType = getActualType(as, sourceType);
		destType = getActualType(as, destType);

		// handle application and library deployment assignment
		if (sourceType.equals("AppDeployment")
				|| sourceType.equals("Library")) {
			processAppAssignmentByName(sourceType, destType, sourceName,
					destName, isAssignment, msg);
			return;
		} else if (_isEmbeddedScript
				&& (sourceType.equals("JMSQueue") || sourceType
						.equals("JMSTopic"))
				&& getCurrentDomainTemplate().getDomainConfig()
						.getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) > 0) {
			// if this is assigning JMS and domain contains clusters,
			// pin instead of deploy
			pinJMSDestForEmbeddedScript(sourceType, sourceName, destName);
			output("succeed" + ": " + msg, false);
			return;
		} else if ("Server".equalsIgnoreCase(sourceType)) {
			String hintOperation = type + "Server";
			checkScriptType(hintOperation, msg);
			// clear cached operations for JMS elements
			if (ConfigOptions.isEnableAutoDeployer()) {
				clearOperationCacheForJMS();
			}
		}

		// handle general assignments
		String newSourceName = sourceName;
		sourceType = getRevisedSourceType(sourceType);
		// The check is case-insensitive and runs on the revised source type, so the source name is
		// rewritten only for subdeployment types.
		if(sourceType.toLowerCase().indexOf(".subdeployment") >-1) {
			newSourceName = getNewSourceName(sourceName);
		}

        try {
			// check assignment type valid
			if (!as.isTypeAssignable(sourceType, destType)
					&& !as.hasAssignment(sourceType, destType))
				throw new ScriptException("Assignment type[" + sourceType
						+ "->" + destType + "] not supported");
		} catch (AssignmentServiceException ase) {
			throw new ScriptException(ase);
		}

        // Deploy aspects to a coherence cluster system resource
		if (destType.equals("CoherenceClusterSystemResource")) {
			// Coherence Cluster
			try {
        		s_logger.fine("Entering for destination type CoherenceClusterSystemResource ");
        		if (!as.isTypeAssignable(sourceType, destType)
                    && !as.hasAssignment(sourceType, destType)) {
                        throw new ScriptException("Assignment not available for sourceType " + sourceType + " and destination type " + destType);
                }
                s_logger.fine("Assignment available for destination type CoherenceClusterSystemResource ");
				ConfigAspect[] sourceAspects = as.getConfigAspectsForType(sourceType);
				if (sourceAspects == null || sourceAspects.length == 0)
					throw new ScriptException("No source found with source type: " + sourceType);
				ConfigAspect sourceAspect = null;
				for (ConfigAspect sa : sourceAspects) {
					// Source names are matched case-insensitively. The admin server is tried only
					// when no source of this type matches.
					if (sa.getString(WLSAspectTypeMap.NAME).equalsIgnoreCase(newSourceName)) {
						sourceAspect = sa;
						break;
					}
				}
                // If not found, check if it's admin server
                if (sourceAspect == null) {
                    if (as.getAdminServer().getString(WLSAspectTypeMap.NAME).equalsIgnoreCase(newSourceName))
                        sourceAspect = as.getAdminServer();
                }

				if (sourceAspect == null)
					throw new ScriptException(
							"No source found with source type: " + sourceType
									+ " and destination type " + destType
									+ " and source name " + newSourceName);
				ConfigAspect destAspect = null;
				// An empty destination name is allowed here. Assigning then uses the first
				// coherence cluster system resource, and unassigning looks up an existing
				// committed assignment.
				if (destName != null && !destName.isEmpty()) {
					ConfigAspect[] destAspects = getAllDestinations(sourceType,
							destType, as);
					if (destAspects == null || destAspects.length == 0)
						throw new ScriptException(
								"No destination found with source type: "
										+ sourceType + " and destination type "
										+ destType);
					for (ConfigAspect da : destAspects) {
						if (da.getString(WLSAspectTypeMap.NAME)
								.equalsIgnoreCase(destName)) {
							destAspect = da;
							break;
						}
					}
					if (destAspect == null)
						throw new ScriptException(
								"No destination found with source type: "
										+ sourceType + " and destination type "
										+ destType + " and destination name "
										+ destName);
				}
                if (isAssignment) {
                    if (destAspect == null) {
                        ConfigAspect[] aspects = getCurrentDomainTemplate().getDomainConfig()
                                .getBeanValueArray(WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE);
                        if (aspects.length == 0) {
                            // Something wrong if no coherence cluster system resource found
                            s_logger.warning("No destination found for " + WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE);
                            // When no coherence cluster system resource exists, the call returns
                            // without assigning and without writing a success line.
                            return;
                        }
                        // Just get the first one for now.
                        destAspect = aspects[0]; 
                    }
					deployAspectsToCoherenceCluster(sourceAspect, destAspect, as);
                } else {
                	// destAspect is null when no destination name is given
                    undeployAspectsFromCoherenceCluster(sourceAspect, destAspect, sourceType, as);
                }
                // The coherence path always returns here, skipping %AllManagedServers% resolution
                // and the success output.
                return;
			} catch (AssignmentServiceException ase) {
				// Only the message of the service exception is kept.
				throw new ScriptException(ase.getMessage());
			}
		}

		// resolve %AllManagedServers%, usually for application assignment
		if (destName.indexOf("%AllManagedServers%") != -1) {
			try {
				destName = resolveAllManagedServers(sourceType, destType,
						destName, as);
			} catch (AssignmentServiceException ase) {
				throw new ScriptException(ase);
			}
		}

		doSvcAssignmentByName(as, sourceType, destType, newSourceName, destName,
				isAssignment);
		output("succeed" + ": " + msg, false);
	}
	
	/**
	 * Removes the assignment in both directions and commits once. With no destination given, the
	 * first committed destination of the source is used, and nothing happens if there is none.
	 */
	void undeployAspectsFromCoherenceCluster(ConfigAspect undeployAspect, ConfigAspect destAspect, String sourceType, AssignmentService as) throws ScriptException {
		try {
            s_logger.fine("In undeployAspectsFromCoherenceCluster");
            if (destAspect == null) {
                // Get the corresponding destination from the existing assignments.
                // If it does not exist, then no-op. If it exists then unassign
                ConfigAspect[] destAspects = as.getDestinationsForSource(
                        undeployAspect, sourceType, AssignmentService.EdgeState.ASSIGNED,
                        AssignmentService.ModelState.COMMITTED_ONLY);
                if (destAspects == null || destAspects.length <= 0) {
                    return;
                }
                destAspect = destAspects[0];
            }
            s_logger.fine("ABout to unassign in undeployAspectsFromCoherenceCluster");
            // Both edges are unassigned before a single commit, so either both are removed or the
            // change is discarded.
            as.unassign(undeployAspect, destAspect);
            as.unassign(destAspect, undeployAspect);
            as.commit();
            s_logger.fine("unassign complete in undeployAspectsFromCoherenceCluster");
        } catch (AssignmentServiceException ase) {
            try {
                as.discard();
            } catch (Exception ex) {
            }
            throw new ScriptException(ase.getMessage());
        }
	}

	/**
	 * Assigns in both directions and commits once. Nothing happens when shouldTarget rejects the
	 * aspect.
	 */
	void deployAspectsToCoherenceCluster(ConfigAspect deployAspect, ConfigAspect cohAspect, AssignmentService as) throws ScriptException{
        s_logger.fine("Entering deployAspectsToCoherenceCluster");
        try {
            if (!shouldTarget(deployAspect, as))
                return;
            s_logger.fine("Calling assign in deployAspectsToCoherenceCluster");
            // Both edges are added before a single commit, so a failure on the second edge
            // discards the first.
            as.assign(deployAspect, cohAspect);
            as.assign(cohAspect, deployAspect);
			as.commit();
            s_logger.fine("Called commit in deployAspectsToCoherenceCluster");
        } catch (AssignmentServiceException ase) {
            // The discard is guarded, and a failure during it is ignored so that the assignment
            // error is rethrown.
            if (as != null) {
                try {
                   as.discard();
                } catch (Exception e) {
                }
            }
            throw new ScriptException(ase.getMessage());
        } 
	}
}
