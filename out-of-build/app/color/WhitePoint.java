/*
 * Holds a white point as two chromaticity coordinates and converts it to XYZ values scaled so that
 * Y is 1.
 */
package app.color;

public final class WhitePoint {

  public final float whiteX;

  public final float whiteY;

  public WhitePoint(float whiteX, float whiteY) {
    this.whiteX = whiteX;
    this.whiteY = whiteY;
  }

  public final float[] toXyz() {
    float x = this.whiteX;
    float y = this.whiteY;
    // X = x / y and Z = (1 - x - y) / y, so x = 0.25 and y = 0.5 give {0.5, 1, 0.5}. A y of 0
    // gives infinite or NaN components, because float division does not throw.
    return new float[]{x / y, 1.0F, (1.0F - x - y) / y};
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof WhitePoint)) {
      return false;
    } else {
      WhitePoint point = (WhitePoint) other;
      // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
      // floatToIntBits values that hashCode uses.
      if (Float.compare(this.whiteX, point.whiteX) != 0) {
        return false;
      } else {
        return Float.compare(this.whiteY, point.whiteY) == 0;
      }
    }
  }

  @Override
  public final int hashCode() {
    int hash = Float.floatToIntBits(this.whiteX);
    return hash * 31 + Float.floatToIntBits(this.whiteY);
  }

  @Override
  public final String toString() {
    return o1.a_2.k(new StringBuilder("WhitePoint(x=").append(this.whiteX).append(", y="), this.whiteY, ')');
  }
}
