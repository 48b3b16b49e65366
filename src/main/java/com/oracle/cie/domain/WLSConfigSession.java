/*
 * Holds the per-session choices that shape a written server domain. The start mode defaults to
 * development and can be set from a constant or from text that getServerStartModeType parses. The
 * other settings are plain fields, null or false until a caller sets them.
 */
package com.oracle.cie.domain;

import java.io.File;
import java.util.Map;

import com.oracle.cie.common.util.JVMEntry;

/**
 * A configuration session of a server domain, with the choices the domain writer uses: start
 * mode, application directory, Java installation, backups and the handling of managed templates.
 */
public class WLSConfigSession extends ConfigSession<DomainTemplate> {

    /** How the servers of the domain start. */
    public enum StartModeType {
        DEV_START_MODE, PROD_START_MODE, SECURE_START_MODE
    }

    private File _appLocation;
    private boolean _isInitialize;
    private boolean _isPackedCamTemplate;
    private boolean _isManagedTemplate4UnPack;
    /**
     * This stays development until set otherwise. The text setter can only change it to one of the
     * three constants.
     */
    private StartModeType _startMode = StartModeType.DEV_START_MODE;
    private boolean _backupFiles;
    private Map<String, String> _volMap;
    private JVMEntry _jvmEntry;

    public WLSConfigSession(ConfigurationSessionType type) {
        super(type);
    }

    /**
     * The start mode named by text: "dev"/"development", "prod"/"production" or "secure"
     * (ignoring case; also the constant names).
     */
    public static StartModeType getServerStartModeType(String mode) throws ConfigSessionException {
        // Null becomes the empty string, which matches no case and so fails. Surrounding spaces
        // and case are ignored, so " Prod " gives PROD_START_MODE.
        String m = mode == null ? "" : mode.trim().toLowerCase();
        switch (m) {
            case "dev": case "development": case "dev_start_mode":
                return StartModeType.DEV_START_MODE;
            case "prod": case "production": case "prod_start_mode":
                return StartModeType.PROD_START_MODE;
            case "secure": case "secure_start_mode":
                return StartModeType.SECURE_START_MODE;
            default:
                // The message quotes the caller's text as given, not its trimmed, lower-case form.
                throw new ConfigSessionException("Unknown server start mode '" + mode + "' (dev, prod or secure)");
        }
    }

    public StartModeType getServerStartMode() {
        return _startMode;
    }

    public void setServerStartMode(StartModeType mode) {
        _startMode = mode;
    }

    public void setServerStartMode(String mode) {
        // An unknown name throws ConfigSessionException before the assignment, so the current mode
        // stays as it was.
        _startMode = getServerStartModeType(mode);
    }

    public File getAppLocation() {
        return _appLocation;
    }

    public void setAppLocation(File appLocation) {
        _appLocation = appLocation;
    }

    public boolean isInitialize() {
        return _isInitialize;
    }

    public void setIsInitialize(boolean initialize) {
        _isInitialize = initialize;
    }

    public void setIsInitialize(Boolean initialize) {
        // A null Boolean counts as false.
        _isInitialize = Boolean.TRUE.equals(initialize);
    }

    public boolean isPackedCamTemplate() {
        return _isPackedCamTemplate;
    }

    public void setIsPackedCamTemplate(boolean packed) {
        _isPackedCamTemplate = packed;
    }

    public boolean isManagedTemplate4UnPack() {
        return _isManagedTemplate4UnPack;
    }

    public void setIsManagedTemplate4UnPack(boolean managed) {
        _isManagedTemplate4UnPack = managed;
    }

    public boolean isBackupFiles() {
        return _backupFiles;
    }

    public void setBackupFiles(Boolean backup) {
        // A null Boolean counts as false, so no backups.
        _backupFiles = Boolean.TRUE.equals(backup);
    }

    public Map<String, String> getVolMap() {
        return _volMap;
    }

    public void setVolMap(Map<String, String> volMap) {
        // The map is kept by reference, so later changes the caller makes to it show through.
        _volMap = volMap;
    }

    public JVMEntry getJVMEntry() {
        return _jvmEntry;
    }

    public void setJVMEntry(JVMEntry jvmEntry) {
        _jvmEntry = jvmEntry;
    }
}
