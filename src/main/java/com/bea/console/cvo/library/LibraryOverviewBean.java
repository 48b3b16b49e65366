/*
 * Holds the overview of a shared library deployment as string properties for a view to read. Each
 * one is null until an action sets it, and the bean neither checks nor derives any value. As a
 * BaseCVO, isPropertyXSSEncoded answers true for each property unless an action sets its flag to
 * false.
 */
package com.bea.console.cvo.library;

import com.bea.console.cvo.BaseCVO;

/**
 * The overview of a shared library deployment.
 */
public class LibraryOverviewBean extends BaseCVO {
	private String name;
	/**
	 * Held apart from name, and nothing in the bean ties the two together.
	 */
	private String libraryName;
	/**
	 * Both version fields are free text and may be null; neither is parsed or compared here.
	 */
	private String implementationVersion;
	private String specificationVersion;
	private String sourcePath;
	private String displayScopeName;
	/**
	 * Stored exactly as the action gives it; no set of allowed values is enforced.
	 */
	private String stagingMode;
	private String planPath;
	/**
	 * Text, not a number, so any ordering of rows by this value has to parse it.
	 */
	private String deploymentOrder;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLibraryName() {
		return libraryName;
	}

	public void setLibraryName(String libraryName) {
		this.libraryName = libraryName;
	}

	public String getImplementationVersion() {
		return implementationVersion;
	}

	public void setImplementationVersion(String implementationVersion) {
		this.implementationVersion = implementationVersion;
	}

	public String getSpecificationVersion() {
		return specificationVersion;
	}

	public void setSpecificationVersion(String specificationVersion) {
		this.specificationVersion = specificationVersion;
	}

	public String getSourcePath() {
		return sourcePath;
	}

	public void setSourcePath(String sourcePath) {
		this.sourcePath = sourcePath;
	}

	public String getDisplayScopeName() {
		return displayScopeName;
	}

	public void setDisplayScopeName(String displayScopeName) {
		this.displayScopeName = displayScopeName;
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

	public String getDeploymentOrder() {
		return deploymentOrder;
	}

	public void setDeploymentOrder(String deploymentOrder) {
		this.deploymentOrder = deploymentOrder;
	}
}
