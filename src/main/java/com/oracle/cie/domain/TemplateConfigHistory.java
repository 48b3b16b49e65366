package com.oracle.cie.domain;

/**
 * The configuration history recorded in a domain.
 */
public class TemplateConfigHistory {
}
