package com.bea.console.handles;

import javax.management.MalformedObjectNameException;

/**
 * A handle for a module of a deployed application. Its object name carries the module URI as
 * Name, the application as ApplicationName and, for a web service module, its ServiceName.
 */
public class ModuleHandle extends JMXHandle {

	public ModuleHandle(String objectName) throws MalformedObjectNameException {
		super(objectName);
	}

	public String getModuleUri() {
		// Null when the object name has no Name key.
		return getObjectName().getKeyProperty("Name");
	}

	public String getServiceName() {
		// Null when the object name has no ServiceName key, as for a module that is not a web
		// service.
		return getObjectName().getKeyProperty("ServiceName");
	}
}
