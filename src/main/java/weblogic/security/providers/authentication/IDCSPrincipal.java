package weblogic.security.providers.authentication;

import java.io.Serializable;
import java.security.Principal;
import java.util.Objects;

/**
 * A principal put on the Subject: a user, client, scope, group or app role, with the tenant (or,
 * for an app role, the application) it belongs to and its id. Equal by kind, name and tenant.
 */
public class IDCSPrincipal implements Principal, Serializable {
  private static final long serialVersionUID = 1L;

  public static final String USER = "user";
  public static final String CLIENT = "client";
  public static final String SCOPE = "scope";
  public static final String GROUP = "group";
  public static final String APP_ROLE = "appRole";

  private final String kind;
  private final String name;
  private final String tenant;
  private final String id;

  IDCSPrincipal(String kind, String name, String tenant, String id) {
    this.kind = kind;
    this.name = name;
    this.tenant = tenant;
    this.id = id;
  }

  public String getKind() {
    return kind;
  }

  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof IDCSPrincipal)) {
      return false;
    }
    IDCSPrincipal p = (IDCSPrincipal) other;
    // kind is compared without a null check, so it must never be null. id is left out, so the same
    // kind, name and tenant with another id are equal.
    return kind.equals(p.kind) && Objects.equals(name, p.name) && Objects.equals(tenant, p.tenant);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal principals hash alike.
    return Objects.hash(kind, name, tenant);
  }

  @Override
  public String toString() {
    // For example "user:u1@t1 [42]"; the "@tenant" and " [id]" parts are dropped when null.
    return kind + ":" + name + (tenant != null ? "@" + tenant : "") + (id != null ? " [" + id + "]" : "");
  }
}
