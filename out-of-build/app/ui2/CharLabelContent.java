/*
 * Renders one stored character as text through H.V_2.b, with fixed styling arguments and
 * AppColors.iconSetAlt, each time it is invoked with a composer and change flags.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CharLabelContent extends Lambda implements Function2 {
    public final char character;

    public CharLabelContent(char character) {
        super(2);
        this.character = character;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        J.o_2 composer = (J.o_2) value;
        // The text is skipped via composer.R() when changed & 0xb equals 2 and composer.E() is
        // true; for example changed 6 gives 6 & 0xb = 2.
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            String label = String.valueOf(this.character);
            H.V_2.b(label, null, b0.r_2.c, android.support.v4.media.session.b_2.c0(22), D0.t.t, AppColors.iconSetAlt, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130962);
        }
        return Unit.INSTANCE;
    }
}
