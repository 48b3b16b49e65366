package com.oracle.cie.domain.aspect;

/**
 * Entry to the config aspect model: its builder, helper and types.
 */
public class ConfigAspectManager {
    /**
     * One shared instance of each for the whole model.
     */
    private static final AspectBuilder s_builder = new AspectBuilder();
    private static final AspectHelper s_helper = new AspectHelper();

    public static AspectBuilder getAspectBuilder() {
        return s_builder;
    }

    public static AspectHelper getAspectHelper() {
        return s_helper;
    }

    public static XBeanDomainTypeBuilder getTypeBuilder() {
        // Always the server's single type builder.
        return WLSXBeanDomainTypeBuilder.getInstance();
    }
}
