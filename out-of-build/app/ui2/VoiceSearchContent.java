/*
 * Draws the voice-search panel from a boolean argument, the composer and change flags. A true
 * argument gives a short hint and smaller sizes; false gives a title and the stored message, or a
 * fixed fallback text when the message is empty. Both branches then draw one text field bound to
 * queryState and a row of options: Cancelar, Falar de novo when showRetry is set, and Buscar.
 * Buscar and both keyboard actions wrap onSearch, and each callback object comes from composer.M()
 * unless a key check through composer.f is true or M returned J.k_2.a, in which case it is created
 * anew.
 */
package app.ui2;

import app.ui.ActionCallbackLambda;
import app.ui.compose.UiHelpers;
import app.viewmodel.jobs.StringResources;

public final class VoiceSearchContent extends v3.k_2 implements u3.f_2 {
    public final String message;
    public final boolean showRetry;
    public final A.d_2 fieldDecoration;
    public final u3.a_2 onSearch;
    public final J.W_2 queryState;
    public final Z.l_2 modifier;

    public VoiceSearchContent(String str, u3.a_2 action, Z.l_2 focusRequester, J.W_2 state, A.d_2 decoration, boolean z) {
        super(3);
        this.message = str;
        this.onSearch = action;
        this.modifier = focusRequester;
        this.queryState = state;
        this.fieldDecoration = decoration;
        this.showRetry = z;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        J.Q_2 emptyValue;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        J.o_2 composer = (J.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // When bits 14 of the flags are clear, 4 or 2 is or-ed in depending on
        // composer.g(booleanValue); for example flags 0 with g true become 4.
        if ((intValue & 14) == 0) {
            intValue |= composer.g(booleanValue) ? 4 : 2;
        }
        // If the flags masked with 91 equal 18 and composer.E() is true, only composer.R() runs
        // and nothing below is drawn.
        if ((intValue & 91) == 18 && composer.E()) {
            composer.R();
        } else {
            V.i_2 baseModifier = V.i_2.a;
            if (booleanValue) {
                composer.W(1715578413);
                H.V_2.b(StringResources.tr("Busca por voz: use o microfone do teclado ou digite"), null, AppColors.colorOutline, android.support.v4.media.session.b_2.b0(12.5d), null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
                UiHelpers.Column(composer, androidx.compose.foundation.layout.a_2.f(baseModifier, 10.0f));
                composer.r(false);
            } else {
                composer.W(1715912004);
                H.V_2.b(StringResources.tr("Busca por voz"), null, b0.r_2.c, android.support.v4.media.session.b_2.c0(19), D0.t.t, AppColors.iconSetAlt, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130962);
                UiHelpers.Column(composer, androidx.compose.foundation.layout.a_2.f(baseModifier, 8.0f));
                String str2 = this.message;
                // An empty message falls back to the same fixed text that SpeechPermissionAction
                // and StartListeningAction show.
                if (str2.length() == 0) {
                    str2 = StringResources.tr("Este aparelho não tem reconhecimento de voz próprio. Se o teclado tiver microfone, toque nele e fale; senão, digite.");
                }
                long color = AppColors.colorOutline;
                long fontSize = android.support.v4.media.session.b_2.b0(13.5d);
                H.V_2.b(str2, null, color, fontSize, null, null, 0L, new J0.g_2(3), android.support.v4.media.session.b_2.c0(19), 0, false, 0, 0, null, null, composer, 3072, 6, 129522);
                UiHelpers.Column(composer, androidx.compose.foundation.layout.a_2.f(baseModifier, 16.0f));
                composer.r(false);
            }
            J.W_2 state = this.queryState;
            String str3 = (String) state.getValue();
            y0.v_2 textStyle = new y0.v_2(b0.r_2.c, android.support.v4.media.session.b_2.c0(16), D0.t.t, null, 16777208);
            b0.M_2 colors = new b0.M_2(AppColors.colorOnPrimary);
            B.p0_2 keyboardOptions = new B.p0_2(0, 23);
            composer.W(2133587064);
            u3.a_2 callback = this.onSearch;
            boolean changed = composer.f(callback);
            Object remembered = composer.M();
            emptyValue = J.k_2.a;
            // The callback object is rebuilt when composer.f(callback) is true or composer.M()
            // returned J.k_2.a, and then handed to composer.h0; otherwise the object from M is
            // used as is.
            if (changed || remembered == emptyValue) {
                remembered = new ActionCallbackLambda(callback, 3);
                composer.h0(remembered);
            }
            u3.c_2 function1 = (u3.c_2) remembered;
            composer.r(false);
            composer.W(2133586328);
            boolean changed2 = composer.f(callback);
            Object remembered2 = composer.M();
            // Same rule for the second keyboard callback, built with the other
            // ActionCallbackLambda variant, 4 instead of 3.
            if (changed2 || remembered2 == emptyValue) {
                remembered2 = new ActionCallbackLambda(callback, 4);
                composer.h0(remembered2);
            }
            u3.c_2 function12 = (u3.c_2) remembered2;
            composer.r(false);
            B.o0_2 keyboardActions = new B.o0_2(function1, function12, 46);
            V.l_2 fieldModifier = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.a_2.d(baseModifier, 1.0f), this.modifier);
            composer.W(2133575618);
            Object remembered3 = composer.M();
            // This value-change callback has no key check, so it is created only when composer.M()
            // returns J.k_2.a, capturing queryState.
            if (remembered3 == emptyValue) {
                remembered3 = new B.s_2(17, state);
                composer.h0(remembered3);
            }
            u3.c_2 function13 = (u3.c_2) remembered3;
            composer.r(false);
            B.m0_2.d(str3, function13, fieldModifier, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, colors, R.f_2.b(composer, 1246637953, new B.P0_2(this.fieldDecoration, 5, state)), composer, 102432816);
            // The size passed here follows the boolean: 10 for true, 16 for false.
            UiHelpers.Column(composer, androidx.compose.foundation.layout.a_2.f(baseModifier, booleanValue ? 10.0f : 16.0f));
            V.l_2 modifierD = androidx.compose.foundation.layout.a_2.d(baseModifier, 1.0f);
            v.b_2 arrangement = v.h_2.a;
            // v.e_2(8) and V.a_2.v feed v.N_2.a to give rowPolicy, which is passed with localMap
            // into the node set up below.
            v.e_2 spacing = new v.e_2(8);
            composer.W(693286680);
            o0.H_2 rowPolicy = v.N_2.a(spacing, V.a_2.v, composer);
            composer.W(-1323940314);
            int compositeKey = composer.P;
            J.h0_2 localMap = composer.n();
            q0.j_2.j.getClass();
            q0.n_2 nodeFactory = q0.i_2.b;
            R.a_2 skippableContent = o0.V_2.h(modifierD);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            J.p_2.Q(composer, rowPolicy, q0.i_2.e);
            J.p_2.Q(composer, localMap, q0.i_2.d);
            q0.h_2 setHash = q0.i_2.f;
            // compositeKey is passed to o1.a_2.o when composer.O is true or composer.M() does not
            // equal it.
            if (composer.O || !v3.j_2.a(composer.M(), Integer.valueOf(compositeKey))) {
                o1.a_2.o(compositeKey, composer, compositeKey, setHash);
            }
            o1.a_2.p(0, skippableContent, new J.x0_2(composer), composer, 2058660585);
            String strW = StringResources.tr("Cancelar");
            V.l_2 modifierX = o1.a_2.x(1.0f);
            composer.W(173401370);
            // Cancelar's action is a RunStepLambda(0, 9) created under the same rebuild rule,
            // keyed on RunStepLambda.STEP_7.
            boolean zF = composer.f(RunStepLambda.STEP_7);
            Object remembered4 = composer.M();
            if (zF || remembered4 == emptyValue) {
                remembered4 = new RunStepLambda(0, 9);
                composer.h0(remembered4);
            }
            u3.a_2 action2 = (u3.a_2) remembered4;
            composer.r(false);
            SearchScreens.SearchOption(strW, false, modifierX, action2, composer, 48);
            composer.W(173402362);
            // The retry option is drawn only when showRetry is true; its RunStepLambda(0, 10) is
            // keyed on STEP_6 and it gets 1.2f where the other options get 1.0f.
            if (this.showRetry) {
                String strW2 = StringResources.tr("Falar de novo");
                V.l_2 modifierX2 = o1.a_2.x(1.2f);
                composer.W(173405400);
                boolean zF2 = composer.f(RunStepLambda.STEP_6);
                Object objM = composer.M();
                if (zF2 || objM == emptyValue) {
                    objM = new RunStepLambda(0, 10);
                    composer.h0(objM);
                }
                u3.a_2 action3 = (u3.a_2) objM;
                composer.r(false);
                SearchScreens.SearchOption(strW2, false, modifierX2, action3, composer, 48);
            }
            composer.r(false);
            String strW3 = StringResources.tr("Buscar");
            V.l_2 modifierX3 = o1.a_2.x(1.0f);
            composer.W(173408599);
            boolean zF3 = composer.f(callback);
            Object remembered5 = composer.M();
            if (zF3 || remembered5 == emptyValue) {
                // Buscar wraps onSearch in InvokeActionLambda and is the only option drawn with
                // true as its second argument.
                remembered5 = new InvokeActionLambda(callback, 13);
                composer.h0(remembered5);
            }
            u3.a_2 action22 = (u3.a_2) remembered5;
            composer.r(false);
            SearchScreens.SearchOption(strW3, true, modifierX3, action22, composer, 48);
            // o1.a_2.u receives the composer after the last option is drawn, whether or not the
            // retry option was shown.
            o1.a_2.u(composer, false, true, false, false);
        }
        return h3.v_2.a;
    }
}
