/*
 * Forwards its stored character to the callback as a one-character String on each invoke, so '7'
 * is passed as "7".
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CharInputAction extends Lambda implements Function0 {
    public final Function1 callback;
    public final char character;

    public CharInputAction(Function1 callback, char character) {
        super(0);
        this.callback = callback;
        this.character = character;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(String.valueOf(this.character));
        return Unit.INSTANCE;
    }
}
