/*
 * Holds the overview of a web service module: its handle and string properties for a view to read.
 * The bean only stores what it is given and derives nothing from the handle.
 */
package com.bea.console.cvo.webservice;

import com.bea.console.cvo.BaseCVO;
import com.bea.console.handles.Handle;

/**
 * The overview of a web service module.
 */
public class WebServiceOverviewBean extends BaseCVO {
	private Handle handle;
	private String name;
	private String appName;
	/**
	 * A ModuleHandle reads the same kind of value from its object name's Name key, but this field
	 * is set on its own and is never taken from the handle.
	 */
	private String moduleUri;
	private String serviceName;
	/**
	 * Null until set, and not checked against any list of modes.
	 */
	private String stagingMode;
	private String planPath;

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

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getModuleUri() {
		return moduleUri;
	}

	public void setModuleUri(String moduleUri) {
		this.moduleUri = moduleUri;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getStagingMode() {
		return stagingMode;
	}

	public void setStagingMode(String stagingMode) {
		this.stagingMode = stagingMode;
	}

	public String getPlanPath() {
		return planPath;
	}

	public void setPlanPath(String planPath) {
		this.planPath = planPath;
	}
}
