package weblogic.security.providers.authentication;

import javax.security.auth.callback.Callback;

/**
 * Asks the callback handler for the asserted subject's data, and whether a user unknown to the
 * identity store may be accepted as it is.
 */
public class IDCSVirtualUserCallback implements Callback {
  private IDCSSubjectComponentData subjectComponentData;
  /**
   * false until a handler sets it, so virtual users are allowed only when the handler says so.
   */
  private boolean allowVirtualUser;

  public IDCSSubjectComponentData getSubjectComponentData() {
    return subjectComponentData;
  }

  public void setSubjectComponentData(IDCSSubjectComponentData subjectComponentData) {
    this.subjectComponentData = subjectComponentData;
  }

  public boolean isAllowVirtualUser() {
    return allowVirtualUser;
  }

  public void setAllowVirtualUser(boolean allowVirtualUser) {
    this.allowVirtualUser = allowVirtualUser;
  }
}
