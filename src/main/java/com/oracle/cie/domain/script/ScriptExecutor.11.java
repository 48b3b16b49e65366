package com.oracle.cie.domain.script;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.HTTPProxyApplicationHelper;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.JDBCHelper;
import com.oracle.cie.domain.jdbc.JDBCInfo;
import com.oracle.cie.domain.jdbc.SQLFile;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.TableEditOperation;
import com.oracle.cie.domain.operation.VTableEditOperation;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.xml.jdbcindex.Category;
import com.oracle.cie.domain.xml.jdbcindex.SqlFile;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerInfo;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.security.UserType;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultListModel;

/**
 * Helpers that apply script commands to the current domain template: they look up servers, users
 * and config attributes, set or unset values, and pick SQL files for data sources. Lookups that
 * fail throw ScriptException with the name that was asked for.
 */
public class ScriptExecutor implements ScriptConstants {
  private static Logger                        s_logger = Logger.getLogger(ScriptExecutor.class.getName());
  /**
   * Static, so the cluster set by the last ProxyServer assignment is shared by every instance.
   */
  private static String                        _clusterName;
  /**
   * Built on first use by parseAppSourceName and kept for the life of the class.
   */
  private static HashSet<String> _appSuffixes;

  private String                                 _proxyServerName;


  private ConfigAspect findJMSDestTarget(String destName) throws ScriptException {
    // A destination goes to exactly one server, so any comma means a list and is rejected.
    if (destName.indexOf(',') != -1) {
      throw new ScriptException("A JMS destination can be assinged only to one server");
    }
    ConfigAspect adminServer = getAdminServer(getCurrentDomainTemplate());
    ConfigAspect server = null;
    if (destName.equals("%AdminServer%")) {
      server = adminServer;
    } else if (destName.equals("%AManagedServer%")) {
      // Takes the first server in array order that is not the admin server. If the domain has only
      // the admin server, nothing matches and the null check below throws.
      ConfigAspect[] servers =
          (ConfigAspect[])getCurrentDomainTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER);
      for (ConfigAspect aServer : servers) {
        if (!aServer.equals(adminServer)) {
          server = aServer;
          break;
        }
      }
    } else {
      ConfigAspect[] servers =
          (ConfigAspect[])getCurrentDomainTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER);
      for (ConfigAspect aServer : servers) {
        if (aServer.getString(WLSAspectTypeMap.NAME).equals(destName)) {
          server = aServer;
          break;
        }
      }
    }

    // Reached for an unknown name as well as for a missing managed server.
    if (server == null) {
      throw new ScriptException("No server " + destName + " is found");
    }
    return server;
  }

  /**
   * Only one user may be the default admin. Setting "true" first clears the flag on every row,
   * then sets it on this user. Boolean.valueOf treats null and anything but "true" (any case) as
   * false.
   */
  private void setDefaultAdmin(HTableEditOperation operation, ConfigAspect[] aspects,
      String value) throws ScriptException {
    Object obj = aspects[0].getObject();
    if (obj instanceof UserType) {
      UserType aUser = (UserType)obj;
      boolean isAdmin = Boolean.valueOf(value);
      if (!isAdmin) {
        aUser.setIsAdmin(false);
      } else {
        for (int rowIndex = 0; rowIndex < operation.size(); ++rowIndex) {
          ConfigAspect[] userAspects = operation.getConfigAspects(rowIndex);
          UserType oneUser = (UserType)userAspects[0].getObject();
          if (oneUser.getIsAdmin()) {
            oneUser.setIsAdmin(false);
            // A user who stops being admin with an empty password gets a random one. If generating
            // it fails, that is only logged and the loop goes on.
            if ("".equals(oneUser.getPassword())) {
              try {
                s_logger.fine("Generating random password for user " + oneUser.getName());
                oneUser.setPassword(new String(SecurityHelper.genPW()));
              } catch (Exception e) {
                s_logger.fine("Unable to generate password for former admin user");
              }
            }
          }
        }
        aUser.setIsAdmin(true);
      }
    } else {
      throw new ScriptException("Unable to find the user");
    }
  }

  private void setProxyServer(ConfigAspect[] aspects, String value) throws ScriptException {
    if (ConfigAspectManager.getTypeBuilder().isClassOfType(aspects[0].getAspectClass(),
        WLSAspectTypeMap.CLUSTER)) {
      try {
        // Clears every earlier assignment to this proxy server before the cluster is bound to it.
        HTTPProxyApplicationHelper.unassignAllFromProxyServer(getCurrentDomainTemplate(), value);
        String clusterName = aspects[0].getString(WLSAspectTypeMap.NAME);
        ConfigAspect[] serversInCluster = getCurrentDomainTemplate().getServersForCluster(clusterName);
        for (ConfigAspect server : serversInCluster) {
          // One warning is enough, so the loop stops at the first cluster server on a local-only
          // address. Nothing is changed because of it.
          if (AspectHelper.isAllLocalAddress(server.getString(WLSAspectTypeMap.LISTEN_ADDRESS)))
          {
            // The second argument passes false to output.
            output("warn: " + ResourceBundleManager.getString(
              DomainConstants.DOMAIN_NAMESPACE,
              "Proxy.node.invalid.node.address-60828"), false);

            break;

          }
        }

        createHttpProxyApp(getCurrentDomainTemplate(), value, clusterName);

      } catch (Exception e) {
        // Any failure while unassigning or creating the app ends up here. The proxy server is then
        // not registered and the fields below keep their old values.
        throw new ScriptException("Unable to create HTTP Proxy app");
      }
      getCurrentDomainTemplate().addProxyServerName(value, aspects[0].getString(WLSAspectTypeMap.NAME));
      _proxyServerName = value;
      _clusterName = aspects[0].getString(WLSAspectTypeMap.NAME);
    } else {
      throw new ScriptException("Unable to find the cluster");
    }
  }

  private void setAttrValue(TableEditOperation operation, int row, String typeName,
      String attrName, String value) throws Exception {
    ConfigAspect[] aspects;
    // IsDefaultAdmin and ProxyServer are handled specially only for horizontal tables. In a
    // vertical table they go through the normal attribute lookup.
    if (operation instanceof HTableEditOperation) {
      aspects = ((HTableEditOperation)operation).getConfigAspects(row);
      if (attrName.equals("IsDefaultAdmin")) {
        setDefaultAdmin((HTableEditOperation)operation, aspects, value);
        return;
      }
      if (attrName.equals("ProxyServer")) {
        setProxyServer(aspects, value);
        return;
      }
    } else {
      aspects = ((VTableEditOperation)operation).getSimpleConfigAspects();
    }
    // A null, SSL or NodeManager type is set directly on a matching aspect. Any other type names a
    // nested element and takes the else branch.
    if (typeName == null || typeName.equalsIgnoreCase("SSL")
        || typeName.equalsIgnoreCase("NodeManager")) {
      int index = -1;
      String aspectAttrName = null;
      for (int i = 0; i < aspects.length; i++) {
        aspectAttrName = ScriptHelper.findAspectAttrName(attrName, aspects[i]);
        if (aspectAttrName != null) {
          if (typeName == null) {
            index = i;
            break;
          }
          typeName = TypeNameTranslator.translateTypeName(typeName);
          String className = aspects[i].getAspectClass().getName();
          // Drops the package and the last four characters of the class name, e.g.
          // "com.x.ServerBean" gives "ServerBean", then "Server". A class name shorter than four
          // characters would throw here.
          className = className.substring(className.lastIndexOf('.') + 1);
          String tagName = className.substring(0, className.length() - 4);
          if (typeName.equals(tagName)) {
            index = i;
            break;
          }
        }
      }
      // Simple aspects are searched first. Advanced ones are searched only when no simple aspect
      // matched.
      if (index == -1 && operation.hasAdvanced()) {
        if (operation instanceof HTableEditOperation) {
          aspects = ((HTableEditOperation)operation).getAdvancedConfigAspects(row);
        } else {
          aspects = ((VTableEditOperation)operation).getAdvancedConfigAspects();
        }
        for (int i = 0; i < aspects.length; i++) {
          aspectAttrName = ScriptHelper.findAspectAttrName(attrName, aspects[i]);
          if (aspectAttrName != null) {
            if (typeName == null) {
              index = i;
              break;
            }

            // In the advanced aspects the type is matched against the aspect's NAME value, not its
            // class name.
            if (typeName.equals(aspects[i].getString(WLSAspectTypeMap.NAME))) {
              index = i;
              break;
            }
          }
        }
      }

      if (index == -1) {
        throw new ScriptException("Unable to find attribute " + attrName);
      }
      Object objVal = null;
      // A null value is passed through and stored as null.
      if (value != null) {
        // A value containing this separator is stored as a String[] of its pieces. It is not
        // converted by the aspect.
        if (value.indexOf("!@@@:@!") < 0) {          
          objVal = aspects[index].stringToValue(aspectAttrName, value);
        } else {
          objVal = value.split("!@@@:@!");
        }
      }
      // The value is committed and the whole table change accepted right away, so each call takes
      // effect on its own.
      aspects[index].setValue(aspectAttrName, objVal, true, false);
      aspects[index].commitValue(aspectAttrName);
      operation.acceptChanges(false);
    } else {
      String elementName = aspects[0].getString(WLSAspectTypeMap.NAME);
      String className = aspects[0].getAspectClass().getName();
      className = className.substring(className.lastIndexOf('.') + 1);
      String tagName = className.substring(0, className.length() - 4);
      // Builds the nested lookup key, e.g. tag "Server", type "Log" and element "AdminServer" give
      // "Server.Log" and "AdminServer.all".
      String combinedType = tagName + "." + typeName;
      String combinedName = elementName + ".all";
      Object[] key = findNestedElement(combinedType, combinedName);
      setNestedAttr(key, attrName, value);
    }
  }

  /**
   * Uses the same lookup as setAttrValue without the type filter. The first aspect that has the
   * attribute wins, and simple aspects come before advanced ones.
   */
  private void unSetAttr(TableEditOperation operation, int row, String attrName) throws Exception {
    ConfigAspect[] aspects = null;
    aspects = operation instanceof HTableEditOperation ? ((HTableEditOperation)operation).getConfigAspects(row)
        : ((VTableEditOperation)operation).getSimpleConfigAspects();
    int index = -1;
    String aspectAttrName = null;
    for (int i = 0; i < aspects.length; i++) {
      aspectAttrName = ScriptHelper.findAspectAttrName(attrName, aspects[i]);
      if (aspectAttrName != null) {
        index = i;
        break;
      }
    }
    if (index == -1 && operation.hasAdvanced()) {
      aspects = operation instanceof HTableEditOperation ? ((HTableEditOperation)operation)
          .getAdvancedConfigAspects(row) : ((VTableEditOperation)operation)
          .getAdvancedConfigAspects();
      for (int i = 0; i < aspects.length; i++) {
        aspectAttrName = ScriptHelper.findAspectAttrName(attrName, aspects[i]);
        if (aspectAttrName != null) {
          index = i;
          break;
        }
      }
    }
    if (index == -1) {
      throw new ScriptException("Unable to find attribute:" + attrName);
    } else {
      aspects[index].unSet(aspectAttrName, true, false);
      aspects[index].commitValue(aspectAttrName);
      operation.acceptChanges(false);
    }
  }

  /**
   * Looks up the attribute in the same order as unSetAttr and reports whether it holds an explicit
   * value. It throws if no aspect has the attribute.
   */
  private boolean isSet(TableEditOperation operation, int row, String attrName) throws Exception {
    ConfigAspect[] aspects = null;
    aspects = operation instanceof HTableEditOperation ? ((HTableEditOperation)operation).getConfigAspects(row)
        : ((VTableEditOperation)operation).getSimpleConfigAspects();
    int index = -1;
    String aspectAttrName = null;
    for (int i = 0; i < aspects.length; i++) {
      aspectAttrName = ScriptHelper.findAspectAttrName(attrName, aspects[i]);
      if (aspectAttrName != null) {
        index = i;
        break;
      }
    }
    if (index == -1 && operation.hasAdvanced()) {
      aspects = operation instanceof HTableEditOperation ? ((HTableEditOperation)operation)
          .getAdvancedConfigAspects(row) : ((VTableEditOperation)operation)
          .getAdvancedConfigAspects();
      for (int i = 0; i < aspects.length; i++) {
        aspectAttrName = ScriptHelper.findAspectAttrName(attrName, aspects[i]);
        if (aspectAttrName != null) {
          index = i;
          break;
        }
      }
    }
    if (index == -1) {
      throw new ScriptException("Unable to find attribute " + attrName);
    } else {
      return aspects[index].isSet(aspectAttrName);
    }
  }

  private Object getSecurityAttrValue(TableEditOperation operation, int row, String attrName)
      throws ScriptException {
    // The operation is always cast to a horizontal table here.
    ConfigAspect[] aspects =
        ((HTableEditOperation)operation).getConfigAspects(row);
    // A user's group membership is not an aspect attribute and is read from the UserType itself.
    if (aspects[0].getObject() instanceof UserType && "GroupMemberOf".equals(attrName)) {
      return getGroupMemberOf((UserType)aspects[0].getObject());
    } else {
      int index = -1;
      for (int i = 0; i < aspects.length; i++) {
        if (aspects[i].contains(attrName)) {
          index = i;
          break;
        }
      }
      Object value = null;
      if (index != -1) {
        value = aspects[index].getValue(attrName, false);
      }
      // Look for the attribute in the advanced config aspects
      if ((index == -1 || value == null) && operation.hasAdvanced()) {
        if (operation instanceof HTableEditOperation) {
          aspects = ((HTableEditOperation)operation).getAdvancedConfigAspects(row);
        } else {
          aspects = ((VTableEditOperation)operation).getAdvancedConfigAspects();
        }
        for (int i = 0; i < aspects.length; i++) {
          if (aspects[i].contains(attrName)) {
            index = i;
            break;
          }
        }
      }
      if (index == -1) {
        throw new ScriptException("Unable to find attribute " + attrName);
      }
      value = aspects[index].getValue(attrName, false);
      if (value == null) {
        // A null IsAdmin falls back to the flag on the UserType. Other null values are returned as
        // null, and non-null values as strings.
        if ("IsAdmin".equals(attrName)) {
          return ((UserType)aspects[index].getObject()).getIsAdmin();
        }
        return null;
      }
      return value.toString();
    }
  }

  private String[] parseAppSourceName(String appSource) {
    int sourceLen = appSource.length();
    String suffix ;

    // If the last four characters are a known app suffix, replace the
    // first of them with '%'. In the last path element every '%' is
    // turned back into '.'.
    if (sourceLen > 4) {
      // Only sources longer than four characters are checked for a suffix.
      if (_appSuffixes == null) {
        buildAppSuffixesSet();
      }

      suffix = appSource.substring(sourceLen-4);

      if (_appSuffixes.contains(suffix)) {
        StringBuffer sourceBuf = new StringBuffer(appSource);
        sourceBuf.setCharAt(sourceLen - 4, '%');
        appSource = sourceBuf.toString();
      }
    }

    // For example, if ".ear" is a known suffix, "dir!app.ear" becomes "dir!app%ear". That splits
    // to ["dir", "app%ear"], and the last element turns back into "app.ear". Any '%' already in
    // the last element also becomes '.'.
    String[] sourcePath = appSource.split("!");
    sourcePath[sourcePath.length-1] =
      sourcePath[sourcePath.length-1].replace('%', '.');

    return sourcePath;
  }

  private ConfigAspect findServerByName(DomainTemplate domainTemplate, String serverName) {
    ConfigAspect[] servers =
        (ConfigAspect[])domainTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER);
    for (ConfigAspect server : servers) {
      if (server.getString(WLSAspectTypeMap.NAME).equals(serverName)) {
        return server;
      }
    }
    return null;
  }

  private String getProxyServerName(DomainTemplate domainTemplate) {
    Set proxyServerNames = domainTemplate.getProxyServerNames();
    if (proxyServerNames != null && proxyServerNames.size() > 0) {
      // Returns whichever name the set's iterator yields first, or null when there are none.
      return (String)proxyServerNames.iterator().next();
    }
    return null;
  }

  /**
   * Returns the "!"-joined type path and name path of the first child with this name, searching
   * parents in order. For example, {"P!T", "parent1!name"}. Any lookup failure is wrapped, and no
   * match throws.
   */
  private String[] translateJMSTypeAndName(String type, String name) throws ScriptException {
    String parentType = ScriptTranslater.getParentType(type);
    ConfigAspect domainConfig = getCurrentDomainTemplate().getDomainConfig();
    try {
      ConfigAspect[] parents = (ConfigAspect[])domainConfig.getBeanValueArray(parentType);
      for (ConfigAspect parent : parents) {
        ConfigAspect[] children = (ConfigAspect[])parent.getBeanValueArray(type);
        for (ConfigAspect child : children) {
          if (name.equals(child.getString(WLSAspectTypeMap.NAME))) {
            return new String[] {parentType + "!" + type,
                parent.getString(WLSAspectTypeMap.NAME) + "!" + name};
          }
        }
      }
    } catch (Exception e) {
      throw new ScriptException(e);
    }
    throw new ScriptException(type + " not found");
  }


  /**
   * Every user must have a non-empty password. Only the first user without one is reported.
   */
  private void checkSecurityInfo(DomainTemplate domainTemplate) throws ScriptException {
    SecurityInfo securityInfo = domainTemplate.getSecurityInfo();
    UserType[] users = securityInfo.getUserArray();
    for (UserType user : users) {
      String pw = user.getPassword();
      if (pw == null || pw.length() == 0)
        throw new ScriptException("Attribute \"Password\" is not set for user " + "\"" + user.getName() + "\"");
    }
  }



  /**
   * The node manager user name and password must be both set or both empty. Each check reports
   * only the missing half.
   */
  private void checkNodeManagerInfo(DomainTemplate domainTemplate) throws ScriptException {
    NodeManagerInfo nmInfo = domainTemplate.getNodeManagerInfo();
    String user = nmInfo.getUserName();
    if (user != null && user.length() > 0) {
      String pw = nmInfo.getPassword();
      if (pw == null || pw.length() == 0)
        throw new ScriptException("Attribute \"Password\" is not set for node manager user " + "\"" + user + "\"");
    }

    String pass = nmInfo.getPassword();
    if (pass != null && pass.length() > 0) {
      String userName = nmInfo.getUserName();
      if (userName == null || userName.length() == 0)
        throw new ScriptException("Attribute \"UserName\" is not set for node manager");
    }
  }

  private URL[] getSQLFilesAllCategory(ConfigAspect dsAspect, String DBVersion)
      throws ScriptException {
    DefaultListModel model = getSQLListModel(dsAspect, DBVersion);
    List namedList = new ArrayList();
    List generalList = new ArrayList();
    List prevFormatList = new ArrayList();
    boolean isCategory = true; // true while every entry is a Category;
                               // any entry in the previous file format
                               // makes only those entries be used
    Category cat;
    String ds;
    Object obj;
    String dataSource = dsAspect.getString(WLSAspectTypeMap.NAME);
    // Entries not in Category form are in the earlier file format. If any exist, only those
    // entries are used. Otherwise the categories named for this data source are used, and if there
    // are none, those with a blank data source. Categories bound to another data source are never
    // used.
    for (int i = 0; i < model.size(); i++) {
      obj = model.get(i);
      if (obj instanceof Category) {
        cat = (Category)obj;
        ds = cat.getDataSource();
        if (dataSource.equals(ds)) {
          namedList.add(obj);
        } else if (ds == null || ds.trim().equals("")) {
          generalList.add(obj);
        }
      } else {
        isCategory = false;
        prevFormatList.add(obj);
      }
    }
    List normList;
    if (!isCategory) {
      normList = prevFormatList;
    } else if (namedList.size() > 0) {
      normList = namedList;
    } else {
      normList = generalList;
    }
    if (isCategory) {
      normList = JDBCHelper.sortCategoryList(normList);
    }
    ArrayList<URL> list = new ArrayList<URL>();
    String categories = "";
    String filesString = "";
    URL url;
    SqlFile[] sqlFiles;
    String installDir;
    // Without the install directory no URL can be built, so the whole lookup fails.
    try {
      installDir = getUserInstallDirForDB();
    } catch (Exception e) {
      throw new ScriptException("Unable to get User Install Dir", e);
    }
    ListIterator it = normList.listIterator();
    while (it.hasNext()) {
      Object o = it.next();
      if (o instanceof Category) {
        cat = (Category)o;
        // A bad location is logged and skips the rest of that category's files, but later entries
        // are still loaded.
        try {
          categories = categories + "\t" + cat.getName() + "\n";
          sqlFiles = cat.getSqlFileArray();
          for (int j = 0; j < sqlFiles.length; j++) {
            url = JDBCHelper.toURL(installDir, sqlFiles[j].getLocation());
            list.add(url);
            filesString += "\t" + url + "\n";
          }
        } catch (MalformedURLException mue) {
          s_logger.log(Level.SEVERE, "Can't build URL from SQL file location", mue);
        }
      } else {
        SQLFile s = (SQLFile)o;
        try {
          url = s.toURL(installDir);
          list.add(url);
          filesString += "\t" + url + "\n";
        } catch (MalformedURLException mue) {
          s_logger.log(Level.SEVERE, "Can't build URL from install directory: " + installDir, mue);
        }
      }
    }
    if (!"".equals(categories)) {
      s_logger.fine("Going to load the following categories:\n" + categories);
    }
    s_logger.fine("Going to load SQL files:\n" + filesString);
    return list.toArray(new URL[list.size()]);
  }

  private DefaultListModel getSQLListModel(ConfigAspect dsAspect, String DBVersion)
      throws ScriptException {
    JDBCInfo[] infos = JDBCHelper.getJDBCInfo(getCurrentDomainTemplate());
    if (infos.length == 0) {
      throw new ScriptException("No JDBC info is found for JDBC Connection Pool ");
    }
    // Guarded so the per-entry strings are built only when FINE logging is on.
    if (s_logger.isLoggable(Level.FINE)) {
      for (JDBCInfo info : infos) {
        s_logger.fine("ScriptExecutor JDBCInfo:" + info);
      }
    }
    ConfigAspect driverParamAsp = (ConfigAspect)dsAspect.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
    String driverName = driverParamAsp.getString(WLSAspectTypeMap.DRIVERNAME);
    String database = JDBCHelper.getDatabaseType(driverName);
    // An empty type means the driver was not recognized.
    if ("".equals(database)) {
      throw new ScriptException("Can't determine db type from JDBC Driver: " + driverName);
    }
    s_logger.fine("Database name:" + database);
    String[] versions = JDBCHelper.getDatabaseVersions(infos, database);
    if (versions.length == 0) {
      throw new ScriptException("No version is found for database: " + database);
    }
    boolean found = false;
    // Dots are removed before matching, e.g. "10.2" becomes "102". The match ignores case, and the
    // version's own spelling from the list is then used.
    if (DBVersion.indexOf('.') != -1) {
      StringBuffer buf = new StringBuffer();
      for (int j = 0; j < DBVersion.length(); j++) {
        if (DBVersion.charAt(j) != '.') {
          buf.append(DBVersion.charAt(j));
        }
      }
      DBVersion = buf.toString();
    }
    for (String version : versions) {
      if (DBVersion.equalsIgnoreCase(version)) {
        found = true;
        DBVersion = version;
        break;
      }
    }
    if (!found) {
      throw new ScriptException("Can't find SQL files for the specified database version " + DBVersion);
    }
    s_logger.fine("Database version:" + DBVersion);
    DefaultListModel model = (DefaultListModel)JDBCHelper.getFileListModel(infos,
        JDBCHelper.getDatabaseType(dsAspect.getString(WLSAspectTypeMap.DRIVERNAME)), DBVersion);
    if (model.size() == 0) {
      throw new ScriptException("SQL file list is empty for JDBC Connection Pool "
          + dsAspect.getString(WLSAspectTypeMap.NAME));
    }
    return model;
  }
}
