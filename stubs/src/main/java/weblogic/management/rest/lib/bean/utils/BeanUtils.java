// Stand-in for the server REST framework's bean helpers: a property of the context's bean, by its getter.
package weblogic.management.rest.lib.bean.utils;

import java.lang.reflect.Method;

public final class BeanUtils {
    private BeanUtils() {
    }

    public static Object getBeanProperty(InvocationContext ic, String property) throws Exception {
        String name = Character.toUpperCase(property.charAt(0)) + property.substring(1);
        for (Method method : ic.bean().getClass().getMethods()) {
            if (method.getParameterCount() == 0
                    && (method.getName().equals("get" + name) || method.getName().equals("is" + name))) {
                method.setAccessible(true);
                return method.invoke(ic.bean());
            }
        }
        throw new NoSuchMethodException(property);
    }
}
