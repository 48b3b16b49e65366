/*
 * Exercises the IDCS integrator provider against a local identity server loaded from a JSON
 * fixture. The tests cover password login, token assertion, group and app role lookup, access
 * token caching, admin cache operations, live configuration changes, token retry and rate-limit
 * backoff. A shared server is started on a free port before all tests. Tests that need different
 * server behaviour start their own server from the same data. Principals are flattened to
 * kind:name strings so results compare as sets.
 */
package weblogic.security.providers.authentication;

import static identity.standin.IdentityProviderExample.CLIENT_ID;
import static identity.standin.IdentityProviderExample.newProviderBean;
import static identity.standin.IdentityProviderExample.passwordHandler;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bea.common.logger.spi.JDKLoggerSpi;
import identity.standin.IdentityProviderExample;
import identity.standin.IdentityServer;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;
import javax.servlet.http.HttpServletRequest;

import net.minidev.json.JSONObject;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import weblogic.descriptor.BeanUpdateRejectedException;
import weblogic.security.service.ContextHandler;
import weblogic.security.service.LoginServerNotAvailableException;
import weblogic.security.spi.IdentityAssertionException;

class IDCSIntegratorProviderTest {
  /**
   * Kept so that other servers with the same users can be built from it; a token one server issues
   * is not accepted by another.
   */
  static JSONObject data;
  static IdentityServer service;

  @BeforeAll
  static void start() throws Exception {
    data = IdentityServer.loadData("/identity-service.json");
    service = new IdentityServer(data);
    // Port 0 picks a free port; tests read it back with getPort.
    service.start(0);
  }

  @AfterAll
  static void stop() {
    service.stop();
  }

  /**
   * Each test builds its own bean and provider, so metadata and key caches start empty.
   */
  static IDCSIntegratorProviderImpl provider(OracleIdentityCloudIntegratorMBeanImpl bean) {
    IDCSIntegratorProviderImpl provider = new IDCSIntegratorProviderImpl();
    provider.initialize(bean, JDKLoggerSpi::new);
    return provider;
  }

  /**
   * Every principal is cast to IDCSPrincipal, so another principal type fails with
   * ClassCastException.
   */
  static Set<String> login(AppConfigurationEntry entry, CallbackHandler handler) throws LoginException {
    return IdentityProviderExample.login(entry, handler).getPrincipals().stream()
        .map(p -> ((IDCSPrincipal) p).getKind() + ":" + p.getName()).collect(Collectors.toSet());
  }

  static Set<String> loginAlice(IDCSIntegratorProviderImpl p) throws LoginException {
    return login(p.getLoginModuleConfiguration(), passwordHandler("alice", "Alice#2024"));
  }

  /**
   * The identity asserter turns the token into a callback handler, which the assertion module
   * consumes to fill the subject.
   */
  static Set<String> assertToken(IDCSIntegratorProviderImpl p, String type, String token, ContextHandler ctx)
      throws Exception {
    return login(p.getAssertionModuleConfiguration(),
        p.getIdentityAsserter().assertIdentity(type, token.getBytes(StandardCharsets.UTF_8), ctx));
  }

  /**
   * The header map ignores case, as HTTP header names do. The proxy answers only getHeader and
   * isSecure and returns null for anything else, so a method with a primitive return type would
   * fail on that null.
   */
  static HttpServletRequest request(Map<String, String> headers) {
    Map<String, String> h = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    h.putAll(headers);
    return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
        new Class<?>[] { HttpServletRequest.class },
        (o, m, a) -> m.getName().equals("getHeader") ? h.get(a[0]) : m.getName().equals("isSecure") ? false : null);
  }

  @Test
  void passwordLogin() throws Exception {
    IDCSIntegratorProviderImpl p = provider(newProviderBean(service.getPort()));
    // alice gets her user, her two groups and the app roles granted to her.
    assertEquals(Set.of("user:alice", "group:Administrators", "group:Operators", "appRole:Viewer", "appRole:Buyer"),
        loginAlice(p));
    // A wrong password and an unknown user both fail as FailedLoginException.
    assertThrows(FailedLoginException.class,
        () -> login(p.getLoginModuleConfiguration(), passwordHandler("alice", "wrong")));
    assertThrows(FailedLoginException.class,
        () -> login(p.getLoginModuleConfiguration(), passwordHandler("mallory", "Alice#2024")));

    Subject subject = new Subject();
    // The configuration returns the provider's entry for any name, so the standard LoginContext
    // runs its module.
    LoginContext context = new LoginContext("myrealm", subject, passwordHandler("alice", "Alice#2024"), new Configuration() {
      public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
        return new AppConfigurationEntry[] { p.getLoginModuleConfiguration() };
      }
    });
    context.login();
    context.logout();
    // logout removes every principal that login added to the subject.
    assertEquals(Set.of(), subject.getPrincipals());
  }

  @Test
  void identityAssertion() throws Exception {
    IDCSIntegratorProviderImpl p = provider(newProviderBean(service.getPort()));
    // A user assertion token for bob gives his user, his group and his app role.
    assertEquals(Set.of("user:bob", "group:Monitors", "appRole:Reader"),
        assertToken(p, "idcs_user_assertion", service.issueToken(CLIENT_ID, "bob", true, null, 600), null));
    // A token issued without a user represents the client: its principals are the client name, its
    // scope and the client's app role.
    assertEquals(Set.of("client:WebLogic Domain", "scope:urn:opc:idm:__myscopes__", "appRole:Viewer"),
        assertToken(p, "Authorization", "Bearer " + service.issueToken(CLIENT_ID, null, false, null, 600), null));
    // For REMOTE_USER the token is empty: the user and tenant come from the request headers, and
    // the context handler returns the request for any name.
    HttpServletRequest req = request(Map.of("REMOTE_USER", "alice", "X-USER-IDENTITY-DOMAIN-NAME", "tenant1"));
    assertTrue(assertToken(p, "REMOTE_USER", "", name -> req).containsAll(Set.of("user:alice", "group:Operators")));

    // The negative lifetime makes the token already expired.
    String expired = service.issueToken(CLIENT_ID, "bob", true, null, -600);
    // Issued by a second server with the same users, so the provider's server does not recognise
    // it.
    String foreign = new IdentityServer(data).issueToken(CLIENT_ID, "bob", true, null, 600);
    for (String token : List.of(expired, foreign)) {
      assertThrows(IdentityAssertionException.class, () -> assertToken(p, "idcs_user_assertion", token, null));
    }
  }

  @Test
  void groupsAndAppRoles() throws Exception {
    IDCSIntegratorProviderImpl p = provider(newProviderBean(service.getPort()));
    // The delegate is passed to the login module through its options, under the class name as key.
    IDCSAtnDelegate delegate = (IDCSAtnDelegate) p.getLoginModuleConfiguration().getOptions()
        .get(IDCSAtnDelegate.class.getName());
    // Looking bob up by user name yields his id u-1002.
    assertEquals("u-1002", delegate.getGroups("bob", "tenant1").getId());
    // A group entry holds the name, the id and the group's URL on the local server.
    assertEquals(Set.of(new IDCSGroupsAppRolesHolder.Entry("Monitors", "g-2003",
        "http://localhost:" + service.getPort() + "/admin/v1/Groups/g-2003")),
        delegate.getGroupsFromId("u-1002", "tenant1").getGroups());

    // A configuration built directly must be initialized before use.
    IDCSConfigurationImpl config = new IDCSConfigurationImpl(newProviderBean(service.getPort()), null);
    config.initialize();
    // A lookup by id and a lookup by the userName attribute must give the same groups and app
    // roles.
    IDCSGroupsAppRolesHolder byId = new IDCSGroupAccess(null, config, "tenant1").getGroups("u-1001");
    IDCSGroupsAppRolesHolder byName = new IDCSGroupAccess(null, config, "tenant1").getGroups("alice", "userName");
    for (IDCSGroupsAppRolesHolder h : List.of(byId, byName)) {
      assertEquals(Set.of("Administrators", "Operators"),
          h.getGroups().stream().map(IDCSGroupsAppRolesHolder.Entry::getName).collect(Collectors.toSet()));
      assertEquals(Set.of("Viewer", "Buyer"),
          h.getAppRoles().stream().map(IDCSGroupsAppRolesHolder.Entry::getName).collect(Collectors.toSet()));
    }
  }

  @Test
  void clientAccessTokenCachedAndRenewed() throws Exception {
    IDCSConfigurationImpl config = new IDCSConfigurationImpl(newProviderBean(service.getPort()), null);
    config.initialize();
    OAuthAccessTokenManager tm = config.getTokenManager();
    List<String> scopes = List.of(OAuthAccessTokenManager.IDCS_MY_SCOPES);
    String first = tm.getAccessTokenHttpHeader("tenant1", scopes, false);
    assertTrue(first.startsWith("Bearer "));
    // A second call with forceRefresh false returns the cached header.
    assertEquals(first, tm.getAccessTokenHttpHeader("tenant1", scopes, false));
    // Forcing a refresh always fetches a new token.
    String forced = tm.getAccessTokenHttpHeader("tenant1", scopes, true);
    assertNotEquals(first, forced);
    tm.setTokenTimeoutWindow(3600 * 1000L); // the whole lifetime: the cached token is due for renewal
    assertNotEquals(forced, tm.getAccessTokenHttpHeader("tenant1", scopes, false));
  }

  @Test
  void metadataAndKeyCacheAdminOperations() throws Exception {
    OracleIdentityCloudIntegratorMBeanImpl bean = newProviderBean(service.getPort());
    IDCSIntegratorProviderImpl p = provider(bean);
    // Tenant metadata is fetched on the first login, and not before.
    assertFalse(bean.hasMetadataAvailable("tenant1"));
    loginAlice(p);
    assertTrue(bean.hasMetadataAvailable("tenant1"));
    // The public key is loaded only by the first token assertion, not by a password login.
    assertFalse(bean.hasPublicKeyAvailable("tenant1"));
    assertToken(p, "idcs_user_assertion", service.issueToken(CLIENT_ID, "bob", true, null, 600), null);
    // The tenant name is looked up regardless of case.
    assertTrue(bean.hasPublicKeyAvailable("TENANT1"));
    bean.clearPublicKey("tenant1");
    assertFalse(bean.hasPublicKeyAvailable("tenant1"));
    bean.clearMetadata("tenant1");
    assertFalse(bean.hasMetadataAvailable("tenant1"));
    // Refills the metadata so clearTenantData has something to remove.
    loginAlice(p);
    bean.clearTenantData();
    assertFalse(bean.hasMetadataAvailable("tenant1"));
  }

  @Test
  void liveConfigurationChange() throws Exception {
    OracleIdentityCloudIntegratorMBeanImpl bean = newProviderBean(service.getPort());
    IDCSIntegratorProviderImpl p = provider(bean);
    loginAlice(p);

    OracleIdentityCloudIntegratorMBeanImpl proposed = newProviderBean(service.getPort());
    // The wrong secret is accepted by update and only fails once the provider asks for a token.
    proposed.setClientSecret("not-the-secret");
    bean.update(proposed);
    assertThrows(LoginServerNotAvailableException.class, () -> loginAlice(p));

    OracleIdentityCloudIntegratorMBeanImpl rejected = newProviderBean(service.getPort());
    // A JSON Web Key Set URI with the ftp scheme is rejected, and the bean keeps its previous,
    // empty value.
    rejected.setJSONWebKeySetURI("ftp://keys");
    assertThrows(BeanUpdateRejectedException.class, () -> bean.update(rejected));
    assertEquals("", bean.getJSONWebKeySetURI());
    // Restoring a valid bean makes logins work again.
    bean.update(newProviderBean(service.getPort()));
    loginAlice(p);
  }

  @Test
  void remoteUserAndTenantOfRequest() throws Exception {
    IDCSFilterService filter = provider(newProviderBean(service.getPort())).getFilterService();
    HttpServletRequest req = request(Map.of("idcs_user_assertion", service.issueToken(CLIENT_ID, "bob", true, null, 600)));
    assertEquals(Map.of("USER", "bob", "TENANT", "tenant1"), filter.getRemoteUserTenant(req));
    assertTrue(filter.isIDCSSession(req));
    assertFalse(filter.isIDCSSession(request(Map.of("REMOTE_USER", "bob"))));
  }

  @Test
  void invalidTokenIsRetriedOnceWithANewToken() throws Exception {
    // A separate server, so it can be stopped and restarted on the same port without touching the
    // shared one.
    IdentityServer first = new IdentityServer(data);
    first.start(0);
    int port = first.getPort();
    IDCSIntegratorProviderImpl p = provider(newProviderBean(port));
    // This login leaves the provider holding a token from the first server.
    loginAlice(p);
    first.stop();
    IdentityServer restarted = new IdentityServer(data); // knows none of the tokens issued before
    restarted.start(port);
    try {
      // The cached token is refused once; the provider fetches a new token and retries, so the
      // login succeeds.
      assertTrue(loginAlice(p).contains("user:alice"));
    } finally {
      restarted.stop();
    }
  }

  @Test
  void tooManyRequestsBackoffIsBounded() throws Exception {
    // Copies the fixture so the shared data stays without a rate limit.
    JSONObject limited = new JSONObject(data);
    limited.put("rateLimit", Map.of("requests", 3, "seconds", 60)); // discovery, token, one login
    IdentityServer busy = new IdentityServer(limited);
    busy.start(0);
    try {
      OracleIdentityCloudIntegratorMBeanImpl bean = newProviderBean(busy.getPort());
      bean.setConnectTimeout(1);
      IDCSIntegratorProviderImpl p = provider(bean);
      loginAlice(p);
      long start = System.currentTimeMillis();
      // The second login is refused by the rate limit and ends as LoginServerNotAvailableException
      // after backing off.
      assertThrows(LoginServerNotAvailableException.class, () -> loginAlice(p));
      long elapsed = System.currentTimeMillis() - start;
      // The elapsed time proves both that a backoff happened (at least 100 ms) and that it is
      // bounded (under 3 s).
      assertTrue(elapsed >= 100 && elapsed < 3000, "backoff took " + elapsed + " ms");
    } finally {
      busy.stop();
    }
  }

  @Test
  void unreachableServerIsLoginServerNotAvailable() throws Exception {
    int port;
    // The port is freed before use, so nothing listens there and connections are refused.
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    IDCSIntegratorProviderImpl p = provider(newProviderBean(port));
    assertThrows(LoginServerNotAvailableException.class, () -> loginAlice(p));
  }
}
