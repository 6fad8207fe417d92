/*
 * Composable lambda that forwards its captured view model, modifier, content callback and size,
 * together with the composer it is invoked with, to MainScreenKt.channelRow.
 */
package app.ui2;

import com.calbenor.mobile.AppViewModel;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScreenContentLambda2 extends Lambda implements Function2 {
    public final Z.l_2 modifier;
    public final Function0 content;
    public final float size;
    public final int changedFlags;
    public final AppViewModel viewModel;

    public ScreenContentLambda2(AppViewModel model, Z.l_2 modifier, Function0 content, float size, int changedFlags) {
        super(2);
        this.viewModel = model;
        this.modifier = modifier;
        this.content = content;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // The lowest bit of changedFlags is forced on before the value goes to J.p_2.S; for
        // example, changedFlags 6 becomes 7.
        int changed = J.p_2.S(changedFlags | 1);
        ((Number) flagsArg).intValue();
        MainScreenKt.channelRow(viewModel, this.modifier, content, size, composer, changed);
        return Unit.INSTANCE;
    }
}
