package com.oracle.cie.domain;

import com.oracle.cie.domain.xml.configsoatoken.PropertiesDocument;
import com.oracle.cie.domain.xml.configsoa.SoaConfigurationType;

/**
 * Merges the SOA configuration and token files of templates.
 */
public class SoaConfigHelper {
    private static final String NYI = "not part of this build yet: [generate] SOA configuration merge";

    public SoaConfigurationType mergeSoaConfigurations(SoaConfigurationType base, ApplicationTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }

    public PropertiesDocument mergeTokensFiles(PropertiesDocument base, ApplicationTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }
}
