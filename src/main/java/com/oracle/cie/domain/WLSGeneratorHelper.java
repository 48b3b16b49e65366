package com.oracle.cie.domain;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.progress.ProgressGenerator;
import com.oracle.cie.domain.xml.template.CAMEnvironmentType;
import com.oracle.cie.domain.xml.template.TemplateInfo;

/**
 * Validations before a server domain is written, and the domain generator.
 */
public class WLSGeneratorHelper {
    /**
     * One shared instance; the validation methods are static and need none.
     */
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
        // Passes when the template names no environment or ANY, when it names STANDALONE on a
        // standalone installation, or when it names another environment on a non-standalone one.
        if (environment == null || environment == CAMEnvironmentType.ANY
            || (environment == CAMEnvironmentType.STANDALONE) == standAlone) {
            return null;
        }
        // Message 64088 gets the template location and the environment.
        return new WLSValidationResult(ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64088",
            new Object[] {location, environment}), null);
    }

    /** As above; a managed domain is configured on its administration host, so it is not checked here. */
    public static WLSValidationResult validateDomainCAMEnvironment(boolean managed, TemplateInfo info, File location) {
        return managed ? null : validateDomainCAMEnvironment(info, location);
    }

    /** The default application directory of the named domain: applications/NAME in the middleware home. */
    public static String getDefaultAppDir(String domainName) {
        IObjectStore store = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
        Object mwHome = store.retrieveObject("MW_HOME");
        // E.g. MW_HOME /u01/mw and domain base give /u01/mw/applications/base. Without a stored
        // MW_HOME, the path is relative to the working directory.
        return new File(new File(mwHome == null ? "." : mwHome.toString(), "applications"), domainName).getPath();
    }

    /**
     * Checks before the domain is written to the session's location: the location is a directory
     * that is empty unless overwrite is given (64902, 64903), a domain name given is a plain name
     * (64904), and validateConfig.
     */
    public static List<WLSValidationResult> validateDomainCreation(DomainTemplate template, WLSConfigSession session,
                                                                   boolean overwrite, String domainName) {
        List<WLSValidationResult> results = new ArrayList<WLSValidationResult>();
        File location = session.getLocation();
        // Only an existing non-directory gives 64903. 64902 applies only to existing directories,
        // so a missing location passes both checks.
        if (location.exists() && !location.isDirectory()) {
            results.add(error("64903", location));
        } else if (!overwrite && location.isDirectory() && location.list().length > 0) {
            results.add(error("64902", location));
        }
        // Only blank names and names with a slash or backslash are refused; other characters pass.
        if (domainName != null && (domainName.trim().isEmpty() || domainName.contains("/") || domainName.contains("\\"))) {
            results.add(error("64904", domainName));
        }
        // Runs even when earlier checks failed, so all problems are returned together.
        results.addAll(validateConfig(template, false));
        return results;
    }

    /** Checks of the configuration before it is written: the servers' listen ports do not conflict. */
    public static List<WLSValidationResult> validateConfig(DomainTemplate template, boolean update) {
        List<WLSValidationResult> results = new ArrayList<WLSValidationResult>();
        String conflicts = new WLSPortValidator(template).validateInternal();
        // A null result means no conflicts; otherwise its text becomes the message argument.
        if (conflicts != null) {
            results.add(error(WLSValidationResult.ResultType.SERVER_LISTEN_PORT_INTERNAL_CONFLICTS.getMessageCode(), conflicts));
        }
        return results;
    }

    private static WLSValidationResult error(String code, Object arg) {
        return new WLSValidationResult(ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
            code, new Object[] {arg}), null);
    }

    /** The paths of the template's parts in its domain (init-info/FILE), by the class name of the part. */
    public static void setInternalPaths(DomainTemplate template) {
        Map<String, String> paths = new HashMap<String, String>();
        for (Map.Entry<String, XmlObject> part : DomainGenerator.parts(template).entrySet()) {
            // Parts the template lacks get no path. Keys are the part's schema class name, so two
            // parts of one type keep only one path.
            if (part.getValue() != null) {
                paths.put(part.getValue().schemaType().getJavaClass().getName(),
                    WLSTemplateBuilder.INIT_INFO_DIR + part.getKey());
            }
        }
        template.setInternalPaths(paths);
    }

    /** The generator writing the template to the session's location (a domain or a template jar). */
    public ProgressGenerator createProgressGenerator(DomainTemplate template, ConfigSession session) throws GenerationException {
        // Fails before any generator is built when there is no session or location.
        if (session == null || session.getLocation() == null) {
            throw new GenerationException("No location to write " + template + " to");
        }
        return new DomainGenerator(template, session);
    }
}
