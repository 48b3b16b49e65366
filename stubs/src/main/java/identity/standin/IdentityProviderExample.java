// The host's part for the identity-cloud integrator provider, as the server's security framework
// would do it: starts the identity-service stand-in, creates the provider from its config bean,
// initializes it, logs users in through its JAAS login module and asserts tokens obtained from the
// service, printing the resulting Subjects.
package identity.standin;

import com.bea.common.logger.spi.JDKLoggerSpi;
import com.nimbusds.oauth2.sdk.AccessTokenResponse;
import com.nimbusds.oauth2.sdk.ResourceOwnerPasswordCredentialsGrant;
import com.nimbusds.oauth2.sdk.Scope;
import com.nimbusds.oauth2.sdk.TokenRequest;
import com.nimbusds.oauth2.sdk.TokenResponse;
import com.nimbusds.oauth2.sdk.auth.ClientSecretBasic;
import com.nimbusds.oauth2.sdk.auth.Secret;
import com.nimbusds.oauth2.sdk.id.ClientID;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.TreeSet;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import weblogic.management.security.RealmMBeanImpl;
import weblogic.security.providers.authentication.OracleIdentityCloudIntegratorMBeanImpl;
import weblogic.security.spi.AuthenticationProviderV2;

public class IdentityProviderExample {
  public static final String CLIENT_ID = "weblogic-client";
  static final String CLIENT_SECRET = "s3cr3t+client/1";

  public static void main(String[] args) throws Exception {
    IdentityServer service = new IdentityServer(IdentityServer.loadData("/identity-service.json"));
    service.start(Integer.getInteger("identity.port", 0));
    System.out.println("identity service stand-in on port " + service.getPort());
    try {
      OracleIdentityCloudIntegratorMBeanImpl bean = newProviderBean(service.getPort());
      AuthenticationProviderV2 provider = (AuthenticationProviderV2) Class.forName(bean.getProviderClassName())
          .getDeclaredConstructor().newInstance();
      provider.initialize(bean, JDKLoggerSpi::new);

      login("password alice", provider.getLoginModuleConfiguration(), passwordHandler("alice", "Alice#2024"));
      login("password alice (wrong)", provider.getLoginModuleConfiguration(), passwordHandler("alice", "nope"));
      login("password mallory (unknown)", provider.getLoginModuleConfiguration(), passwordHandler("mallory", "x"));

      TokenResponse tokens = TokenResponse.parse(new TokenRequest(
          URI.create("http://localhost:" + service.getPort() + "/oauth2/v1/token"),
          new ClientSecretBasic(new ClientID(CLIENT_ID), new Secret(CLIENT_SECRET)),
          new ResourceOwnerPasswordCredentialsGrant("bob", new Secret("Bob#2024")),
          new Scope("urn:opc:idm:__myscopes__")).toHTTPRequest().send());
      AccessTokenResponse bobTokens = tokens.toSuccessResponse();
      String idToken = (String) bobTokens.getCustomParameters().get("id_token");
      String accessToken = bobTokens.getTokens().getAccessToken().getValue();
      assertToken(provider, "ID token of bob", "idcs_user_assertion", idToken);
      assertToken(provider, "Bearer token of bob", "Authorization", "Bearer " + accessToken);
      assertToken(provider, "Bearer token of the client",
          "Authorization", "Bearer " + service.issueToken(CLIENT_ID, null, false, null, 600));
      assertToken(provider, "expired ID token", "idcs_user_assertion",
          service.issueToken(CLIENT_ID, "bob", true, null, -600));
      String otherIdToken = service.issueToken(CLIENT_ID, "bob", true, null, 600);
      assertToken(provider, "ID token with a wrong signature", "idcs_user_assertion",
          otherIdToken.substring(0, otherIdToken.lastIndexOf('.') + 1) + "AAAA"
              + otherIdToken.substring(otherIdToken.lastIndexOf('.') + 5));

      System.out.println("metadata cached for tenant1: " + bean.hasMetadataAvailable("tenant1")
          + ", signing key cached: " + bean.hasPublicKeyAvailable("tenant1"));
      provider.shutdown();
    } finally {
      service.stop();
    }
  }

  /** The provider's config bean in realm "myrealm", pointing at the stand-in on this machine. */
  public static OracleIdentityCloudIntegratorMBeanImpl newProviderBean(int port) throws Exception {
    OracleIdentityCloudIntegratorMBeanImpl bean = new OracleIdentityCloudIntegratorMBeanImpl(
        new RealmMBeanImpl("myrealm"), 0);
    bean.setPort(port);
    bean.setTenantHostNameTemplate("{%host}");
    bean.setTenant("tenant1");
    bean.setClientId(CLIENT_ID);
    bean.setClientSecret(CLIENT_SECRET);
    return bean;
  }

  public static CallbackHandler passwordHandler(String name, String password) {
    return callbacks -> {
      for (javax.security.auth.callback.Callback cb : callbacks) {
        if (cb instanceof NameCallback) {
          ((NameCallback) cb).setName(name);
        } else if (cb instanceof PasswordCallback) {
          ((PasswordCallback) cb).setPassword(password.toCharArray());
        } else {
          throw new UnsupportedCallbackException(cb);
        }
      }
    };
  }

  static void assertToken(AuthenticationProviderV2 provider, String what, String type, String token) {
    try {
      CallbackHandler handler = provider.getIdentityAsserter().assertIdentity(type,
          token.getBytes(StandardCharsets.UTF_8), null);
      login(what, provider.getAssertionModuleConfiguration(), handler);
    } catch (Exception e) {
      System.out.println(what + ": refused: " + e);
    }
  }

  /** Logs a Subject in through the one login module entry. */
  public static Subject login(AppConfigurationEntry entry, CallbackHandler handler) throws LoginException {
    Subject subject = new Subject();
    new LoginContext("myrealm", subject, handler, new Configuration() {
      public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
        return new AppConfigurationEntry[] { entry };
      }
    }).login();
    return subject;
  }

  static void login(String what, AppConfigurationEntry entry, CallbackHandler handler) {
    try {
      Subject subject = login(entry, handler);
      System.out.println(what + ": principals " + new TreeSet<>(subject.getPrincipals().stream()
          .map(Object::toString).toList()) + " public credentials " + List.copyOf(subject.getPublicCredentials()));
    } catch (Exception e) {
      System.out.println(what + ": login failed: " + e);
    }
  }
}
