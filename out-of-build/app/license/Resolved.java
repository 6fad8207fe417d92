/*
 * Holds the server, username and password that ActivateCode produces from an activation code.
 */
package app.license;

public final class Resolved {

  public final String password;
  public final String server;
  public final String username;

  public Resolved(String server, String username, String password) {
    // Only server goes through v3.j_2.e. hashCode calls server.hashCode() and password.hashCode()
    // directly, so both must be non-null; ActivateCode checks password before building one.
    v3.j_2.e(server, "server");
    this.server = server;
    this.username = username;
    this.password = password;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Resolved)) {
      return false;
    }
    Resolved other = (Resolved) obj;
    return v3.j_2.a(this.server, other.server)
            && v3.j_2.a(this.username, other.username)
            && v3.j_2.a(this.password, other.password);
  }

  @Override
  public final int hashCode() {
    return B.e0_2.C(this.server.hashCode() * 31, 31, this.username) + this.password.hashCode();
  }

  @Override
  public final String toString() {
    return B.e0_2.K(new StringBuilder("Resolved(server=").append(this.server).append(", username=")
            .append(this.username).append(", password="), this.password, ")");
  }
}
