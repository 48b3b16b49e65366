/*
 * Management MBean operations that clear or query cached IDCS tenant metadata, public keys and
 * tenant data. Each operation first calls init, which looks up the IDCSProviderManagerHelper for
 * this provider's MBean proxy again, and then delegates to it. Any lookup failure, including a
 * missing helper, reaches the caller as an MBeanException.
 */
package weblogic.security.providers.authentication;

import javax.management.MBeanException;
import javax.management.modelmbean.ModelMBean;

import weblogic.management.security.authentication.AuthenticatorImpl;

/**
 *  Implementation of Oracle Identity Cloud Integrator
 */
public class OracleIdentityCloudIntegratorImpl extends AuthenticatorImpl {

    /**
     * Volatile because every operation reassigns it through init and may run on a different
     * management thread.
     */
    private volatile IDCSProviderManagerHelper providerManagerHelper = null;

    /**
     * Constructor.
     * @param base the model MBean
     * @throws MBeanException
     */
    public OracleIdentityCloudIntegratorImpl(ModelMBean base)
            throws MBeanException {
        super(base);
    }

    /**
     * Looks up the provider manager helper for this provider's MBean.
     * @throws MBeanException
     */
    private void init() throws MBeanException {
        try{
            OracleIdentityCloudIntegratorMBean atnMBean = (OracleIdentityCloudIntegratorMBean)getProxy();
            IDCSProviderManagerHelper helper = IDCSProviderManagerHelper.getInstance(atnMBean );
            if(helper != null){
                providerManagerHelper = helper;
            } else {
                throw new IllegalStateException("IDCSProviderManagerHelper not found!");
            }

        } catch(Exception ex){
            // Wraps every failure here, including a failed cast of the proxy and the
            // missing-helper IllegalStateException, as required by the MBeanException signature.
            throw new MBeanException(ex);
        }
    }

    public void clearMetadata(String tenant) throws MBeanException {
        // Runs before every delegation, so each call uses the helper found at that moment, not one
        // cached from an earlier call.
        init();
        providerManagerHelper.clearMetadata(tenant);
    }

    public void clearPublicKey(String tenant) throws MBeanException {
        init();
        providerManagerHelper.clearPublicKey(tenant);
    }

    public boolean hasMetadataAvailable(String tenant) throws MBeanException {
        init();
        return providerManagerHelper.isMetadataAvailable(tenant);
    }

    public boolean hasPublicKeyAvailable(String tenant) throws MBeanException {
        init();
        return providerManagerHelper.isPublicKeyAvailable(tenant);
    }

    public void clearTenantData() throws MBeanException {
        init();
        providerManagerHelper.clearTenantData();
    }
}
