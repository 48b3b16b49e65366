/*
 * Names an application deployment by the JMX object name of its configuration bean.
 */
package com.bea.console.handles;

import javax.management.MalformedObjectNameException;

import weblogic.management.configuration.AppDeploymentMBean;

/**
 * A handle for an application deployment.
 */
public class AppDeploymentHandle extends JMXHandle {

	public AppDeploymentHandle(String objectName) throws MalformedObjectNameException {
		super(objectName);
	}

	/**
	 * Takes the bean's own object name, so toString gives this class's name around that object
	 * name.
	 */
	public AppDeploymentHandle(AppDeploymentMBean mbean) {
		super(mbean.getObjectName());
	}
}
