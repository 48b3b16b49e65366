package com.oracle.cie.wizard.gui;

import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;

/**
 * The context the wizard gives its tasks: texts and messages from the namespace's message
 * bundles, values from the namespace's object store, dialogs over the wizard's window and its
 * Back and Next buttons. Without a window (headless) there are no buttons to switch.
 */
public class WizardTaskContext implements GUITaskContext {
    private final String _namespace;
    private final Component _window;
    private final AbstractButton _back;
    private final AbstractButton _next;

    /**
     * back and next may be null when headless. A null window makes JOptionPane use its default
     * frame.
     */
    public WizardTaskContext(String namespace, Component window, AbstractButton back, AbstractButton next) {
        _namespace = namespace;
        _window = window;
        _back = back;
        _next = next;
    }

    public String getNamespace() {
        return _namespace;
    }

    public String getI18nString(String namespace, String key) {
        return ResourceBundleManager.getString(namespace, key);
    }

    public PublishedMessage getPublishedMessage(String namespace, String code) {
        return ResourceBundleManager.getPublishedMessage(namespace, code);
    }

    public PublishedMessage getPublishedMessage(String namespace, String code, Object[] args) {
        return ResourceBundleManager.getPublishedMessage(namespace, code, args);
    }

    public Object retrieveObject(String namespace, String key) {
        // Each call fetches the namespace's store again rather than holding one.
        return ObjectStoreManager.getObjectStore(namespace).retrieveObject(key);
    }

    public String substitute(String namespace, String text) {
        return ObjectStoreManager.getObjectStore(namespace).substitute(text);
    }

    public void showMessageDialog(PublishedMessage message, int messageType) {
        // The dialog has no title. message must not be null, since its full text is read here.
        JOptionPane.showMessageDialog(_window, message.getFullMessage(), null, messageType);
    }

    public void enableForwardNavigation(boolean enable) {
        // Null when headless, so navigation switching is then a no-op.
        if (_next != null) {
            _next.setEnabled(enable);
        }
    }

    public void enableReverseNavigation(boolean enable) {
        if (_back != null) {
            _back.setEnabled(enable);
        }
    }
}
