/*
 * Composable callback that re-invokes MainScreenKt.errorPanel with every argument captured at
 * construction and the composer it receives. The second argument of invoke is ignored. Instead,
 * the stored changed value is ORed with 1 and passed through J.p_2.S before the call, and invoke
 * then returns Unit.
 */
package app.ui2;

import com.calbenor.mobile.AppViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CategoryScreen extends Lambda implements Function2 {
    public final PlayerDelegate content;
    public final AppViewModel   viewModel;
    public final int            index;
    public final boolean        isLoading;
    public final int            errorResId;
    public final Function0      onConfirm;
    public final B.m_2          onExit;
    /**
     * These are the flags captured when the callback was created, and they are reused on every
     * invoke.
     */
    public final int            changed;

    public CategoryScreen(PlayerDelegate content, AppViewModel viewModel, int index,
                          boolean isLoading, int errorResId, Function0 onConfirm,
                          B.m_2 onExit, int changed) {
        super(2);
        this.content = content;
        this.viewModel = viewModel;
        this.index = index;
        this.isLoading = isLoading;
        this.errorResId = errorResId;
        this.onConfirm = onConfirm;
        this.onExit = onExit;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        J.o_2 composer = (J.o_2) obj;
        MainScreenKt.errorPanel(
            content, viewModel, index, isLoading, errorResId, onConfirm, onExit, composer, J.p_2.S(changed | 1));
        return Unit.INSTANCE;
    }
}
