package com.oracle.cie.domain.util.stringsub;

/**
 * The string substitutions of a template (stringsubs.xml).
 */
public class StringSubstitutionWrapper {
}
