/*
 * Immutable carrier of what an assertion found about a subject: the user and its groups and app
 * roles, credentials, tenant and filter, and the client, scope and resource tenant of a token. The
 * constructor keeps each reference as given, with no copy and no null check, and each getter hands
 * back that same reference. So the sets stay shared with whoever built them, and a null passed in
 * comes back out as null.
 */
package weblogic.security.providers.authentication;

import java.util.Set;

/**
 * What an asserted token or trusted header says about the subject, handed from the identity
 * asserter to the login module.
 */
public class IDCSSubjectComponentData {
  private final String userName;
  private final String userID;
  private final Set<IDCSGroupsAppRolesHolder.Entry> groups;
  private final Set<IDCSGroupsAppRolesHolder.Entry> appRoles;
  /**
   * The credential set is held by reference, so anything added to the set returned by
   * getPublicCredentials changes what this object carries.
   */
  private final Set<Object> publicCredentials;
  private final String tenant;
  private final String filter;
  private final String clientName;
  private final String clientID;
  private final String clientTenant;
  private final String scope;
  /**
   * The resource tenant is kept apart from tenant and clientTenant, and nothing here checks that
   * the three agree.
   */
  private final String resourceTenant;

  /**
   * The custom attributes and output group membership are not supplied by this provider and are
   * not kept.
   */
  public IDCSSubjectComponentData(String userName, String userID, Set<IDCSGroupsAppRolesHolder.Entry> groups,
      Set<IDCSGroupsAppRolesHolder.Entry> appRoles, Object customAttributes, Object outputGroupMembership,
      Set<Object> publicCredentials, String tenant, String filter, String clientName, String clientID,
      String clientTenant, String scope, String resourceTenant) {
    this.userName = userName;
    this.userID = userID;
    this.groups = groups;
    this.appRoles = appRoles;
    this.publicCredentials = publicCredentials;
    this.tenant = tenant;
    this.filter = filter;
    this.clientName = clientName;
    this.clientID = clientID;
    this.clientTenant = clientTenant;
    this.scope = scope;
    this.resourceTenant = resourceTenant;
  }

  public String getUserName() {
    return userName;
  }

  public String getUserID() {
    return userID;
  }

  public Set<IDCSGroupsAppRolesHolder.Entry> getGroups() {
    return groups;
  }

  public Set<IDCSGroupsAppRolesHolder.Entry> getAppRoles() {
    return appRoles;
  }

  public Set<Object> getPublicCredentials() {
    return publicCredentials;
  }

  public String getTenant() {
    return tenant;
  }

  public String getFilter() {
    return filter;
  }

  public String getClientName() {
    return clientName;
  }

  public String getClientID() {
    return clientID;
  }

  public String getClientTenant() {
    return clientTenant;
  }

  public String getScope() {
    return scope;
  }

  public String getResourceTenant() {
    return resourceTenant;
  }
}
