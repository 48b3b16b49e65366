package weblogic.security.providers.authentication;

import com.bea.common.logger.spi.LoggerSpi;

import java.util.HashMap;
import java.util.Map;

import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.AppConfigurationEntry.LoginModuleControlFlag;

import weblogic.management.security.ProviderMBean;
import weblogic.security.spi.AuthenticationProviderV2;
import weblogic.security.spi.IdentityAsserterV2;
import weblogic.security.spi.PrincipalValidator;
import weblogic.security.spi.SecurityServices;

/**
 * The identity-cloud integrator provider, named by its config bean's ProviderClassName: an
 * authenticator (password login module) and identity asserter (tokens and trusted headers) backed
 * by the identity service.
 */
public class IDCSIntegratorProviderImpl implements AuthenticationProviderV2 {
  private OracleIdentityCloudIntegratorMBean mbean;
  private IDCSConfigurationImpl config;
  private IDCSAtnDelegate delegate;
  private IDCSIdentityAsserter asserter;
  private LoginModuleControlFlag controlFlag;

  /**
   * Builds the parts in the order they depend on each other: the configuration (which registers
   * the update listener), its runtime pieces, the delegate (which takes the token manager), the
   * asserter, and finally the link from the bean's admin operations to the provider manager.
   */
  public void initialize(ProviderMBean providerMBean, SecurityServices services) {
    // Throws ClassCastException if the provider is configured with another bean type.
    mbean = (OracleIdentityCloudIntegratorMBean) providerMBean;
    LoggerSpi log = services.getLogger("SecurityAtn");
    controlFlag = getControlFlag(mbean.getControlFlag());

    config = new IDCSConfigurationImpl(mbean, log);
    // Must run before the delegate is built, since the delegate takes the token manager from the
    // configuration.
    config.initialize();
    delegate = new IDCSAtnDelegateImpl(log, config);
    // The configuration and delegate refer to each other, so this link can only be set once both
    // exist.
    config.setDelegate(delegate);
    asserter = new IDCSIdentityAsserter(log, config);
    IDCSProviderManagerHelper.getInstance(mbean).registerProviderManager(config.getProviderManager());
  }

  public String getDescription() {
    return mbean.getDescription();
  }

  public void shutdown() {
    // Reverses initialize: first the provider manager link, then the update listeners the
    // configuration registered on the bean.
    IDCSProviderManagerHelper.getInstance(mbean).releaseMe();
    AuthenticationSecurityHelper.getInstance(mbean).removeBeanUpdateListeners();
  }

  public AppConfigurationEntry getLoginModuleConfiguration() {
    return new AppConfigurationEntry(IDCSAtnLoginModuleImpl.class.getName(), controlFlag, getOptions());
  }

  public AppConfigurationEntry getAssertionModuleConfiguration() {
    Map<String, Object> options = getOptions();
    // getOptions builds a fresh map on each call, so this flag never reaches the login module
    // configuration.
    options.put("IdentityAssertion", "true");
    return new AppConfigurationEntry(IDCSAtnLoginModuleImpl.class.getName(), controlFlag, options);
  }

  public IdentityAsserterV2 getIdentityAsserter() {
    return asserter;
  }

  public PrincipalValidator getPrincipalValidator() {
    return null;
  }

  /**
   * The service the web container asks for the remote user and tenant of a request.
   */
  public IDCSFilterService getFilterService() {
    // Valid only after initialize(), which creates config.
    return config.getFilterService();
  }

  private Map<String, Object> getOptions() {
    Map<String, Object> options = new HashMap<>();
    // Keyed by class name; this key is what the login module looks up.
    options.put(IDCSAtnDelegate.class.getName(), delegate);
    options.put(IDCSTenantEnvironment.class.getName(), config.getTenantEnvironment());
    return options;
  }

  private static LoginModuleControlFlag getControlFlag(String flag) {
    if ("OPTIONAL".equalsIgnoreCase(flag)) {
      return LoginModuleControlFlag.OPTIONAL;
    } else if ("REQUISITE".equalsIgnoreCase(flag)) {
      return LoginModuleControlFlag.REQUISITE;
    } else if ("SUFFICIENT".equalsIgnoreCase(flag)) {
      return LoginModuleControlFlag.SUFFICIENT;
    }
    // Any other value, including null, gives REQUIRED.
    return LoginModuleControlFlag.REQUIRED;
  }
}
