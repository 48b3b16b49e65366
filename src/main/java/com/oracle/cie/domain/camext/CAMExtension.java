package com.oracle.cie.domain.camext;

import java.util.LinkedHashSet;
import java.util.Set;

import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.script.jython.GenericProxyBase;
import com.oracle.cie.domain.xml.template.CAMComponent;

import org.apache.xmlbeans.XmlObject;

/**
 * The component configuration (CAM) part of a template: its system components and how they
 * are shown in the shell. The system component types are those of the CAM components the
 * templates merged into the domain name in their template-info.
 */
public class CAMExtension {
    /** Patterns of the jar entries that mark a packed component template (none known yet). */
    public static final String[] PACKED_CAM_TEMPLATE_IDENTIFIER = {};

    /**
     * Insertion-ordered and without duplicates, so a type named by several templates counts once.
     */
    private final Set<String> _types = new LinkedHashSet<String>();

    /**
     * The copy gets its own set, so merging into it leaves this one unchanged.
     */
    public CAMExtension copy() {
        CAMExtension copy = new CAMExtension();
        copy._types.addAll(_types);
        return copy;
    }

    /** Adds the types of the CAM components the template names. */
    public void merge(ApplicationTemplate template) {
        for (CAMComponent component : template.getInfo().getCamComponentArray()) {
            // A component without a type adds nothing.
            if (component.getType() != null) {
                _types.add(component.getType().toString());
            }
        }
    }

    public boolean isSystemComponentType(String type) {
        return _types.contains(type);
    }

    /** The shell folder of the system component object the path (its type, then its name) ends with. */
    public GenericProxyBase getCAMCMOProxy(ConfigAspect[] aspects, String[] path) {
        // Only the last element, the name, picks the aspect. The type in the path is not checked.
        ConfigAspect aspect = DomainHelper.getAspectByName(aspects, path[path.length - 1]);
        // An unknown name is refused rather than returned as null.
        if (aspect == null) {
            throw new IllegalArgumentException("No " + String.join("/", path));
        }
        return new GenericProxyBase((XmlObject) aspect.getObject());
    }
}
