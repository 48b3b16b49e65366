package com.oracle.cie.common.ui.gui;

import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Swing helpers for texts with a mnemonic: an ampersand marks the mnemonic letter, as in
 * "&amp;Browse..." (mnemonic B, shown as "Browse...").
 */
public class GUIUtilities {

    /** The text without its mnemonic marker. */
    public static String stripMnemonic(String text) {
        int i = mnemonicIndex(text);
        // Only the first ampersand is removed, so "A&&B" gives "A&B".
        return i < 0 ? text : text.substring(0, i) + text.substring(i + 1);
    }

    /** The key code of the text's mnemonic letter; 0 when it has none. */
    public static int getMnemonicKeyCode(String text) {
        int i = mnemonicIndex(text);
        // The mnemonic is the character right after the first ampersand.
        return i < 0 ? 0 : KeyEvent.getExtendedKeyCodeForChar(text.charAt(i + 1));
    }

    /** Gives the action the text as its name and the text's mnemonic. */
    public static void configureAction(Action action, String text) {
        action.putValue(Action.NAME, stripMnemonic(text));
        int key = getMnemonicKeyCode(text);
        // With no mnemonic, any MNEMONIC_KEY set earlier stays in place.
        if (key != 0) {
            action.putValue(Action.MNEMONIC_KEY, key);
        }
    }

    public static void configureAction(Action action, String text, String toolTip, Icon icon) {
        configureAction(action, text);
        action.putValue(Action.SHORT_DESCRIPTION, toolTip);
        action.putValue(Action.SMALL_ICON, icon);
    }

    /** Gives the button the text and its mnemonic. */
    public static void configureButton(JButton button, String text) {
        button.setText(stripMnemonic(text));
        int key = getMnemonicKeyCode(text);
        if (key != 0) {
            // With no mnemonic, the button keeps whatever mnemonic it had before.
            button.setMnemonic(key);
        }
    }

    public static void configureButton(JButton button, String text, String toolTip) {
        configureButton(button, text);
        button.setToolTipText(toolTip);
    }

    private static int mnemonicIndex(String text) {
        int i = text == null ? -1 : text.indexOf('&');
        // An ampersand as the last character marks nothing, so "R&" has no mnemonic and keeps its
        // ampersand.
        return i >= 0 && i < text.length() - 1 ? i : -1;
    }
}
