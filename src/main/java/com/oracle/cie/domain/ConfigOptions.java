/*
 * Keeps process-wide boolean switches in static fields, read through the is-methods and written
 * through the set-methods. Auto-deploying and URL validation start on; every other switch starts
 * off until something sets it. Setters that take a Boolean turn a null argument into false, while
 * the setters that take a primitive boolean store the value as given.
 */
package com.oracle.cie.domain;

/**
 * Process-wide switches of the configuration framework (the shell sets several when it starts).
 */
public class ConfigOptions {
    /**
     * Starts true like s_validateURL, so these two are the only switches that are on before
     * anything calls a setter.
     */
    private static boolean s_enableAutoDeployer = true;
    private static boolean s_validateURL = true;
    private static boolean s_deferEmbeddedScriptExecution;
    private static boolean s_turnOnListValueValidation;
    private static boolean s_outOfOrderDelegateUpdate;
    private static boolean s_fakeDeploymentsOnServersWhenTargetToCluster;
    private static boolean s_scriptMode;
    private static boolean s_enableAspectCloning;
    /**
     * DomainGenerator.init reads this switch: when it is true, the start script is also rewritten
     * for an updated domain and not only for a new one.
     */
    private static boolean s_regenerateStartscript;
    private static boolean s_autoAdjustSubDeploymentTarget;

    public static boolean isEnableAutoDeployer() {
        return s_enableAutoDeployer;
    }

    /**
     * Boolean.TRUE.equals(null) is false, so setEnableAutoDeployer(null) turns auto-deploying off
     * even though it starts on.
     */
    public static void setEnableAutoDeployer(Boolean b) {
        s_enableAutoDeployer = Boolean.TRUE.equals(b);
    }

    public static boolean isValidateURL() {
        return s_validateURL;
    }

    public static void setValidateURL(Boolean b) {
        s_validateURL = Boolean.TRUE.equals(b);
    }

    public static boolean isDeferEmbeddedScriptExecution() {
        return s_deferEmbeddedScriptExecution;
    }

    /**
     * Takes a primitive boolean, so unlike the Boolean setters it cannot be handed null.
     */
    public static void setDeferEmbeddedScriptExecution(boolean b) {
        s_deferEmbeddedScriptExecution = b;
    }

    public static boolean isTurnOnListValueValidation() {
        return s_turnOnListValueValidation;
    }

    public static void setTurnOnListValueValidation(boolean b) {
        s_turnOnListValueValidation = b;
    }

    public static boolean isOutOfOrderDelegateUpdate() {
        return s_outOfOrderDelegateUpdate;
    }

    public static void setOutOfOrderDelegateUpdate(boolean b) {
        s_outOfOrderDelegateUpdate = b;
    }

    public static boolean isFakeDeploymentsOnServersWhenTargetToCluster() {
        return s_fakeDeploymentsOnServersWhenTargetToCluster;
    }

    public static void setFakeDeploymentsOnServersWhenTargetToCluster(boolean b) {
        s_fakeDeploymentsOnServersWhenTargetToCluster = b;
    }

    public static boolean isScriptMode() {
        return s_scriptMode;
    }

    public static void setScriptMode(boolean b) {
        s_scriptMode = b;
    }

    public static boolean isEnableAspectCloning() {
        return s_enableAspectCloning;
    }

    public static void setEnableAspectCloning(Boolean b) {
        s_enableAspectCloning = Boolean.TRUE.equals(b);
    }

    public static boolean isRegenerateStartscript() {
        return s_regenerateStartscript;
    }

    public static void setRegenerateStartscript(Boolean b) {
        s_regenerateStartscript = Boolean.TRUE.equals(b);
    }

    public static boolean isAutoAdjustSubDeploymentTarget() {
        return s_autoAdjustSubDeploymentTarget;
    }

    public static void setAutoAdjustSubDeploymentTarget(Boolean b) {
        s_autoAdjustSubDeploymentTarget = Boolean.TRUE.equals(b);
    }
}
