package app.color;

/**
 * Holds no curve of its own. Every call reads the owner's curves, min and max, so it follows the
 * owner's current values.
 */
public final class ChainedCurve implements Curve {

  public final int mode;

  public final ToneCurve owner;

  public ChainedCurve(ToneCurve toneCurve, int mode) {
    this.mode = mode;
    this.owner = toneCurve;
  }

  // Mode 0 applies the input curve and then clamps; any other mode clamps and then applies the output curve.
  @Override
  public final double transform(double v) {
    switch (this.mode) {
      case 0: {
        ToneCurve owner = this.owner;
        return e4.d_2.m(owner.inputCurve.transform(v), owner.min, owner.max);
      }
      // Every mode other than 0 lands here, including negative modes.
      default: {
        ToneCurve owner = this.owner;
        return owner.outputCurve.transform(e4.d_2.m(v, owner.min, owner.max));
      }
    }
  }
}
