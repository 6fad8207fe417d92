/*
 * Pairs a list of items with a License that may be null, and compares and hashes them together.
 */
package app.license;

import java.util.ArrayList;

public final class DeviceInfo {

  public final ArrayList   items;
  public final License     license;

  public DeviceInfo(ArrayList items, License license) {
    this.items   = items;
    this.license = license;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DeviceInfo)) {
      return false;
    }
    DeviceInfo other = (DeviceInfo) obj;
    // items must be non-null, since its own equals and hashCode are called. license is compared
    // with Objects.equals, and a null license hashes as 0.
    return this.items.equals(other.items) && java.util.Objects.equals(this.license, other.license);
  }

  @Override
  public final int hashCode() {
    return this.items.hashCode() * 31 + (this.license == null ? 0 : this.license.hashCode());
  }

  @Override
  public final String toString() {
    return "DeviceInfo(items=" + this.items + ", license=" + this.license + ")";
  }
}
