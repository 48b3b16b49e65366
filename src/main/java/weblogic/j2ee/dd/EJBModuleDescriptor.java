package weblogic.j2ee.dd;

/** An EJB module. */
public class EJBModuleDescriptor extends ModuleDescriptor {
}
