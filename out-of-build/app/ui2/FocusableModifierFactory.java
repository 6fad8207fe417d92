/*
 * Produces a modifier that attaches one focus requester to the receiver modifier. A new Z.l_2, and
 * a RetryOnFailure around it, are built only when the composer slot reads back as empty; otherwise
 * the stored objects are reused. The RetryOnFailure goes to J.p_2.e keyed on unit, and f returns
 * modifier.j of the focus modifier built from that requester. INSTANCE is the only instance this
 * class creates.
 */
package app.ui2;

public final class FocusableModifierFactory extends v3.k_2 implements u3.f_2 {
    public static final FocusableModifierFactory INSTANCE = new FocusableModifierFactory(3);

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        J.o_2 composer;
        V.l_2 modifier = (V.l_2) obj;
        J.o_2 composer2 = (J.o_2) obj2;
        ((Number) obj3).intValue();
        v3.j_2.e(modifier, "$this$composed");
        // The three W calls here and below are closed by three r(false) calls, the last one just
        // before the return.
        composer2.W(-166419120);
        composer2.W(-1330165835);
        Object rememberedValue = composer2.M();
        Object empty = J.k_2.a;
        if (rememberedValue == empty) {
            Z.l_2 newRequester = new Z.l_2();
            composer2.h0(newRequester);
            rememberedValue = newRequester;
        }
        Z.l_2 focusRequester = (Z.l_2) rememberedValue;
        composer2.r(false);
        h3.v_2 unit = h3.v_2.a;
        composer2.W(-1330162345);
        Object rememberedValue2 = composer2.M();
        if (rememberedValue2 == empty) {
            composer = composer2;
            rememberedValue2 = new RetryOnFailure(focusRequester, null);
            composer.h0(rememberedValue2);
        } else {
            composer = composer2;
        }
        u3.e_2 function2 = (u3.e_2) rememberedValue2;
        composer.r(false);
        J.p_2.e(composer, unit, function2);
        V.l_2 focusModifier = androidx.compose.ui.focus.a_2.b(V.i_2.a, focusRequester);
        composer.r(false);
        return modifier.j(focusModifier);
    }

    public FocusableModifierFactory(int i) {
        super(i);
    }
}
