/*
 * One-argument lambda bound to one MutableState. A kind fixed at construction decides how the
 * argument is converted before it is stored, or whether it goes to a function held in the state
 * instead. Kinds 0 to 18 end in their own case and return Unit. Any other kind treats the argument
 * as a Number and returns the Float that the stored Function1 produces.
 */
package app.checkout;

import android.content.res.Configuration;

import androidx.compose.runtime.MutableState;

import app.ui2.AppTheme;
import app.ui2.ImageLoader;
import app.ui2.SearchScreens;
import app.ui2.TextFilters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class StateSetterLambda extends Lambda implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetterLambda(int kind, MutableState state) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                List items = (List) obj;
                mutableState.setValue(items);
                return Unit.INSTANCE;
            case 1:
                long it = ((a0.c_2) obj).a;
                ((Function1) mutableState.getValue()).invoke(new a0.c_2(it));
                return Unit.INSTANCE;
            case 2:
                // Unboxing throws NullPointerException on a null argument, in kinds 2, 3, 14 and
                // 15 alike.
                boolean it2 = ((Boolean) obj).booleanValue();
                mutableState.setValue(Boolean.valueOf(it2));
                return Unit.INSTANCE;
            case 3:
                boolean it3 = ((Boolean) obj).booleanValue();
                b0.z_2 style = AppTheme.brushPrimary;
                mutableState.setValue(Boolean.valueOf(it3));
                return Unit.INSTANCE;
            case 4:
                Z.o_2 keyevent = (Z.o_2) obj;
                Intrinsics.checkNotNullParameter(keyevent, "it");
                // Kinds 4 and 16 store the key's a() result, not the key itself.
                mutableState.setValue(keyevent.a());
                return Unit.INSTANCE;
            case 5:
                String txt = (String) obj;
                Intrinsics.checkNotNullParameter(txt, "it");
                mutableState.setValue((String) TextFilters.filterNone.invoke(txt));
                return Unit.INSTANCE;
            case 6:
                String txt2 = (String) obj;
                Intrinsics.checkNotNullParameter(txt2, "it");
                // The text kinds differ only in the first argument given to ImageLoader.limit: 64
                // for kinds 6, 7, 11 and 12, 600 for kinds 8 and 9, and 200 for kind 10.
                mutableState.setValue(ImageLoader.limit(64, txt2));
                return Unit.INSTANCE;
            case 7:
                String txt3 = (String) obj;
                Intrinsics.checkNotNullParameter(txt3, "it");
                mutableState.setValue(ImageLoader.limit(64, txt3));
                return Unit.INSTANCE;
            case 8:
                String txt4 = (String) obj;
                Intrinsics.checkNotNullParameter(txt4, "it");
                mutableState.setValue(ImageLoader.limit(600, txt4));
                return Unit.INSTANCE;
            case 9:
                String value = (String) obj;
                // The null check reports the argument as tx rather than it; otherwise the behavior
                // matches kind 8.
                Intrinsics.checkNotNullParameter(value, "tx");
                mutableState.setValue(ImageLoader.limit(600, value));
                return Unit.INSTANCE;
            case 10:
                String value2 = (String) obj;
                Intrinsics.checkNotNullParameter(value2, "it");
                mutableState.setValue(ImageLoader.limit(200, value2));
                return Unit.INSTANCE;
            case 11:
                String itv = (String) obj;
                Intrinsics.checkNotNullParameter(itv, "it");
                mutableState.setValue(ImageLoader.limit(64, itv));
                return Unit.INSTANCE;
            case 12:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                mutableState.setValue(ImageLoader.limit(64, text));
                return Unit.INSTANCE;
            case 13:
                Z.o_2 key = (Z.o_2) obj;
                Intrinsics.checkNotNullParameter(key, "it");
                int ordinal = key.ordinal();
                // The first three constants count as active, the fourth as inactive
                boolean active = true;
                // Any ordinal above 3 throws F3.p_2 before the state is written; for example,
                // ordinal 2 stores true and ordinal 3 stores false.
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        throw new F3.p_2();
                    }
                    active = false;
                }
                mutableState.setValue(Boolean.valueOf(active));
                return Unit.INSTANCE;
            case 14:
                boolean it4 = ((Boolean) obj).booleanValue();
                mutableState.setValue(Boolean.valueOf(it4));
                return Unit.INSTANCE;
            case 15:
                boolean it5 = ((Boolean) obj).booleanValue();
                mutableState.setValue(Boolean.valueOf(it5));
                return Unit.INSTANCE;
            case 16:
                Z.o_2 state = (Z.o_2) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                mutableState.setValue(state.a());
                return Unit.INSTANCE;
            case 17:
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "it");
                // Kind 17 stores the result of D3.j_2.I0 called with 80 as its first argument.
                String shortened = D3.j_2.I0(80, input);
                ArrayList entries = SearchScreens.entries;
                mutableState.setValue(shortened);
                return Unit.INSTANCE;
            case 18:
                Configuration conf = (Configuration) obj;
                // The copy constructor stores a separate Configuration, so later changes to the
                // passed object do not alter the stored value.
                mutableState.setValue(new Configuration(conf));
                return Unit.INSTANCE;
        }
        // Only kinds without a case reach this point. The argument is boxed back to Float and
        // handed to the stored Function1, whose result must be a Float.
        float floatValue = ((Number) obj).floatValue();
        return (Float) ((Function1) mutableState.getValue()).invoke(floatValue);
    }
}
