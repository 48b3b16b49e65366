/*
 * Carries what the identity service reports for one user or client: an optional id, a tenant, and
 * sets of group and app-role entries, stored as given without copying. Entry is a value type whose
 * equality covers all five of its fields.
 */
package weblogic.security.providers.authentication;

import java.util.Objects;
import java.util.Set;

/**
 * The id, tenant, groups and app roles the identity service reports for a user or client. A null
 * set means the set is not known (not requested or not in the token).
 */
public class IDCSGroupsAppRolesHolder {
  private final String id;
  private final Set<Entry> groups;
  private final Set<Entry> appRoles;
  private final String tenant;

  public IDCSGroupsAppRolesHolder(String id, Set<Entry> groups, Set<Entry> appRoles, String tenant) {
    this.id = id;
    this.groups = groups;
    this.appRoles = appRoles;
    this.tenant = tenant;
  }

  /**
   * Leaves the id null.
   */
  public IDCSGroupsAppRolesHolder(Set<Entry> groups, Set<Entry> appRoles, String tenant) {
    this(null, groups, appRoles, tenant);
  }

  public String getId() {
    return id;
  }

  public Set<Entry> getGroups() {
    return groups;
  }

  public Set<Entry> getAppRoles() {
    return appRoles;
  }

  public String getTenant() {
    return tenant;
  }

  @Override
  public String toString() {
    // A null set prints as null, telling an unknown set apart from an empty one, which prints as
    // [].
    return "{id: " + id + ", tenant: " + tenant + ", groups: " + groups + ", appRoles: " + appRoles + "}";
  }

  /**
   * A group or app role: its name, guid and reference, and for an app role the owning application.
   */
  public static class Entry {
    private final String name;
    private final String guid;
    private final String reference;
    private final String appName;
    private final String appGuid;

    public Entry(String name, String guid) {
      this(name, guid, null);
    }

    /**
     * The shorter constructors chain to the full one, filling the fields they omit with null.
     */
    public Entry(String name, String guid, String reference) {
      this(name, guid, reference, null, null);
    }

    public Entry(String name, String guid, String reference, String appName, String appGuid) {
      this.name = name;
      this.guid = guid;
      this.reference = reference;
      this.appName = appName;
      this.appGuid = appGuid;
    }

    public String getName() {
      return name;
    }

    public String getGuid() {
      return guid;
    }

    public String getReference() {
      return reference;
    }

    public String getAppName() {
      return appName;
    }

    public String getAppGuid() {
      return appGuid;
    }

    @Override
    public boolean equals(Object other) {
      if (!(other instanceof Entry)) {
        return false;
      }
      Entry e = (Entry) other;
      // Objects.equals counts two nulls as equal, so Entry("G","1") equals another Entry("G","1"),
      // but not one with the same name and guid and appName "App".
      return Objects.equals(name, e.name) && Objects.equals(guid, e.guid) && Objects.equals(reference, e.reference)
          && Objects.equals(appName, e.appName) && Objects.equals(appGuid, e.appGuid);
    }

    @Override
    public int hashCode() {
      // Hashes the same five fields that equals compares, so equal entries collapse to one in a
      // hash set.
      return Objects.hash(name, guid, reference, appName, appGuid);
    }

    @Override
    public String toString() {
      // Entry("G","1") prints G (1); with appName App it prints G@App (1); a null guid prints as
      // null.
      return name + (appName != null ? "@" + appName : "") + " (" + guid + ")";
    }
  }
}
