package com.oracle.cie.domain.script;
import com.oracle.cie.common.util.FileUtils;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.ConfigSession;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSConfigSession;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.WLSValidationResult;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.TableEditOperation;
import com.oracle.cie.domain.operation.VTableEditOperation;
import com.oracle.cie.domain.progress.AbstractProgressGenerator;
import com.oracle.cie.domain.template.dependency.TemplateSelectionTarget;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ScriptExecutor implements ScriptConstants {
	private static Logger s_logger = Logger.getLogger(ScriptExecutor.class.getName());

	private Map<String, Object> _templates = new HashMap<String, Object>();

	private HashMap<String, ObjectsCachedInfo> _objects = new HashMap<String, ObjectsCachedInfo>();

	private boolean _appTemplateAdded;

	private TemplateSelectionTarget _tmplSelTarget;

	private boolean _isEmbeddedScript;

	private String _domainFormat;

	private boolean displayFailedMessage = true;

	/**
	 * Records the edit operation and row that a script id refers to, so later commands can address
	 * the object by id. The row must be kept in step when rows are removed from the same table.
	 */
	private class ObjectsCachedInfo {
		TableEditOperation _operation;
		int _row;
		String _type;
		String _name;
		String _realTypeName;

		private ObjectsCachedInfo(TableEditOperation operation, int row, String type, String name) {
			_operation = operation;
			_type = type;
			_row = row;
			_name = name;
		}

		private ObjectsCachedInfo(TableEditOperation operation, int row, String type, String name, String realTypeName) {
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
	 * update a domain.
	 * 
	 * @param id
	 *            the template id
	 * @throws ScriptException
	 */
	public void updateDomain(String id) throws ScriptException {
		String msg = "update domain";
		output(msg, true);

		checkNonExistedID(id, msg);
		checkOptions("updating a domain");
		checkPendingConfigurationChanges(id);
		_tmplSelTarget = null;

		DomainTemplate template = (DomainTemplate)_templates.get(id);

		processJavaDBSampeOption(template);

		if(ConfigOptions.isDeferEmbeddedScriptExecution()) {
			WLSEmbeddedScriptExecutor embeddedScriptExecutor = template.getWlsEmbeddedScriptExecutor();
			if(embeddedScriptExecutor != null) {
				embeddedScriptExecutor.executeAllEmbeddedScriptsByState();
			}
		}
		WLSConfigSession target = (WLSConfigSession) ConfigManager
				.getConfigSessionFactory().getSession();
		File domainLoc = template.getLocation();
		target.setLocation(domainLoc);
		if (_domainFormat != null && _domainFormat.toLowerCase().equals("Reconfiguration".toLowerCase())) {
			target.setType(ConfigSession.ConfigurationSessionType.DOMAIN_RECONFIGURATION);
		}

		if (template.hasAppSeperation()) {
			String apps = getOptionAsString("AppDir");
			String current_apps = template.getDomainInfo().getAppDir();

			File appFile = null;
			// When no AppDir option is given, the domain's current app dir is used, or a default
			// derived from the domain name. A supplied AppDir must resolve to the same file as an
			// existing one, otherwise the update is refused.
			if (apps == null || apps.isEmpty()) {
				if (current_apps != null && !current_apps.isEmpty()) {
					apps = current_apps;
				} else {
					apps = WLSGeneratorHelper.getDefaultAppDir(template
							.getDomainConfig().getString(WLSAspectTypeMap.NAME));
				}
				appFile = FileUtils.getFile(apps);
			} else {
				appFile = FileUtils.getFile(apps);
				if (current_apps != null
						&& !current_apps.isEmpty()
						&& !FileUtils.getFile(current_apps).equals(
								appFile)) {
					throw new ScriptException(
							"AppDir shouldn't be modified");
				}
			}
			target.setAppLocation(appFile);
		}

		saveBackupFilesOption(target);

		saveNodeManagerOptions(template, target);

		ScriptException ex = null;
		// validate domain for errors and warnings.
		// Raise an exception if any errors
		// Output all warnings
		for (WLSValidationResult result : WLSGeneratorHelper.validateConfig(template, false)) {
			if (result.containsMessage()) {
				PublishedMessage publishedMsg = result.getPublishedMessage();
				if ((publishedMsg.getType() == PublishedMessage.Type.FAULT) || (publishedMsg.getType() == PublishedMessage.Type.ERROR)) {
					output("fail: " + msg, false);
					if(ex == null) {
						ex = new ScriptException(publishedMsg.getFullMessage(), result.getCause());
					}
				} else {
					output("warning:" + msg, false);
					output(publishedMsg.getFullMessage(), false);
				}
			}
		}
		if(ex != null) {
			throw ex;
		}
		// set the target session type
		target.setType("Reconfiguration".equalsIgnoreCase(_domainFormat) ? ConfigSession.ConfigurationSessionType.DOMAIN_RECONFIGURATION :
			ConfigSession.ConfigurationSessionType.APP_SERVICE_TEMPLATE_IMPORTER);

		try {
			AbstractProgressGenerator generator = (AbstractProgressGenerator) createProgressGenerator(template, target);

			runProgressOperator(generator);

			// After templates have been applied, the template under this id is closed and read
			// again from the domain location. The embedded flag is set only for the duration of
			// that reload.
			if (_appTemplateAdded) {
				// Close and re-read the template & assign the
				// id to the new template object.
				s_logger.fine("Implicitly reloading domain directory since templates were just applied to the domain.");
				_isEmbeddedScript = true;
				File location = target.getLocation();
				closeTemplate(id);
				readTemplate(id, location.getPath(), "Domain");
				_isEmbeddedScript = false;
				_appTemplateAdded = false;
			}
		} catch (Exception e) {
			output("fail: " + msg, false);
			s_logger.log(Level.SEVERE, "fail: " + msg, e);
			// ScriptExceptions pass through unchanged, and any other exception is wrapped in one.
			if(e instanceof  ScriptException) {
				throw (ScriptException)e;
			} else {
				throw new ScriptException(e);
			}
		}

		output("succeed: " + msg, false);
	}

	/**
	 * Throws when the domain location has pending unactivated changes. Otherwise it returns false,
	 * and it never returns true.
	 */
	private boolean checkPendingConfigurationChanges(String id) throws ScriptException {
		DomainTemplate template = (DomainTemplate) _templates.get(id);
		
		if(ConfigManager.getTemplateBuilder()
				.hasPendingConfigurationChanges(template.getLocation())) {
			String message = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60716", 
					new Object[] {}).getFullMessage();
			output("fail" + ": pending unactivated changes", false);
			s_logger.log(Level.SEVERE, message);
			throw new ScriptException(message);
		}
		return false;
	}

	/**
	 * create operation
	 * 
	 * @param type
	 * @param name
	 * @param id
	 * @return an array with [id, name, type]
	 * @throws ScriptException
	 */
	public String[] create(String type, String name, String id)
			throws ScriptException {
		String msg = "create " + type + " \"" + name + "\" as " + id;
		output(msg, true);
		checkScriptType("create", msg);
		checkExistedID(id, msg);
		try {
			TableEditOperation operation = getOperation(type, name);
			int i;
			if (operation instanceof HTableEditOperation) {
				HTableEditOperation hOper = (HTableEditOperation) operation;
				hOper.createSimpleConfigAspects(ScriptHelper.getSimpleName(type,
						name));
				hOper.acceptChanges(false);
				i = hOper.size();
			} else {
				VTableEditOperation vOper = (VTableEditOperation) operation;
				vOper.setNameAttr(ScriptHelper.getSimpleName(type, name));
				vOper.acceptChanges(false);
				i = vOper.size();
			}

			// After acceptChanges the new object is the last row, so its index is size minus one.
			// For example, a table that grows from 3 to 4 rows gives row 3.
			ObjectsCachedInfo info = new ObjectsCachedInfo(operation, i - 1,
					type, name);
			_objects.put(id, info);
		} catch (ConfigAspectValidateException e) {
			output("fail: " + msg, false);
			s_logger.log(Level.SEVERE, "fail: " + msg, e);
			throw new ScriptException(e);
		}
		output("succeed: " + msg, false);
		return new String[]{id, name, type};
	}

	public boolean create(List<String[]> idAndNameAndTypeList)
			throws ScriptException {
		if (idAndNameAndTypeList == null || idAndNameAndTypeList.isEmpty()) {
			s_logger.log(Level.SEVERE, "fail: BulkCreate Failed");
			throw new ScriptException(
					"Failure to Create in Bulk. Empty Name List Passed.");
		}

		String id = null;
		String name = idAndNameAndTypeList.get(0)[1];
		String type = idAndNameAndTypeList.get(0)[2];

		String msg = "Creating Multiple elements of " + type + " type in Bulk mode. ";
		output(msg, true);
		checkScriptType("create", msg);

		try {
			// The table is chosen from the first entry's type and name, and every entry is added
			// to that same table whatever type it gives.
			TableEditOperation operation = getOperation(type, name);
			
			// Only H table operations can add several rows in one pass. Other types have to go
			// through the single create.
			if(!(operation instanceof HTableEditOperation)) {
				output("fail: " + msg, false);
				s_logger.log(Level.SEVERE, "fail: " + msg + "Please use the regular create() method for type" + type);
				throw new ScriptException("Operation doesn't support " +msg+ "\nPlease use the regular create() method for type" + type);
			}
			HTableEditOperation hOper = (HTableEditOperation) operation;
			// Rows are numbered from the size taken before the loop, so each new row is assumed to
			// be appended at the end. For example, with 3 existing rows the entries get rows 3, 4
			// and 5.
			int i = hOper.size();

			for (String[] idAndNameAndType : idAndNameAndTypeList) {
				id = idAndNameAndType[0];
				name = idAndNameAndType[1];
				type = idAndNameAndType[2];

				msg = "create " + type + " \"" + name + "\" as " + id;
				output(msg, true);

				// An id that is already in use only logs a warning here, and the put below then
				// replaces the cached entry for that id.
				try {
					checkExistedID(id, msg);
				} catch(Exception ex) {
					s_logger.log(Level.WARNING, "WARNING: Not able to" + msg, ex);
					s_logger.log(Level.INFO, "Proceeding with the remaining Bulk Create.");
				}
				hOper.createSimpleConfigAspects(ScriptHelper.getSimpleName(type,
						name));
				ObjectsCachedInfo info = new ObjectsCachedInfo(operation, i,
						type, name);
				_objects.put(id, info);
				i++;
			}
			// Changes are accepted once, after all rows are added, instead of once per entry.
			hOper.acceptChanges(false);
		} catch (ConfigAspectValidateException e) {
			output("fail: " + msg, false);
			s_logger.log(Level.SEVERE, "fail: " + msg, e);
			throw new ScriptException(e);
		}

		output("succeed: " + msg, false);

		return true;
	}

	/**
	 * clone operation
	 * 
	 * @param type
	 * @param name
	 * @param origName
	 * @param id
	 * @return an array with [id, name, type]
	 * @throws ScriptException
	 */
	public String[] clone(String type, String name, String origName, String id)
			throws ScriptException {
		String msg = "clone " + type + " \"" + name + "\" as " + id + "from \" "+origName + " \"";
		output(msg, true);
		checkScriptType("clone", msg);
		checkExistedID(id, msg);
		try {
			TableEditOperation operation = getOperation(type, name);
			int i;
			if (operation instanceof HTableEditOperation) {
				HTableEditOperation hOper = (HTableEditOperation) operation;
				int rowToClone = ScriptHelper.locateAspectRowInHTableEditOperation(origName, hOper);
				// A result of -1 means no row with origName was found in this table.
				if(rowToClone == -1) {
					String message = "The "+ type +" to be clone is not found";
					output("fail: " + message, false);
					s_logger.severe("fail: " + message);
					throw new ScriptException(message);
				}
				hOper.createSimpleConfigAspects(ScriptHelper.getSimpleName(type,
						name), rowToClone);
				hOper.acceptChanges(false);
				
				i = hOper.size();
			} else {
				VTableEditOperation vOper = (VTableEditOperation) operation;
				vOper.setNameAttr(ScriptHelper.getSimpleName(type, name));
				vOper.acceptChanges(false);
				i = vOper.size();
			}

			ObjectsCachedInfo info = new ObjectsCachedInfo(operation, i - 1,
					type, name);
			_objects.put(id, info);
		} catch (ConfigAspectValidateException e) {
			output("fail: " + msg, false);
			s_logger.log(Level.SEVERE, "fail: " + msg, e);
			throw new ScriptException(e);
		}
		output("succeed: " + msg, false);
		return new String[]{id, name, type};
	}

	/**
	 * create operation for a sub type object
	 * 
	 * @param simpleRealType
	 * @param type
	 * @param name
	 * @param id
	 * @return an array with [id, name, type, simpleRealType]
	 * @throws ScriptException
	 */
	public String[] create4SubTypeObject(String simpleRealType, String type,
			String name, String id) throws ScriptException {
		String msg = "create " + type + "(" + simpleRealType + ")" + " \""
				+ name + "\" as " + id;
		output(msg, true);
		checkScriptType("create", msg);
		checkExistedID(id, msg);
		try {
			TableEditOperation operation = getOperation(type, name);
			int i;
			if (operation instanceof HTableEditOperation) {
				HTableEditOperation hOper = (HTableEditOperation) operation;
				hOper.createSimpleConfigAspects(ScriptHelper.getSimpleName(type,
						name), simpleRealType);
				hOper.acceptChanges(false);
				i = hOper.size();
			} else {
				VTableEditOperation vOper = (VTableEditOperation) operation;
				vOper.setNameAttr(ScriptHelper.getSimpleName(type, name));
				vOper.acceptChanges(false);
				i = vOper.size();
			}

			ObjectsCachedInfo info = new ObjectsCachedInfo(operation, i - 1,
					type, name);
			_objects.put(id, info);
		} catch (ConfigAspectValidateException e) {
			output("fail: " + msg, false);
			s_logger.log(Level.SEVERE, "fail: " + msg, e);
			throw new ScriptException(e);
		}
		output("succeed: " + msg, false);
		return new String[]{id, name, type, simpleRealType};

	}

	public boolean create4SubTypeObject(List<String[]> idAndNameAndTypeList)
			throws ScriptException {
		if (idAndNameAndTypeList == null || idAndNameAndTypeList.isEmpty()) {
			output("fail: Creating Multiple Mbeans failed", false);
			s_logger.log(Level.SEVERE,
					"fail: Failure to Create  in Bulk. Empty Name List Passed.");
			throw new ScriptException(
					"Failure to Create  in Bulk. Empty Name List Passed.");
		}
		String id = idAndNameAndTypeList.get(0)[0];
		String name = idAndNameAndTypeList.get(0)[1];
		String type = idAndNameAndTypeList.get(0)[2];
		// Every entry must hold at least four elements, with the sub type at index 3.
		String simpleRealType = idAndNameAndTypeList.get(0)[3];

		String msg = "create " + type + "(" + simpleRealType + ")";
		checkScriptType("create", msg);

		try {
			TableEditOperation operation = getOperation(type, name);
			
			if(!(operation instanceof HTableEditOperation)) {
				output("fail: " + msg, false);
				s_logger.log(Level.SEVERE, "fail: " + msg + "Please use the regular create() method for type" + type);
				throw new ScriptException("Operation doesn't support " +msg+ "\nPlease use the regular create() method for type" + type);
			}
			HTableEditOperation hOper = (HTableEditOperation) operation;
			int i = hOper.size();
			for (String[] idAndNameAndType : idAndNameAndTypeList) {
				id = idAndNameAndType[0];
				name = idAndNameAndType[1];
				type = idAndNameAndType[2];
				simpleRealType = idAndNameAndType[3];

				msg = "create " + type + " \"" + name + "\" as " + id;
				output(msg, true);

				try {
					checkExistedID(id, msg);
				} catch(Exception ex) {
					s_logger.log(Level.WARNING, "WARNING: Not able to" + msg, ex);
					s_logger.log(Level.INFO, "Proceeding with the remaining Bulk Create.");
				}
				hOper.createSimpleConfigAspects(
						ScriptHelper.getSimpleName(type, name), simpleRealType);
				ObjectsCachedInfo info = new ObjectsCachedInfo(operation, i,
						type, name);
				_objects.put(id, info);
				i++;
			}
			hOper.acceptChanges(false);
		} catch (ConfigAspectValidateException e) {
			output("fail: " + msg, false);
			s_logger.log(Level.SEVERE, "fail: " + msg, e);
			throw new ScriptException(e);
		}

		output("succeed: " + msg, false);
		return true;
	}

	/**
	 * find operation
	 * 
	 * @param type
	 * @param name
	 * @param id
	 * @return an array with [id, name, type, realType]
	 * @throws ScriptException
	 */
	public String[] find(String type, String name, String id)
			throws ScriptException {
		String msg = "find " + type + " \"" + name + "\" as " + id;
		output(msg, true);
		checkExistedID(id, msg);

		ObjectsCachedInfo value = findAspect(type, name);

		if (value != null) {
			_objects.put(id, value);
			output("succeed: " + msg, false);
			return new String[]{id, name, type, value.getRealTypeName()};
		} else {
			// An id ending in CREATE_IF_NOT_EXIST turns a failed find into a create under the same
			// id.
			if (id.endsWith("CREATE_IF_NOT_EXIST"))
				return create(type, name, id);
			if(displayFailedMessage)
				output("fail: " + msg, false);
			throw new ScriptException("No " + type + " object with name "
					+ name);
		}
	}

	/**
	 * delete operation
	 * 
	 * @param id
	 * @throws ScriptException
	 */
	public void delete(String id) throws ScriptException {
		String msg = "delete " + id;
		output(msg, true);
		checkScriptType("delete", msg);
		checkNonExistedID(id, msg);

		ObjectsCachedInfo value = _objects.get(id);
		try {
			TableEditOperation operation = value.getOperation();
			int row = value.getRow();

			String type = value.getType();
			if (operation instanceof HTableEditOperation) {
				// The operation is fetched again by type and name rather than reusing the cached
				// one, and the row index is read from that fetched operation.
				operation = getOperation(type, value.getName());
				HTableEditOperation hoper = (HTableEditOperation) operation;
				ConfigAspect obj = (ConfigAspect) hoper.getConfigAspects(row)[0];
				ConfigAspect adminServer = getCurrentDomainTemplate()
						.getAdminServer();
				// The admin server is compared by name and refused before anything is removed, so
				// a refused delete leaves the table and the cache unchanged.
				if (adminServer != null
						&& adminServer.getString(WLSAspectTypeMap.NAME).equals(
								obj.getString(WLSAspectTypeMap.NAME, false))) {
					throw new ScriptException("The admin server can't be deleted.");
				}
				((HTableEditOperation) operation).removeSimpleConfigAspects(row);
				operation.acceptChanges(true);
				_objects.remove(id);

				// shift or drop the cached rows of the same table
				Iterator<ObjectsCachedInfo> it = _objects.values().iterator();
				while (it.hasNext()) {
					ObjectsCachedInfo cachedValue = it.next();
					TableEditOperation operation2 = cachedValue.getOperation();
					int row2 = cachedValue.getRow();
					// Tables are matched by path, so ids cached from different operation objects
					// on the same table are still adjusted.
					if (operation.getPath().equals(operation2.getPath())) {
						if (row2 > row) {
							row2--;
							cachedValue.setRow(row2);
						} else if (row2 == row) {
							it.remove();
						}
					}
				}
			} else {
				// A V table operation stands for one object, so the whole operation is disposed
				// instead of removing a row.
				operation.dispose();
				operation.acceptChanges(true);
				_objects.remove(id);
			}

		} catch (ConfigAspectValidateException e) {
			output("fail: " + msg, false);
			s_logger.log(Level.SEVERE, "fail: " + msg, e);
			throw new ScriptException(e);
		}

		output("succeed: " + msg, false);
	}


}
