// Stand-in for the XACML store's resource id utilities (host): the resource id and role pair of a role.
package com.bea.security.xacml.cache.resource;

import java.util.Objects;

public class ResourcePolicyIdUtil {

  public static class RoleResource {
    private final String resourceId;
    private final String role;

    public RoleResource(String resourceId, String role) {
      this.resourceId = resourceId;
      this.role = role;
    }

    public String getResourceId() {
      return resourceId;
    }

    public String getRole() {
      return role;
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof RoleResource && Objects.equals(resourceId, ((RoleResource) o).resourceId)
          && Objects.equals(role, ((RoleResource) o).role);
    }

    @Override
    public int hashCode() {
      return Objects.hash(resourceId, role);
    }
  }
}
