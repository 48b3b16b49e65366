package com.bea.console.handles;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * A handle for a management bean, identified by its JMX object name.
 */
public class JMXHandle implements Handle {
	private final ObjectName objectName;

	/**
	 * Throws on a malformed name, before any handle is made.
	 */
	public JMXHandle(String objectName) throws MalformedObjectNameException {
		this(new ObjectName(objectName));
	}

	public JMXHandle(ObjectName objectName) {
		this.objectName = objectName;
	}

	public ObjectName getObjectName() {
		return objectName;
	}

	/** The serialized form, {@code fq.Class("object name")}. */
	public String toString() {
		// For example com.bea.console.handles.JMXHandle("com.bea:Name=app,Type=AppDeployment").
		return getClass().getName() + "(\"" + objectName + "\")";
	}
}
