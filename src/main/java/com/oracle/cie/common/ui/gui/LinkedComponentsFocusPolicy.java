package com.oracle.cie.common.ui.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Moves the focus through a list of components in list order, round, skipping those that cannot
 * take the focus.
 */
public class LinkedComponentsFocusPolicy extends FocusTraversalPolicy {
    private final List<Component> _components;

    public LinkedComponentsFocusPolicy(List<? extends Component> components) {
        // The list is copied, so later changes to the caller's list do not change the order.
        _components = new ArrayList<Component>(components);
    }

    public Component getComponentAfter(Container root, Component current) {
        // A component outside the list gives index -1, so moving forward starts at the first
        // component.
        return next(_components.indexOf(current), 1);
    }

    public Component getComponentBefore(Container root, Component current) {
        return next(_components.indexOf(current), -1);
    }

    public Component getFirstComponent(Container root) {
        return next(-1, 1);
    }

    public Component getLastComponent(Container root) {
        // Starting at size and stepping back reaches the last index first.
        return next(_components.size(), -1);
    }

    public Component getDefaultComponent(Container root) {
        return getFirstComponent(root);
    }

    // the first component from start (not included) in the direction that can take the focus
    private Component next(int start, int step) {
        // An empty list skips the loop and gives null, as does a list where nothing can take the
        // focus.
        int n = _components.size();
        for (int k = 1; k <= n; k++) {
            // floorMod wraps both ways. With 4 components, index 3 forward reaches 0 and index 0
            // backward reaches 3.
            Component c = _components.get(Math.floorMod(start + k * step, n));
            if (c.isShowing() && c.isEnabled() && c.isFocusable()) {
                return c;
            }
        }
        return null;
    }
}
