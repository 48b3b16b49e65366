/*
 * Holds one template's credential settings for a domain: the template name, credential map and
 * required flag come from the constructor, and the password comes later through its setter. The
 * keystore and location fields are public and have no setter, so callers assign them directly;
 * getTemplateCredentialLocation returns null until they do.
 */
package com.oracle.cie.wizard.domain.utils.domain;

/**
 * The credential store (keystore) of a template selected for a domain, with its password.
 */
public class CredentialStoreTemplateObject {
    /**
     * Public and written only from outside this class; it is not read here.
     */
    public String _templateCredentialKeystore;
    public String _templateCredentialLocation;
    private String _selectedTemplateName;
    private String _templateCredentialMap;
    private String _templateCredentialPassword;
    private boolean _required;

    /**
     * The password starts null and stays so until setTemplateCredentialPassword is called.
     */
    public CredentialStoreTemplateObject(String templateName, String credentialMap, boolean required) {
        _selectedTemplateName = templateName;
        _templateCredentialMap = credentialMap;
        _required = required;
    }

    public String getSelectedTemplateName() {
        return _selectedTemplateName;
    }

    public void setSelectedTemplateName(String name) {
        _selectedTemplateName = name;
    }

    public String getTemplateCredentialMap() {
        return _templateCredentialMap;
    }

    public String getTemplateCredentialLocation() {
        return _templateCredentialLocation;
    }

    public String getTemplateCredentialPassword() {
        return _templateCredentialPassword;
    }

    public void setTemplateCredentialPassword(String password) {
        _templateCredentialPassword = password;
    }

    public boolean isRequired() {
        return _required;
    }
}
