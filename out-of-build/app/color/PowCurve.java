/*
 * Raises an input, first clamped below at zero, to a power: mode 0 uses 1 / exponent and other
 * modes use exponent, so on non-negative input the two modes undo each other.
 */
package app.color;

public final class PowCurve implements Curve {

  public final int mode;
  public final double exponent;

  public PowCurve(double d, int mode) {
    this.mode = mode;
    exponent = d;
  }

  @Override
  public final double transform(double v) {
    double result;
    switch (this.mode) {
      case 0:
      {
        // Negative inputs become 0, so v = -0.3 yields 0 instead of a possible NaN from Math.pow.
        double base = v < 0.0 ? 0.0 : v;
        result = Math.pow(base, 1.0 / exponent);
        break;
      }
      default:
      {
        double base = v < 0.0 ? 0.0 : v;
        result = Math.pow(base, exponent);
        break;
      }
    }
    return result;
  }
}
