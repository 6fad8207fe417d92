/*
 * Holds the order PixRequest builds from its reply: an id, the secret and pix strings, an amount
 * and an untilAfter value, compared and hashed on all five.
 */
package app.license;

public final class PixOrder {

  public final long id;
  public final String secret;
  public final String pix;
  public final long untilAfter;
  public final double amount;

  /**
   * secret comes before pix and amount before untilAfter, which is the order PixRequest passes
   * them in.
   */
  public PixOrder(long id, String secret, String pix, double amount, long untilAfter) {
    this.id = id;
    this.secret = secret;
    this.pix = pix;
    this.amount = amount;
    this.untilAfter = untilAfter;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PixOrder)) {
      return false;
    }
    PixOrder pixOrder = (PixOrder) other;
    // Double.compare treats two NaN amounts as equal and keeps 0.0 apart from -0.0, in line with
    // the doubleToLongBits value that hashCode uses.
    return this.id == pixOrder.id
            && java.util.Objects.equals(this.secret, pixOrder.secret)
            && java.util.Objects.equals(this.pix, pixOrder.pix)
            && Double.compare(this.amount, pixOrder.amount) == 0
            && this.untilAfter == pixOrder.untilAfter;
  }

  @Override
  public final int hashCode() {
    long id = this.id;
    // Each long is folded by xoring its two halves. id = -1 gives 0xFFFFFFFF00000000, which casts
    // to 0, so ids -1 and 0 add the same amount to the hash.
    int hashCode = ((((int) (id ^ (id >>> 32))) * 31 + java.util.Objects.hashCode(this.secret)) * 31 + java.util.Objects.hashCode(this.pix)) * 31;
    long amount = Double.doubleToLongBits(this.amount);
    int i = (int) (amount ^ (amount >>> 32));
    long untilAfter = this.untilAfter;
    return (int) (untilAfter ^ (untilAfter >>> 32)) + ((hashCode + i) * 31);
  }

  @Override
  public final String toString() {
    return "PixOrder(id=" + this.id + ", secret=" + this.secret + ", pix=" + this.pix + ", amount=" + this.amount + ", untilAfter=" + this.untilAfter + ")";
  }
}
