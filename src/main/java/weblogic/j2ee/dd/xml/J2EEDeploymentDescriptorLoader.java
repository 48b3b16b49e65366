package weblogic.j2ee.dd.xml;

import weblogic.j2ee.dd.J2EEDeploymentDescriptor;
import weblogic.j2ee.dd.ModuleDescriptor;

/**
 * Base of the generated application.xml loaders: holds the descriptor being filled and the module
 * that a following alt-dd applies to.
 */
public abstract class J2EEDeploymentDescriptorLoader {
	/**
	 * One descriptor per loader, created up front, so getDeploymentDescriptor never returns null.
	 */
	protected J2EEDeploymentDescriptor dd = new J2EEDeploymentDescriptor();
	/**
	 * The module an alt-dd read next applies to; null until a module is set.
	 */
	private ModuleDescriptor currentModule;

	/** The descriptor filled by process(...). */
	public J2EEDeploymentDescriptor getDeploymentDescriptor() {
		return dd;
	}

	protected ModuleDescriptor getCurrentModuleContext() {
		return currentModule;
	}

	protected void setCurrentModuleContext(ModuleDescriptor module) {
		currentModule = module;
	}
}
