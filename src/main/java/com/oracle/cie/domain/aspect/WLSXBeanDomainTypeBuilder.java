package com.oracle.cie.domain.aspect;

/**
 * The type builder of the server's domain configuration, with the domain's fixed paths.
 */
public class WLSXBeanDomainTypeBuilder extends XBeanDomainTypeBuilder {
    /**
     * Created once when the class loads.
     */
    private static final WLSXBeanDomainTypeBuilder s_instance = new WLSXBeanDomainTypeBuilder();

    public static WLSXBeanDomainTypeBuilder getInstance() {
        return s_instance;
    }

    /** The domain's security directory, relative to the domain directory. */
    public String getDomainSecurityPath() {
        // Relative path, e.g. "<domain directory>/security".
        return "security";
    }

    /** The domain's configuration directory, relative to the domain directory. */
    public String getDomainConfigPath() {
        return "config";
    }
}
