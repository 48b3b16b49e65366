package com.oracle.cie.domain;

import java.io.File;
import java.util.List;
import com.oracle.cie.domain.progress.ProgressGenerator;
import com.oracle.cie.domain.xml.template.CAMEnvironmentType;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.common.util.ResourceBundleManager;

/**
 * Validations before a server domain is written, and the domain generator.
 */
public class WLSGeneratorHelper {
    private static final String NYI = "not part of this build yet: [generate] domain generator";
    private static final WLSGeneratorHelper s_instance = new WLSGeneratorHelper();

    public static WLSGeneratorHelper getInstance() {
        return s_instance;
    }

    /**
     * Whether the template fits the kind of domain this installation configures (its
     * camEnvironment: standalone component domains, server domains or any); a result with a
     * message when it does not, else null.
     */
    public static WLSValidationResult validateDomainCAMEnvironment(TemplateInfo info, File location) {
        CAMEnvironmentType.Enum environment = info.getCamEnvironment();
        boolean standAlone = ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone();
        if (environment == null || environment == CAMEnvironmentType.ANY
            || (environment == CAMEnvironmentType.STANDALONE) == standAlone) {
            return null;
        }
        return new WLSValidationResult(ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64088",
            new Object[] {location, environment}), null);
    }

    /** As above; a managed domain is configured on its administration host, so it is not checked here. */
    public static WLSValidationResult validateDomainCAMEnvironment(boolean managed, TemplateInfo info, File location) {
        return managed ? null : validateDomainCAMEnvironment(info, location);
    }

    public static String getDefaultAppDir(String domainDir) {
        throw new UnsupportedOperationException(NYI);
    }

    public static List<WLSValidationResult> validateDomainCreation(DomainTemplate template, WLSConfigSession session, boolean overwrite, String location) {
        throw new UnsupportedOperationException(NYI);
    }

    public static List<WLSValidationResult> validateConfig(DomainTemplate template, boolean update) {
        throw new UnsupportedOperationException(NYI);
    }

    public static void setInternalPaths(DomainTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }

    public ProgressGenerator createProgressGenerator(DomainTemplate template, ConfigSession session) throws GenerationException {
        throw new UnsupportedOperationException(NYI);
    }
}
