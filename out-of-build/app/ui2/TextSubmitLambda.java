/*
 * Wraps a two-argument submit handler so it can be called with the text alone. Each call builds a
 * TruncatedValueSetter over the text and the captured J.W_2 state, then hands both to onSubmit.
 * The handler decides whether and when to run the setter, and running it is what writes the
 * cleaned text into the state. Kinds 0 to 4 pass the same kind to the setter; any other kind
 * passes 5.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextSubmitLambda extends Lambda implements Function1 {
    public final int kind;
    public final Function2 $onSubmit;
    public final J.W_2 $inputState$delegate;

    public TextSubmitLambda(Function2 function2, J.W_2 mutableState$delegate, int field) {
        super(1);
        this.kind = field;
        this.$onSubmit = function2;
        this.$inputState$delegate = mutableState$delegate;
    }

    @Override
    public final Object invoke(Object obj) {

        // Setter kind 0 cleans through MiscLambda.sanitizeCode, kind 3 through
        // LoginScreen.cleanText with 200, and the rest through cleanText with 64.
        switch (this.kind) {

            case 0: {
                String tx = (String) obj;
                // A null text fails here, before any setter is built or the handler runs.
                Intrinsics.checkNotNullParameter(tx, "tx");

                TruncatedValueSetter setter = new TruncatedValueSetter(tx, this.$inputState$delegate, 0);

                this.$onSubmit.invoke(tx, setter);

                break;
            }

            case 1: {
                String tx = (String) obj;
                Intrinsics.checkNotNullParameter(tx, "tx");

                TruncatedValueSetter setter = new TruncatedValueSetter(tx, this.$inputState$delegate, 1);

                this.$onSubmit.invoke(tx, setter);

                break;
            }

            case 2: {
                String tx = (String) obj;
                Intrinsics.checkNotNullParameter(tx, "tx");

                TruncatedValueSetter setter = new TruncatedValueSetter(tx, this.$inputState$delegate, 2);

                this.$onSubmit.invoke(tx, setter);

                break;
            }

            case 3: {
                String tx = (String) obj;
                Intrinsics.checkNotNullParameter(tx, "tx");

                TruncatedValueSetter setter = new TruncatedValueSetter(tx, this.$inputState$delegate, 3);

                this.$onSubmit.invoke(tx, setter);

                break;
            }

            case 4: {
                String tx = (String) obj;
                Intrinsics.checkNotNullParameter(tx, "tx");

                TruncatedValueSetter setter = new TruncatedValueSetter(tx, this.$inputState$delegate, 4);

                this.$onSubmit.invoke(tx, setter);

                break;
            }

            default: {
                String tx = (String) obj;
                Intrinsics.checkNotNullParameter(tx, "tx");

                TruncatedValueSetter setter = new TruncatedValueSetter(tx, this.$inputState$delegate, 5);

                this.$onSubmit.invoke(tx, setter);
            }
        }
        return Unit.INSTANCE;
    }
}
