// Stand-in for the host's security realm configuration bean.
package weblogic.management.security;

public interface RealmMBean {
  String getName();
}
