package com.oracle.cie.domain.script;

import com.oracle.cie.domain.aspect.ConfigAspectManager;

/**
 * Translates type names of the shell into those of the configuration model: a type is named in
 * the shell by its type name or by the property holding it ("JdbcSystemResource"), in the model
 * by its model class without "Type" ("JDBCSystemResource").
 */
public class TypeNameTranslator {

    /** The model's type name; a name the model does not know is given back unchanged. */
    public static String translateTypeName(String name) {
        Class modelClass = ConfigAspectManager.getTypeBuilder().getClassFromTypeName(name);
        // A name with no model class comes back as given rather than as null, so unknown names
        // pass through to the caller's own lookup.
        return modelClass == null ? name : ConfigAspectManager.getAspectHelper().getTypeName(modelClass);
    }
}
