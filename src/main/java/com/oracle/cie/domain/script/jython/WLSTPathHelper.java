package com.oracle.cie.domain.script.jython;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.script.ScriptExecutor;
import com.oracle.cie.domain.script.ScriptHelper;

/**
 * Resolves the shell's paths (cd) against the executor's configuration objects. A path alternates
 * types and names below the domain ("Server/ms1/SSL/ms1"); "." and ".." are steps; the domain
 * itself is the path "DomainConfig/&lt;domain&gt;". The shell object of a path that
 * names a configuration object is resolved once and kept until {@link #clearCache()}.
 */
public class WLSTPathHelper {
    private static final String ROOT = "DomainConfig";
    private final WLScriptContext _context;
    /**
     * Keyed by the normalised step string, so "Server/ms1" and "/Server/./ms1/" share one entry.
     */
    private final Map<String, ElementInfo> _cache = new HashMap<String, ElementInfo>();

    public WLSTPathHelper(WLScriptContext context) {
        _context = context;
    }

    public void clearCache() {
        _cache.clear();
    }

    public ElementInfo getElementInfo(ScriptExecutor executor, String path) {
        return resolve(executor, addSteps(new ArrayList<String>(), path));
    }

    /** The path dir relative to the path pwd (or absolute when it starts with "/"). */
    public ElementInfo getElementInfo(ScriptExecutor executor, String pwd, String dir) {
        // An absolute dir ignores pwd. A relative one starts from pwd's steps, and ".." may climb
        // above them.
        List<String> steps = dir.startsWith("/") ? new ArrayList<String>() : addSteps(new ArrayList<String>(), pwd);
        return resolve(executor, addSteps(steps, dir));
    }

    /** The path with the name of the object oldCompositeName (e.g. "ms1" or "ms1!x") replaced by newName. */
    public String updatePwdWithNewName(String pwd, String oldCompositeName, String newName) {
        // Names sit at odd indexes only when pwd has no leading "/" (e.g. "Server/ms1/SSL/ms1").
        // With old "ms1!ms1" and new "s2" it gives "Server/ms1/SSL/s2". Only the first match is
        // replaced.
        String[] steps = pwd.split("/");
        String compositeName = null;
        for (int i = 1; i < steps.length; i += 2) {
            compositeName = compositeName == null ? steps[i] : compositeName + "!" + steps[i];
            if (compositeName.equals(oldCompositeName)) {
                steps[i] = newName;
                break;
            }
        }
        return String.join("/", steps);
    }

    private static List<String> addSteps(List<String> steps, String path) {
        // ".." at the top is dropped rather than failing, and empty and "." steps are skipped.
        // E.g. "a//b/./c/.." gives [a, b].
        for (String step : path.split("/")) {
            if (step.equals("..")) {
                if (!steps.isEmpty()) {
                    steps.remove(steps.size() - 1);
                }
            } else if (step.length() > 0 && !step.equals(".")) {
                steps.add(step);
            }
        }
        return steps;
    }

    private ElementInfo resolve(ScriptExecutor executor, List<String> steps) {
        String key = String.join("/", steps);
        ElementInfo info = _cache.get(key);
        if (info == null) {
            info = new ElementInfo(steps.toArray(new String[steps.size()]));
            // the shell object of a configuration object; virtual folders get theirs from their handlers
            if (steps.size() > 0 && steps.size() % 2 == 0 && !ROOT.equals(steps.get(0)) && !"Security".equals(steps.get(0))
                && !ScriptHelper.isGenericProxyType(info._path)) {
                try {
                    // The type passed is the last type step. Composite name and type cover the
                    // whole path, e.g. "ms1!ms1" of "Server!SSL".
                    info._proxy = _context.getProxyFactory().getProxy(steps.get(steps.size() - 2), executor,
                        info._compositeName, info._compositeType);
                } catch (ScriptException e) {
                    // no such object: the path has no shell object
                }
            }
            // Cached even when no shell object was found. An object added later at this path stays
            // unresolved until clearCache().
            _cache.put(key, info);
        }
        return info;
    }

    /** One resolved path: its steps, the composite type and name, and the shell object at it. */
    public static class ElementInfo {
        private String[] _path;
        private String _compositeType;
        private String _compositeName;
        private Object _proxy;

        /**
         * Types sit at even indexes and names at odd ones. "Server/ms1/SSL/ms1" gives type
         * "Server!SSL" and name "ms1!ms1". An odd-length path ends in a type that has no name.
         */
        ElementInfo(String[] path) {
            _path = path;
            List<String> types = new ArrayList<String>();
            List<String> names = new ArrayList<String>();
            for (int i = 0; i < path.length; i++) {
                if (i % 2 == 0) {
                    types.add(path[i]);
                } else {
                    // a '/' of a name is written '%' in paths
                    names.add(path[i].replace('%', '/'));
                }
            }
            _compositeType = String.join("!", types);
            _compositeName = String.join("!", names);
        }

        public String[] getPath() {
            // Returns the cached array itself, so changes to it are seen by later lookups of the
            // path.
            return _path;
        }

        public String getPathString() {
            return String.join("/", _path);
        }

        public String getCompositeType() {
            return _compositeType;
        }

        public String getCompositeName() {
            return _compositeName;
        }

        public Object getProxy() {
            return _proxy;
        }

        /**
         * Changes the cached entry, which every later lookup of the same path returns.
         */
        public void setProxy(Object proxy) {
            _proxy = proxy;
        }
    }
}
