package com.oracle.cie.wizard.gui;

import com.oracle.cie.common.util.PublishedMessage;

/**
 * What the wizard gives a GUI task: its namespace, the texts, messages and objects of a
 * namespace, message dialogs and the wizard's navigation buttons.
 */
public interface GUITaskContext {

    /** The namespace of the task's texts, stored objects and resources. */
    String getNamespace();

    /**
     * The namespace need not be the task's own, so a task can read another namespace's texts.
     */
    String getI18nString(String namespace, String key);

    PublishedMessage getPublishedMessage(String namespace, String code);

    /**
     * Same lookup as the two-argument form, with args passed along for the message.
     */
    PublishedMessage getPublishedMessage(String namespace, String code, Object[] args);

    /** An object stored in the namespace's object store; null when there is none. */
    Object retrieveObject(String namespace, String key);

    /** The text with the namespace's $NAME$ tokens replaced by their stored values. */
    String substitute(String namespace, String text);

    /** Shows the message in a dialog of a JOptionPane message type. */
    void showMessageDialog(PublishedMessage message, int messageType);

    /**
     * Enables the wizard's Next button. In WizardTaskContext this does nothing when there is no
     * such button.
     */
    void enableForwardNavigation(boolean enable);

    void enableReverseNavigation(boolean enable);
}
