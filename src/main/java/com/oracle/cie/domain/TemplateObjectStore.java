package com.oracle.cie.domain;

import java.io.File;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;

/**
 * The object store of one template (values such as ORACLE_HOME of the template's product),
 * kept per template location.
 */
public class TemplateObjectStore {

    public static IObjectStore getTemplateObjectStore(Object location) {
        // A File is keyed by its absolute path, so relative and absolute forms share one store.
        // Other values use String.valueOf, so null becomes "null".
        return ObjectStoreManager.getObjectStore("template:" + (location instanceof File ? ((File) location).getAbsolutePath() : String.valueOf(location)));
    }
}
