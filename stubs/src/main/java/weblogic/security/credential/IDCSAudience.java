// Stand-in for the host's public credential holding the audience of an asserted access token.
package weblogic.security.credential;

import java.util.List;

public class IDCSAudience {
  private final List<String> audience;

  public IDCSAudience(List<String> audience) {
    this.audience = audience;
  }

  @Override
  public String toString() {
    return "audience:" + audience;
  }
}
