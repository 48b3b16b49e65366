package weblogic.security.providers.xacml;

import weblogic.security.spi.ApplicationInfo;

/**
 * Builds the ids the helpers search the policy store by. A resource id begins with its application
 * segment "app=&lt;application id&gt;, ", followed for a component's resource by
 * "comp=&lt;TYPE&gt;:&lt;component name&gt;, " (the component type's name). A search filter is such a
 * prefix, always ending with the ", " delimiter, so that application "shop" does not also match
 * "shop#v2", nor component "web" also "web2".
 */
final class SearchHelper {

  private SearchHelper() {
  }

  /**
   * Returns {resource filter, application id}, or null when there is no application id. Without a
   * component type the filter covers the whole application. The filter holds no file names, so
   * webAppFilesCaseInsensitive does not change it.
   */
  static String[] getSearchIds(String appId, ApplicationInfo.ComponentType compType,
      String compName, boolean webAppFilesCaseInsensitive) {
    String applicationId = getApplicationId(appId);
    if (applicationId == null) {
      return null;
    }
    // For application "shop" alone the filter is "app=shop, ".
    StringBuilder filter = new StringBuilder("app=").append(applicationId).append(", ");
    if (compType != null) {
      filter.append("comp=").append(compType.name());
      // Without a component name the filter ends "comp=TYPE, ", which matches no resource that has
      // a named component.
      if (compName != null) {
        filter.append(':').append(compName);
      }
      filter.append(", ");
    }
    return new String[] {filter.toString(), applicationId};
  }

  /**
   * The store keeps the application identifier (name, with "#version" for a versioned application)
   * as it is; an empty identifier names no application.
   */
  static String getApplicationId(String appIdentifier) {
    // Null and empty both give null, so callers need to test for null only.
    return appIdentifier == null || appIdentifier.isEmpty() ? null : appIdentifier;
  }
}
