/*
 * Recomposition callback that re-runs TextComposables.richText with the ten values captured at
 * construction, including the i3.t extra, plus the composer it is given, then returns Unit.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlayerScreenLambda extends Lambda implements Function2<J.o_2, Integer, Unit> {
    public final y0.d_2 text;
    public final V.i_2 modifier;
    public final y0.v_2 playerStyle;
    public final Function1 callback;
    public final int option;
    public final boolean wrap;
    public final int maxCount;
    public final int minCount;
    public final i3.t extra;
    public final int changedFlags;

    public PlayerScreenLambda(y0.d_2 text, V.i_2 modifier, y0.v_2 playerStyle, Function1 function1, int option, boolean wrap, int maxCount, int minCount, i3.t extra, int changedFlags) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.playerStyle = playerStyle;
        this.callback = function1;
        this.option = option;
        this.wrap = wrap;
        this.maxCount = maxCount;
        this.minCount = minCount;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Unit invoke(J.o_2 composer, Integer num) {
        // Unboxing throws NullPointerException on a null Integer.
        num.intValue();
        // Setting bit 0 of changedFlags before J.p_2.S turns 0 into 1 and 4 into 5, while odd
        // values pass unchanged.
        int flags = J.p_2.S(this.changedFlags | 1);
        y0.d_2 content = this.text;
        int max = this.maxCount;
        int min = this.minCount;
        TextComposables.richText(content, this.modifier, this.playerStyle, this.callback, this.option, this.wrap, max, min, this.extra, composer, flags);
        return Unit.INSTANCE;
    }
}
