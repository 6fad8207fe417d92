/*
 * Maps a boxed number to a double through the curves and bounds of a shared ToneCurve, using the
 * step order that mode selects.
 */
package app.color;

public final class CurveMapper extends v3.k_2 implements u3.c_2 {

  public final int mode;

  public final ToneCurve owner;

  public CurveMapper(ToneCurve toneCurve, int i) {
    super(1);
    this.mode = i;
    this.owner = toneCurve;
  }

  @Override
  public final Object a(Object value) {
    // Mode 0 sends the value with owner.min and owner.max through e4.d_2.m, then applies
    // outputCurve. Any other mode applies inputCurve first and then calls e4.d_2.m, which is the
    // reverse of ChainedCurve's pairing of modes.
    switch (this.mode) {
      case 0: {
        double v = ((Number) value).doubleValue();
        ToneCurve owner = this.owner;
        return owner.outputCurve.transform(e4.d_2.m(v, owner.min, owner.max));
      }
      default: {
        double v = ((Number) value).doubleValue();
        ToneCurve owner = this.owner;
        return e4.d_2.m(owner.inputCurve.transform(v), owner.min, owner.max);
      }
    }
  }
}
