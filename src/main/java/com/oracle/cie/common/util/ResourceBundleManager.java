package com.oracle.cie.common.util;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Message texts by namespace. The texts of a namespace come from the bundles registered for it
 * with {@link #manageBundles}, then from its own bundle, resources/messages/&lt;namespace&gt;.properties
 * on the class path. A numbered message has its text under its code and, unless it is an error,
 * its type under &lt;code&gt;.type (INFO, WARNING, ERROR or FAULT); its text is a
 * {@link MessageFormat} pattern for the message's arguments.
 */
public class ResourceBundleManager {
    private static final String DEFAULT_BUNDLE_PREFIX = "resources.messages.";
    private static final Logger _log = Logger.getLogger(ResourceBundleManager.class.getName());
    private static final Map<String, List<String>> _bundles = new ConcurrentHashMap<String, List<String>>();

    /**
     * Adds bundles (base names) to those searched for the namespace, ahead of its own bundle.
     */
    public static void manageBundles(String namespace, String[] bundleNames) {
        // computeIfAbsent gives each namespace one list. Copy-on-write lets find copy the list
        // while another thread adds to it.
        List<String> names = _bundles.computeIfAbsent(namespace, ns -> new CopyOnWriteArrayList<String>());
        for (String name : bundleNames) {
            // A name registered twice keeps its first place. Bundles registered earlier are
            // searched first.
            if (!names.contains(name)) {
                names.add(name);
            }
        }
    }

    /**
     * The text under key in the namespace; the key itself when no bundle has it.
     */
    public static String getString(String namespace, String key) {
        String text = find(namespace, key);
        // A missing text never yields null. The caller gets the key back to show instead.
        return text == null ? key : text;
    }

    public static PublishedMessage getPublishedMessage(String namespace, String code) {
        return getPublishedMessage(namespace, code, null);
    }

    /**
     * The message under code in the namespace with its arguments; a code no bundle has gives an
     * error whose text lists the arguments.
     */
    public static PublishedMessage getPublishedMessage(String namespace, String code, Object[] args) {
        // numbers such as ports and counts are shown as they are, not in the locale's format
        Object[] arguments = args == null ? new Object[0] : args.clone();
        // This works on the clone made above, so the caller's array keeps its Number elements.
        for (int i = 0; i < arguments.length; i++) {
            if (arguments[i] instanceof Number) {
                arguments[i] = arguments[i].toString();
            }
        }
        String pattern = find(namespace, code);
        if (pattern == null) {
            _log.log(Level.FINE, "No message " + code + " in namespace " + namespace);
            // Numbers are already strings here. For example, args {"a", 8001} give the text "[a,
            // 8001]".
            return new PublishedMessage(code, PublishedMessage.Type.ERROR, Arrays.toString(arguments));
        }
        // A missing .type entry means ERROR. valueOf is case-sensitive and throws
        // IllegalArgumentException for a name outside the enum. Patterns follow MessageFormat
        // rules, so a literal apostrophe must be doubled.
        String type = find(namespace, code + ".type");
        return new PublishedMessage(code, type == null ? PublishedMessage.Type.ERROR : PublishedMessage.Type.valueOf(type),
            MessageFormat.format(pattern, arguments));
    }

    private static String find(String namespace, String key) {
        // The registered list is copied, so appending the namespace's own bundle leaves it
        // unchanged and always searches that bundle last.
        List<String> names = new ArrayList<String>(_bundles.getOrDefault(namespace, List.of()));
        names.add(DEFAULT_BUNDLE_PREFIX + namespace);
        for (String name : names) {
            try {
                // The bundle is looked up for the default locale at each call. A missing bundle is
                // logged at FINE and the next one is tried.
                ResourceBundle bundle = ResourceBundle.getBundle(name, Locale.getDefault(),
                    ResourceBundleManager.class.getClassLoader());
                if (bundle.containsKey(key)) {
                    return bundle.getString(key);
                }
            } catch (MissingResourceException e) {
                _log.log(Level.FINE, "No message bundle " + name);
            }
        }
        // No bundle has the key. Callers fall back to the key or to an ERROR message.
        return null;
    }
}
