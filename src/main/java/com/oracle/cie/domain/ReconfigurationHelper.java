package com.oracle.cie.domain;

import java.io.File;
import java.util.Properties;

import com.oracle.cie.domain.progress.ProgressGenerator;

/**
 * Upgrades (reconfigures) an existing domain to the installed product versions.
 */
public class ReconfigurationHelper {

    public ProgressGenerator createReconfigurator(File domainDir, Properties options) {
        throw new UnsupportedOperationException("not part of this build yet: [generate] domain reconfiguration");
    }
}
