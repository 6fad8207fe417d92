/*
 * Deferred writer of one captured string into a J.W_2 state: when run, it cleans the string
 * according to kind and sets the state to the result. Kind 0 applies MiscLambda.sanitizeCode. Kind
 * 3 passes the string through LoginScreen.cleanText with 200, and every other kind uses 64.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TruncatedValueSetter extends Lambda implements Function0 {
    public final int kind;
    public final String $value;
    public final J.W_2 $state;

    public TruncatedValueSetter(String str, J.W_2 mutableState, int i) {
        super(0);
        this.kind = i;
        this.$value = str;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        J.W_2 state = this.$state;
        String value = this.$value;

        switch (this.kind) {
            case 0: {
                // The value and state never change, so running the setter again writes the same
                // cleaned value.
                String cleanText = (String) MiscLambda.sanitizeCode.invoke(value);
                J.M0 m0 = LoginScreen.compactLocal;
                state.setValue(cleanText);
                return unit;
            }
            case 1:
                state.setValue(LoginScreen.cleanText(64, value));
                return unit;
            case 2:
                state.setValue(LoginScreen.cleanText(64, value));
                return unit;
            case 3:
                state.setValue(LoginScreen.cleanText(200, value));
                return unit;
            case 4:
                state.setValue(LoginScreen.cleanText(64, value));
                return unit;
            default:
                state.setValue(LoginScreen.cleanText(64, value));
                return unit;
        }
    }
}
