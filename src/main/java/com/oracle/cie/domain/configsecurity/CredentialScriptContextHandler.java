package com.oracle.cie.domain.configsecurity;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.script.jython.GenericProxyBase;
import java.util.Map;

/**
 * The credentials (credentials.xml) of a template as folders of the offline shell: the elements of the
 * part, named by their "name" attribute (see {@link GenericProxyBase#forPath}).
 */
public class CredentialScriptContextHandler {
    /** The folder's name in the shell. */
    public static final String FOLDER = "Credential";

    /** True for the folder and the types below it (a composite type beginning with the folder). */
    public static boolean isConfigurable(String type) {
        // A null type is false. E.g. "Credential!Key" is configurable, but "Credentials" is not.
        return FOLDER.equals(type) || (type != null && type.startsWith(FOLDER + "!"));
    }

    public static GenericProxyBase getConfigProxy(String[] path, DomainTemplate template) {
        // The path is resolved against the template's credentials part.
        return GenericProxyBase.forPath(template.getCredentials(), path);
    }

    /** The folder's listing: the names of the part's elements. */
    public static Map<String, Object> getConfigProxies(DomainTemplate template) {
        return GenericProxyBase.getFolderListing(FOLDER, template.getCredentials());
    }
}
