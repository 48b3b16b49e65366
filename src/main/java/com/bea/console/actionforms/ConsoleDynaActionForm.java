package com.bea.console.actionforms;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.DynaProperty;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.LazyValidatorForm;

/**
 * The console's form bean: a dynamic form whose properties are declared in the Struts
 * configuration or made as the request names them. Indexed properties (table rows, option lists)
 * grow as the request fills them; a property declared with this type is a nested form.
 */
public class ConsoleDynaActionForm extends LazyValidatorForm
{
    /** The properties by name, each nested form as its own map, as expressions on pages read them. */
    public Map getMap() {
        // A copy, so nested forms can be swapped for their maps without changing the form itself.
        Map<Object, Object> map = new HashMap<Object, Object>(super.getMap());
        // Only this level is swapped here; each nested form's own getMap does the same for its
        // nested forms, so the whole tree comes back as maps.
        map.replaceAll((name, value) -> value instanceof ConsoleDynaActionForm ? ((ConsoleDynaActionForm) value).getMap() : value);
        return map;
    }

    /** A box left unticked sends nothing: each flag is false until the request fills the form. */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        for (DynaProperty property : getDynaClass().getDynaProperties()) {
            // Compared by identity with Boolean.class: a property declared as primitive boolean
            // has type boolean.class and is not reset.
            if (property.getType() == Boolean.class) {
                set(property.getName(), Boolean.FALSE);
            }
        }
    }
}
