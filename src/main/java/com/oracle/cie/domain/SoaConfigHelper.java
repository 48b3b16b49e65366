/*
 * Merges one template's SOA configuration and token file into the domain's; each method takes the
 * value merged so far and returns the value to keep.
 */
package com.oracle.cie.domain;

import com.oracle.cie.domain.xml.configsoatoken.PropertiesDocument;
import com.oracle.cie.domain.xml.configsoatoken.PropertyType;
import com.oracle.cie.domain.xml.configsoa.SoaConfigurationType;

/**
 * Merges the SOA configuration and token files of templates.
 */
public class SoaConfigHelper {

    public SoaConfigurationType mergeSoaConfigurations(SoaConfigurationType base, ApplicationTemplate template) {
        return ConfigSecurityHelper.mergeContent(base, template.getSoaConfiguration(), SoaConfigurationType.Factory::newInstance);
    }

    /** The template's tokens added to the domain's; a token the domain has keeps its value. */
    public PropertiesDocument mergeTokensFiles(PropertiesDocument base, ApplicationTemplate template) {
        PropertiesDocument add = template.getTokensFile();
        // With no template tokens, the domain's document comes back unchanged, even when it is
        // null.
        if (add == null || add.getProperties() == null) {
            return base;
        }
        if (base == null) {
            // The result is a copy, so later merges into it leave the template's own document
            // untouched.
            return (PropertiesDocument) add.copy();
        }
        for (PropertyType token : add.getProperties().getPropertyArray()) {
            boolean known = false;
            // Each template token is compared with every domain token, including those added
            // earlier in this loop. A name repeated in the template is therefore added once:
            // domain {A=1} with template {A=2, B=3} gives {A=1, B=3}.
            for (PropertyType existing : base.getProperties().getPropertyArray()) {
                known |= existing.getName().equals(token.getName());
            }
            if (!known) {
                base.getProperties().addNewProperty().set(token);
            }
        }
        return base;
    }
}
