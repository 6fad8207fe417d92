/*
 * Value record holding a status, three urls, an until timestamp and a contact, with nonBlankUrls
 * to collect the urls that pass a filter.
 */
package app.license;

import java.util.ArrayList;
import java.util.Objects;

public final class CodeTarget {

  public final String contact;
  public final String status;
  public final String url;
  public final String url2;
  public final String url3;

  public final long until;

  public CodeTarget(String status, String url, String url2, long until, String contact, String url3) {
    // Each of the three url parameters goes through v3.j_2.e with its own name; status and contact
    // do not.
    v3.j_2.e(url, "url");
    v3.j_2.e(url2, "url2");
    v3.j_2.e(url3, "url3");
    this.status  = status;
    this.url     = url;
    this.url2    = url2;
    this.until   = until;
    this.contact = contact;
    this.url3    = url3;
  }

  /**
   * Returns a new ArrayList holding each of url, url2 and url3 for which D3.r_2.Y returns false.
   * The list can be empty.
   */
  public final ArrayList nonBlankUrls() {
    Iterable urls = i3.l_2.B(new String[]{url, url2, url3});
    ArrayList result = new ArrayList<>();
    for (Object candidate : urls) {
      if (!D3.r_2.Y((String) candidate)) {
        result.add(candidate);
      }
    }
    return result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CodeTarget)) {
      return false;
    } else {
      CodeTarget target = (CodeTarget) other;
      if (!v3.j_2.a(this.status, target.status)) {
        return false;
      } else if (!v3.j_2.a(this.url, target.url)) {
        return false;
      } else if (!v3.j_2.a(this.url2, target.url2)) {
        return false;
      } else if (this.until != target.until) {
        return false;
      } else if (!v3.j_2.a(this.contact, target.contact)) {
        return false;
      } else {
        return v3.j_2.a(this.url3, target.url3);
      }
    }
  }

  @Override
  public final int hashCode() {
    // status is hashed with Objects.hashCode, so it may be null here, while the last step calls
    // url3.hashCode() directly.
    int hash = B.e0_2.C(B.e0_2.C(Objects.hashCode(this.status) * 31, 31, this.url), 31, this.url2);
    long until = this.until;
    // The long until is folded to an int by xoring its two halves: until = 0x100000001 gives
    // 0x100000000, which casts to 0.
    int withContact = B.e0_2.C((hash + (int) (until ^ until >>> 32)) * 31, 31, this.contact);
    return this.url3.hashCode() + withContact;
  }

  @Override
  public final String toString() {
    return B.e0_2.K(new StringBuilder("CodeTarget(status=").append(this.status).append(", url=").append(this.url)
            .append(", url2=").append(this.url2).append(", until=").append(this.until).append(", contact=")
            .append(this.contact).append(", url3="), this.url3, ")");
  }
}
