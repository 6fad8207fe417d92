/*
 * Recomposition callback that re-runs TextComposables.plainText with the nine values captured at
 * construction plus the composer it is given, then returns Unit.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlayerContentLambda extends Lambda implements Function2<J.o_2, Integer, Unit> {
    public final String text;
    public final V.l_2 modifier;
    public final y0.v_2 playerStyle;
    public final Function1 callback;
    public final int option;
    public final boolean wrap;
    public final int maxCount;
    public final int minCount;
    public final int changedFlags;

    public PlayerContentLambda(String text, V.l_2 modifier, y0.v_2 playerStyle, Function1 function1, int option, boolean wrap, int maxCount, int minCount, int changedFlags) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.playerStyle = playerStyle;
        this.callback = function1;
        this.option = option;
        this.wrap = wrap;
        this.maxCount = maxCount;
        this.minCount = minCount;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Unit invoke(J.o_2 composer, Integer num) {
        // Unboxing the Integer throws NullPointerException when it is null.
        num.intValue();
        // Bit 0 of changedFlags is forced on before J.p_2.S sees it; for example, 6 becomes 7 and
        // 7 stays 7.
        int flags = J.p_2.S(this.changedFlags | 1);
        boolean wrapping = this.wrap;
        int max = this.maxCount;
        TextComposables.plainText(this.text, this.modifier, this.playerStyle, this.callback, this.option, wrapping, max, this.minCount, composer, flags);
        return Unit.INSTANCE;
    }
}
