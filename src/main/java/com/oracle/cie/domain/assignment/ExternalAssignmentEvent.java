package com.oracle.cie.domain.assignment;

/**
 * Tells the assignment service that assignments were changed outside it (e.g. server groups
 * set), so that it reloads them.
 */
public class ExternalAssignmentEvent {
}
