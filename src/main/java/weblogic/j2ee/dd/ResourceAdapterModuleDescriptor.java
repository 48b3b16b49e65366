package weblogic.j2ee.dd;

/** A resource adapter (connector) module. */
public class ResourceAdapterModuleDescriptor extends ModuleDescriptor {
}
