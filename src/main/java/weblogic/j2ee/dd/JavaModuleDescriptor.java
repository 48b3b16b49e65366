package weblogic.j2ee.dd;

/** An application client (java) module. */
public class JavaModuleDescriptor extends ModuleDescriptor {
}
