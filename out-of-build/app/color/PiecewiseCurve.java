/*
 * Evaluates a two-piece tone curve from one GammaParams object, with a linear segment below a
 * threshold and a power segment above it. The mode sets the direction of the mapping and whether
 * the constant offsets linearOffset and powerOffset take part, so instances with different modes
 * can share the same parameters.
 */
package app.color;

public final class PiecewiseCurve implements Curve {

  public final int mode;

  public final GammaParams params;

  public PiecewiseCurve(GammaParams gammaParams, int i) {
    this.mode = i;
    this.params = gammaParams;
  }

  // Modes 0 and 1 invert the curves that modes 2 and 3 apply; modes 1 and 3 use the extra offsets.
  @Override
  public final double transform(double x) {
    switch (this.mode) {
      case 0: {
        GammaParams params = this.params;
        double threshold = params.threshold;
        double slope = params.slope;
        double result;
        // The break is tested at threshold * slope, the output the forward linear piece gives at
        // threshold. For example, with threshold 0.5 and slope 2, x = 1.0 takes the power branch
        // and x = 0.9 gives 0.9 / 2 = 0.45.
        if (x >= threshold * slope) {
          double exponent = 1.0 / params.gamma;
          double powered = Math.pow(x, exponent);
          result = (powered - params.offset) / params.scale;
        } else {
          result = x / slope;
        }
        return result;
      }
      case 1: {
        GammaParams params = this.params;
        double scale = params.scale;
        double threshold = params.threshold;
        double slope = params.slope;
        double result;
        // Works like mode 0, except that the offsets mode 3 adds are subtracted before the root or
        // the division.
        if (x >= threshold * slope) {
          result = (Math.pow(x - params.powerOffset, 1.0 / params.gamma) - params.offset) / scale;
        } else {
          result = (x - params.linearOffset) / slope;
        }
        return result;
      }
      case 2: {
        GammaParams params = this.params;
        double result;
        // The forward modes compare the raw input with threshold itself, not with its scaled
        // image.
        if (x >= params.threshold) {
          result = Math.pow(params.scale * x + params.offset, params.gamma);
        } else {
          result = x * params.slope;
        }
        return result;
      }
      default: {
        GammaParams params = this.params;
        double scale = params.scale;
        double result;
        if (x >= params.threshold) {
          result = Math.pow(scale * x + params.offset, params.gamma) + params.powerOffset;
        } else {
          double linear = params.slope * x;
          result = params.linearOffset + linear;
        }
        return result;
      }
    }
  }
}
