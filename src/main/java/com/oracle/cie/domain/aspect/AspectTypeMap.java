package com.oracle.cie.domain.aspect;

/**
 * Attribute names every config aspect type may have.
 */
public class AspectTypeMap {
    /**
     * Aspects match beans by this attribute when merging and removing copies.
     */
    public static final String NAME = "Name";
    public static final String ID = "Id";
}
