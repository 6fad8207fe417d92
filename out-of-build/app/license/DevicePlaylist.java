/*
 * Value record for one device playlist: an id, a kind, a name and the server, username, password,
 * url and code fields, compared and hashed on all eight.
 */
package app.license;

public final class DevicePlaylist {

  public final String server;
  public final String name;
  public final String kind;
  public final String code;
  public final String username;
  public final String url;
  public final String password;

  public final long id;

  /**
   * The parameters come in the order id, kind, name, server, username, password, url, code, which
   * differs from the field declarations. equals, hashCode and toString all follow the parameter
   * order.
   */
  public DevicePlaylist(long id, String kind, String name, String server, String username, String password, String url, String code) {
    this.id       = id;
    this.kind     = kind;
    this.name     = name;
    this.server   = server;
    this.username = username;
    this.password = password;
    this.url      = url;
    this.code     = code;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DevicePlaylist)) {
      return false;
    }
    DevicePlaylist plist = (DevicePlaylist) other;
    return this.id == plist.id
            && v3.j_2.a(this.kind, plist.kind)
            && v3.j_2.a(this.name, plist.name)
            && v3.j_2.a(this.server, plist.server)
            && v3.j_2.a(this.username, plist.username)
            && v3.j_2.a(this.password, plist.password)
            && v3.j_2.a(this.url, plist.url)
            && v3.j_2.a(this.code, plist.code);
  }

  @Override
  public final int hashCode() {
    long id = this.id;
    // id is folded by xoring its high and low halves, and the strings are mixed through B.e0_2.C.
    // The last field, code, goes through code.hashCode() directly, so hashing needs a non-null
    // code.
    return B.e0_2.C(B.e0_2.C(B.e0_2.C(B.e0_2.C(B.e0_2.C(B.e0_2.C(((int) (id ^ id >>> 32)) * 31, 31, this.kind), 31, this.name), 31, this.server), 31, this.username), 31, this.password), 31, this.url) + this.code.hashCode();
  }

  @Override
  public final String toString() {
    return "DevicePlaylist(id=" + this.id + ", kind=" + this.kind + ", name=" + this.name + ", server=" + this.server + ", username=" + this.username + ", password=" + this.password + ", url=" + this.url + ", code=" + this.code + ")";
  }
}
