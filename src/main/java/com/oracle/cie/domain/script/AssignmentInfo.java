package com.oracle.cie.domain.script;

/**
 * Assignments the shell was asked to make (kept for the script's record).
 */
public class AssignmentInfo {
}
