/*
 * Two-argument content block (composer, change flags) whose mode chooses what h draws. The
 * six-argument constructor stores its last argument as mode, and modes 0 and 1 pass the stored
 * modifier, progress, favorite flag and callback to SearchScreens.VoiceButton. The four-argument
 * constructor fixes mode 2, which draws a watch button, a favourite toggle and, for positive
 * progress, a watched-percentage label, wiring both buttons to PlayerActionLambda with the view
 * model and row item. The two Object fields hold different types per mode, so the casts in h only
 * hold for the constructor that set them.
 */
package app.ui2;

import com.calbenor.mobile.AppViewModel;
import app.viewmodel.jobs.RowItem;
import app.viewmodel.jobs.StringResources;

public final class PlayerActionsContent extends v3.k_2 implements u3.e_2 {
    public final int mode;
    public final float progress;
    public final boolean favorite;
    public final Object modelOrModifier;
    public final Object callbackOrSession;

    public PlayerActionsContent(float progress, boolean favorite, AppViewModel model, RowItem rowItem) {
        super(2);
        this.mode = 2;
        this.progress = progress;
        this.favorite = favorite;
        this.modelOrModifier = model;
        this.callbackOrSession = rowItem;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        h3.v_2 unit = h3.v_2.a;
        Object obj3 = this.callbackOrSession;
        Object obj4 = this.modelOrModifier;
        switch (this.mode) {
            case 0: {
                J.o_2 composer = (J.o_2) obj;
                ((Number) obj2).intValue();
                int flags = J.p_2.S(385);
                SearchScreens.VoiceButton((V.l_2) obj4, this.progress, this.favorite, (u3.c_2) obj3, composer, flags);
                return unit;
            }
            case 1: {
                J.o_2 composer2 = (J.o_2) obj;
                ((Number) obj2).intValue();
                int flags2 = J.p_2.S(385);
                SearchScreens.VoiceButton((V.l_2) obj4, this.progress, this.favorite, (u3.c_2) obj3, composer2, flags2);
                return unit;
            }
            default: {
                J.o_2 composer3 = (J.o_2) obj;
                int intValue = ((Number) obj2).intValue();
                // When the flags masked with 11 equal 2 and composer3.E() is true, only
                // composer3.R() runs and nothing is drawn.
                if ((intValue & 11) == 2 && composer3.E()) {
                    composer3.R();
                } else {
                    AppViewModel appViewModel = (AppViewModel) obj4;
                    RowItem rowItem = (RowItem) obj3;
                    float f10 = this.progress;
                    // Any progress above zero, even 0.01f, labels the button Continuar; zero or
                    // below gives Assistir.
                    String strW = StringResources.tr(f10 > 0.0f ? "Continuar" : "Assistir");
                    PinDialogHelper.ActionButton(strW, android.support.v4.media.session.b_2.Z(), true, false, true, new PlayerActionLambda(appViewModel, rowItem, 4), composer3, 24960, 8);
                    boolean z2 = this.favorite;
                    String strW2 = StringResources.tr(z2 ? "Desfavoritar" : "Favoritar");
                    PinDialogHelper.ActionButton(strW2, z2 ? j0.c_2.x() : e4.l_2.v(), false, false, false, new PlayerActionLambda(appViewModel, rowItem, 5), composer3, 384, 24);
                    if (f10 > 0.0f) {
                        // Progress is scaled by 100 and truncated by the int cast: 0.456f becomes
                        // 45.6, then 45, shown as 45% assistido.
                        H.V_2.b(StringResources.trFormat("%s%% assistido", (int) (f10 * 100)), null, AppColors.colorOutline, android.support.v4.media.session.b_2.c0(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 3456, 0, 131058);
                    }
                }
                return unit;
            }
        }
    }

    public PlayerActionsContent(V.l_2 modifier, float progress, boolean favorite, u3.c_2 onStateChanged, int flags, int changed) {
        super(2);
        this.mode = changed;
        this.modelOrModifier = modifier;
        this.progress = progress;
        this.favorite = favorite;
        this.callbackOrSession = onStateChanged;
    }
}
