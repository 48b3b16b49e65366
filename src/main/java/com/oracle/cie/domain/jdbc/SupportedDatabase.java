package com.oracle.cie.domain.jdbc;

/**
 * The databases and drivers database.xml allows for a datasource.
 */
public class SupportedDatabase {
}
