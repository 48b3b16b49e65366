/*
 * Holds a template's ha-auto-configuration document, which has up to three optional choices:
 * automatic service migration provisioning, database persistence of transaction logs, and database
 * persistence of JMS stores. merge folds another template's choices into this document.
 * getHAConfiguration returns a view that reads and writes the same document on every call, so it
 * reflects later merges. That view checks whether each choice is present and offered to a server
 * group the domain has before reporting it or letting it be changed.
 */
package com.oracle.cie.domain.ha;

import java.util.Arrays;

import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.xml.ha.ASMChoiceType;
import com.oracle.cie.domain.xml.ha.HAAutoConfigurationType;
import com.oracle.cie.domain.xml.ha.HAChoiceType;
import com.oracle.cie.domain.xml.ha.HaAutoConfigurationDocument;

/**
 * The high-availability settings a template brings (ha-auto-configuration): which choices
 * (automatic service migration, database persistence of transaction logs and JMS stores) a
 * domain offers, and what was chosen.
 */
public class HAAutoConfiguration {
    /**
     * Used only to name the template in the error raised for a choice that cannot be configured.
     */
    private final String _name;
    private final HaAutoConfigurationDocument _doc;

    public HAAutoConfiguration(String name) {
        this(name, null);
    }

    private HAAutoConfiguration(String name, HaAutoConfigurationDocument doc) {
        _name = name;
        // A null document is replaced by an empty one, and the root element is added if absent, so
        // settings() never returns null.
        _doc = doc != null ? doc : HaAutoConfigurationDocument.Factory.newInstance();
        if (_doc.getHaAutoConfiguration() == null) {
            _doc.addNewHaAutoConfiguration();
        }
    }

    public static HAAutoConfiguration create(String name) {
        return new HAAutoConfiguration(name);
    }

    /** The settings of an ha-auto-configuration.xml document; the name tells whose they are. */
    public static HAAutoConfiguration create(String name, HaAutoConfigurationDocument doc) {
        return new HAAutoConfiguration(name, doc);
    }

    public HaAutoConfigurationDocument getDocument() {
        return _doc;
    }

    private HAAutoConfigurationType settings() {
        return _doc.getHaAutoConfiguration();
    }

    /**
     * True for a freshly created instance, since the constructor adds only the empty root element.
     */
    public boolean isEmpty() {
        return settings().getAsmAutoProvisioning() == null && settings().getJtaTlogDbPersistence() == null
            && settings().getJmsStoreDbPersistence() == null;
    }

    public HAAutoConfiguration copy() throws HAAutoConfigurationException  {
        // XmlObject.copy makes a deep copy, so later merges or enables on the copy leave this
        // document untouched.
        return new HAAutoConfiguration(_name, (HaAutoConfigurationDocument) _doc.copy());
    }

    /** The settings as offered to a domain with these config groups. */
    public HAConfiguration getHAConfiguration(ConfigGroupsEngine groups) throws HAAutoConfigurationException {
        return new Configuration(groups);
    }

    /**
     * Adds the choices of other that these settings lack; with reconfig, other's choices replace
     * these.
     */
    public void merge(HAAutoConfiguration other, boolean reconfig) throws HAAutoConfigurationException {
        // Choices present here but absent from other are always kept. Without reconfig, a choice
        // is taken from other only when this lacks it. For example, if this has the JTA choice and
        // other has the JTA and JMS choices, only JMS is copied unless reconfig is true.
        HAAutoConfigurationType from = other.settings();
        if (from.getAsmAutoProvisioning() != null && (reconfig || settings().getAsmAutoProvisioning() == null)) {
            settings().setAsmAutoProvisioning(from.getAsmAutoProvisioning());
        }
        if (from.getJtaTlogDbPersistence() != null && (reconfig || settings().getJtaTlogDbPersistence() == null)) {
            settings().setJtaTlogDbPersistence(from.getJtaTlogDbPersistence());
        }
        if (from.getJmsStoreDbPersistence() != null && (reconfig || settings().getJmsStoreDbPersistence() == null)) {
            settings().setJmsStoreDbPersistence(from.getJmsStoreDbPersistence());
        }
    }

    /** The choices over these settings, each configurable when offered to a server group the domain has. */
    private class Configuration implements HAConfiguration {
        private final ConfigGroupsEngine _groups;

        /**
         * groups may be null, in which case only choices listing no server group count as
         * configurable.
         */
        Configuration(ConfigGroupsEngine groups) {
            _groups = groups;
        }

        private boolean isConfigurable(HAChoiceType choice) {
            if (choice == null) {
                return false;
            }
            // An empty server group list means the choice applies to any domain. Otherwise at
            // least one listed group must exist in the domain. For example, a choice listing A and
            // B in a domain that has only B is configurable.
            String[] serverGroups = choice.getServerGroupArray();
            return serverGroups.length == 0 || (_groups != null
                && Arrays.stream(serverGroups).anyMatch(g -> _groups.getServerGroup(g) != null));
        }

        /**
         * Returns the checked choice so callers can set it in one expression; a missing choice
         * fails here too, because isConfigurable treats null as not configurable.
         */
        private HAChoiceType configurable(HAChoiceType choice, String what) throws HAAutoConfigurationException {
            if (!isConfigurable(choice)) {
                throw new HAAutoConfigurationException(what + " cannot be configured in this domain (template " + _name + ")");
            }
            return choice;
        }

        private void enable(HAChoiceType choice, String what, Boolean enable) throws HAAutoConfigurationException {
            // The check runs first, so a refused choice is neither changed nor marked finalized.
            configurable(choice, what).setEnabled(enable);
            choice.setFinalized(true);
        }

        public boolean isASMAutoProvConfigurable() {
            return isConfigurable(settings().getAsmAutoProvisioning());
        }

        public boolean isASMAutoProvEnabled() {
            // The configurable check short-circuits, so a missing choice yields false instead of
            // being dereferenced.
            return isASMAutoProvConfigurable() && settings().getAsmAutoProvisioning().getEnabled();
        }

        public boolean isASMAutoProvFinalized() {
            return isASMAutoProvConfigurable() && settings().getAsmAutoProvisioning().getFinalized();
        }

        public Boolean isASMDBBasisEnabled() {
            ASMChoiceType asm = settings().getAsmAutoProvisioning();
            // Three-valued: null when the choice is not configurable or has no dbBasis set,
            // otherwise the stored flag.
            return isConfigurable(asm) && asm.isSetDbBasis() ? Boolean.valueOf(asm.getDbBasis()) : null;
        }

        public boolean isJTATLogPersistenceConfigurable() {
            return isConfigurable(settings().getJtaTlogDbPersistence());
        }

        public boolean isJTATLogDBPersistenceEnabled() {
            return isJTATLogPersistenceConfigurable() && settings().getJtaTlogDbPersistence().getEnabled();
        }

        public boolean isJTATLogDBPersistenceFinalized() {
            return isJTATLogPersistenceConfigurable() && settings().getJtaTlogDbPersistence().getFinalized();
        }

        public boolean isJMSStoreDBPersistenceConfigurable() {
            return isConfigurable(settings().getJmsStoreDbPersistence());
        }

        public boolean isJMSStoreDBPersistenceEnabled() {
            return isJMSStoreDBPersistenceConfigurable() && settings().getJmsStoreDbPersistence().getEnabled();
        }

        public boolean isJMSStoreDBPersistenceFinalized() {
            return isJMSStoreDBPersistenceConfigurable() && settings().getJmsStoreDbPersistence().getFinalized();
        }

        public void enableASMAutoProv(Boolean enable) throws HAAutoConfigurationException {
            enable(settings().getAsmAutoProvisioning(), "Automatic service migration", enable);
        }

        /**
         * configurable returns the base choice type, so the cast is needed to reach dbBasis.
         * Unlike enable, this leaves the finalized flag as it was.
         */
        public void enableASMDBBasis(Boolean enable) throws HAAutoConfigurationException {
            ((ASMChoiceType) configurable(settings().getAsmAutoProvisioning(), "Automatic service migration")).setDbBasis(enable);
        }

        public void enableJTATLogDBPersistence(Boolean enable) throws HAAutoConfigurationException {
            enable(settings().getJtaTlogDbPersistence(), "Database persistence of transaction logs", enable);
        }

        public void enableJMSStoreDBPersistence(Boolean enable) throws HAAutoConfigurationException {
            enable(settings().getJmsStoreDbPersistence(), "Database persistence of JMS stores", enable);
        }
    }
}
