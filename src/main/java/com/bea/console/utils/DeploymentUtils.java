package com.bea.console.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.management.ObjectName;
import javax.servlet.http.HttpServletRequest;

import org.apache.struts.util.MessageResources;

import com.bea.console.exceptions.ManagementException;
import com.bea.console.handles.JMXHandle;

import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.LibraryMBean;

/**
 * Reads the deployment beans of the server for the console's application and library pages.
 */
public class DeploymentUtils {

	/**
	 * Display strings for module types and states come from the j2ee bundle.
	 */
	private static final MessageResources J2EE = MessageResources.getMessageResources("j2ee");

	public static String getApplicationName(HttpServletRequest request, AppDeploymentMBean mbean) {
		return mbean.getApplicationName();
	}

	public static String getImplementionVersion(LibraryMBean mbean) {
		return mbean.getImplementationVersion();
	}

	public static String getSpecificationVersion(LibraryMBean mbean) {
		return mbean.getSpecificationVersion();
	}

	/** The applications of the domain that reference the library. */
	public static AppDeploymentMBean[] getReferencingApps(LibraryMBean library) throws ManagementException {
		List<AppDeploymentMBean> apps = new ArrayList<AppDeploymentMBean>();
		for (AppDeploymentMBean app : MBeanUtils.getDomainMBean().getAppDeployments()) {
			// A library counts only when an application lists its exact name.
			if (Arrays.asList(app.getLibraryNames()).contains(library.getName())) {
				apps.add(app);
			}
		}
		// When no application references the library, the result is an empty array, not null.
		return apps.toArray(new AppDeploymentMBean[apps.size()]);
	}

	/** The display name of the application's module type (app.type.ear, app.type.war, ...). */
	public static String getApplicationTypeString(AppDeploymentMBean mbean, HttpServletRequest request) {
		// The key is built from the module type, for example ear gives app.type.ear.
		return J2EE.getMessage(request.getLocale(), "app.type." + mbean.getModuleType());
	}

	/** The display name of the application's state on the server named, or overall for null. */
	public static String getApplicationStatusString(HttpServletRequest request, AppDeploymentMBean mbean,
			String serverName) {
		// The runtime state is read per application name and server. The state string becomes the
		// key, as in app.state. followed by the state.
		String state = MBeanUtils.getAppRuntimeStateRuntimeMBean().getCurrentState(mbean.getName(), serverName);
		return J2EE.getMessage(request.getLocale(), "app.state." + state);
	}

	/** The application deployment a handle names: its ApplicationName key (a module's), else its Name. */
	public static AppDeploymentMBean getAppDeploymentMBean(JMXHandle handle) throws ManagementException {
		ObjectName name = handle.getObjectName();
		// A module's object name carries its application under ApplicationName. A top-level
		// deployment is found by its Name key.
		String application = name.getKeyProperty("ApplicationName");
		AppDeploymentMBean mbean = MBeanUtils.getDomainMBean()
				.lookupAppDeployment(application != null ? application : name.getKeyProperty("Name"));
		// A name matching no deployment raises ManagementException rather than returning null.
		if (mbean == null) {
			throw new ManagementException("No application deployment found for " + name);
		}
		return mbean;
	}
}
