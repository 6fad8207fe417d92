/*
 * Immutable license record holding a status, a kind, an until timestamp, the days left, a price
 * and an activation url, compared and hashed on all six.
 */
package app.license;

public final class License {

  public final String status;
  public final int    daysLeft;
  public final String kind;
  public final String activateUrl;
  public final long   until;
  public final double price;

  /**
   * The value parameter is stored as price. Parameter order differs from field order, with until
   * coming before daysLeft.
   */
  public License(String status, String kind, long until, int daysLeft, double value, String activateUrl) {
    this.status = status;
    this.kind = kind;
    this.until = until;
    this.daysLeft = daysLeft;
    this.price = value;
    this.activateUrl = activateUrl;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof License)) {
      return false;
    }
    License other = (License) obj;
    // Double.compare makes a NaN price equal to itself and keeps 0.0 apart from -0.0, which
    // matches the doubleToLongBits value that hashCode uses.
    return java.util.Objects.equals(this.status, other.status)
            && java.util.Objects.equals(this.kind, other.kind)
            && this.until == other.until
            && this.daysLeft == other.daysLeft
            && Double.compare(this.price, other.price) == 0
            && java.util.Objects.equals(this.activateUrl, other.activateUrl);
  }

  @Override
  public final int hashCode() {
    // status and activateUrl are hashed with hashCode() directly, so hashing needs them non-null,
    // even though equals accepts null in every field. kind is hashed with Objects.hashCode.
    int hash = (this.status.hashCode() * 31 + java.util.Objects.hashCode(this.kind)) * 31;
    long until = this.until;
    // until and the price bits are each folded to an int by xoring their high and low 32 bits.
    int withDays = ((hash + (int) (until ^ (until >>> 32))) * 31 + this.daysLeft) * 31;
    long priceBits = Double.doubleToLongBits(this.price);
    return this.activateUrl.hashCode() + (withDays + (int) (priceBits ^ (priceBits >>> 32))) * 31;
  }

  @Override
  public final String toString() {
    return new StringBuilder("License(status=").append(this.status).append(", kind=").append(this.kind)
            .append(", until=").append(this.until).append(", daysLeft=").append(this.daysLeft).append(", price=")
            .append(this.price).append(", activateUrl=").append(this.activateUrl).append(")").toString();
  }
}
