/*
 * Holds one row of an application table as plain properties that a view reads through getters. As
 * a BaseCVO, isPropertyXSSEncoded answers true for each of its properties unless an action sets
 * that property's flag to false.
 */
package com.bea.console.cvo.app;

import com.bea.console.cvo.BaseCVO;
import com.bea.console.handles.Handle;

/**
 * A row of an application table.
 */
public class ApplicationTableBean extends BaseCVO {
	/**
	 * Its string form is what HandleFactory turns back into a handle, so a view can pass it as the
	 * "handle" request parameter that BaseConsoleAction reads.
	 */
	private Handle handle;
	private String name;
	/**
	 * Kept as text, just as the view writes it; nothing here checks that it is a number.
	 */
	private String deploymentOrder;
	private String type;
	private String state;

	public Handle getHandle() {
		return handle;
	}

	public void setHandle(Handle handle) {
		this.handle = handle;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDeploymentOrder() {
		return deploymentOrder;
	}

	public void setDeploymentOrder(String deploymentOrder) {
		this.deploymentOrder = deploymentOrder;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
