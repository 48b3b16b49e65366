package weblogic.security.providers.authentication;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import weblogic.management.security.ProviderMBean;
import weblogic.security.providers.utils.SecurityHelper;

/**
 * Manage IDCSProvider instances.
 */
public class IDCSProviderManagerHelper {

    /**
     * Joins realm and provider name, e.g. realm "myrealm" and provider "IDCS" give "myrealm_IDCS".
     */
    private static String SEPARATOR = "_";
    private String realmName = null;
    private volatile IDCSProviderManager providerManager = null;
    // Since we have to maintain only one instance of IDCSProviderManager per realm per IDCS provider in a
    // given JVM,
    // We are maintaining a JVM-wide map of providerManagerHelpers, each of which will reference an instance of
    // IDCSProviderManager internally.
    // Key to mapProviderManagerHelpers is realmName+"_"+providerName.
    private static Map mapProviderManagerHelpers = new Hashtable();

    private IDCSProviderManagerHelper(ProviderMBean mBean) {
        this.realmName = mBean.getRealm().getName();
    }

    void registerProviderManager(IDCSProviderManager mgr) {

        this.providerManager = mgr;
    }

    /**
     * Returns null for a null bean; otherwise returns the cached helper for the key, creating and
     * caching one on first use.
     */
    static IDCSProviderManagerHelper getInstance(ProviderMBean mBean) {

        if (mBean == null)
            return null;

        String key = getKey(mBean);

        // The check and the put are not one atomic step, so two racing callers can each create a
        // helper and the later put wins.
        IDCSProviderManagerHelper providerManagerHelper =
                (IDCSProviderManagerHelper) mapProviderManagerHelpers.get(key);

        if (providerManagerHelper == null) {
            providerManagerHelper = new IDCSProviderManagerHelper(mBean);
            mapProviderManagerHelpers.put(key, providerManagerHelper);

        }
        return providerManagerHelper;
    }

    static void clearInstance(ProviderMBean mBean) {

        // The entry is kept while the realm is still running, so a restarted provider finds the
        // same helper.
        if (SecurityHelper.isRealmShutdown(mBean.getRealm().getName())) {
            mapProviderManagerHelpers.remove(getKey(mBean));
        }
    }

    // This function is used to release the "references" to the object so
    // that it may be GCed
    void releaseMe() {
        this.providerManager.cancelFlushTimer();
        this.providerManager.cancelEmptyMetadataCleanTimer();
        // Timers are always cancelled, but the map entry is dropped only once the realm has shut
        // down.
        if (!SecurityHelper.isRealmShutdown(this.realmName)) {
            return;
        }
        // Need to release the static reference
        Object key = null;
        Iterator it = mapProviderManagerHelpers.entrySet().iterator();
        while (it.hasNext()) {
            Object o = it.next();
            if (((Map.Entry) o).getValue() == this) {
                key = ((Map.Entry) o).getKey();
                break;
            }
        }
        if (key != null) {
            mapProviderManagerHelpers.remove(key);
        }

    }

    static String getKey(ProviderMBean mBean) {

        return mBean.getRealm().getName() + SEPARATOR + mBean.getName();
    }

    /**
     * These delegates all require a registered manager, since none of them checks providerManager
     * for null.
     */
    void clearMetadata(String tenant) {
        this.providerManager.clearTenantMetadata(tenant);

    }

    void clearPublicKey(String tenant) {
        this.providerManager.clearTenantKeyManager(tenant);

    }

    boolean isMetadataAvailable(String tenant) {

        return providerManager.isMetadataAvailable(tenant);
    }

    boolean isPublicKeyAvailable(String tenant) {
        return providerManager.isKeyManagerAvailable(tenant);
    }

    void clearTenantData() {

        this.providerManager.clearTenantData();
    }

}
