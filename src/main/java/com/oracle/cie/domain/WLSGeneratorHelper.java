package com.oracle.cie.domain;

import java.io.File;
import java.util.List;
import com.oracle.cie.domain.progress.ProgressGenerator;
import com.oracle.cie.domain.xml.template.TemplateInfo;

/**
 * Validations before a server domain is written, and the domain generator.
 */
public class WLSGeneratorHelper {
    private static final String NYI = "not part of this build yet: [generate] domain generator";
    private static final WLSGeneratorHelper s_instance = new WLSGeneratorHelper();

    public static WLSGeneratorHelper getInstance() {
        return s_instance;
    }

    public static WLSValidationResult validateDomainCAMEnvironment(TemplateInfo info, File location) {
        throw new UnsupportedOperationException("not part of this build yet: [shell] CAM environment check");
    }

    public static WLSValidationResult validateDomainCAMEnvironment(boolean managed, TemplateInfo info, File location) {
        throw new UnsupportedOperationException("not part of this build yet: [shell] CAM environment check");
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
