package com.oracle.cie.domain.progress;

/**
 * Base of the progress generators: runs its operations in order and records their failures.
 */
public abstract class AbstractProgressGenerator implements ProgressGenerator {
}
