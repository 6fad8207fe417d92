/*
 * Supplies the body of a LazyColumn: when invoked with the LazyListScope receiver, it registers
 * one lazy row per element of the captured list. The second and third arguments of items are
 * GuideItemLambda instances of kinds 8 and 9 over the same list. Every row is drawn by a
 * ChannelRowContent built from the captured view model, state, callbacks, style and dimension
 * values.
 */
package app.ui2;

import androidx.compose.foundation.lazy.LazyListScope;
import app.compose.ComposableContent;
import app.runtime.ComposeState;
import app.ui.actions.ActionCallback;
import app.ui.style.ListStyle;
import app.ui.style.TextStyleHolder;
import com.calbenor.mobile.AppViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class ListContentLazy extends Lambda implements Function1 {
    public final List items;
    public final AppViewModel viewModel;
    public final ComposeState sortOrder;
    public final int selectedCount;
    public final ActionCallback scrollState;
    public final ListStyle callbacks;
    public final float itemSpacing;
    public final TextStyleHolder dropdownState;
    public final CoroutineScope listState;
    public final long contentPadding;
    public final long width;
    public final long height;

    /**
     * Stores the twelve captured values unchanged; invoke passes them to ChannelRowContent in this
     * same order, so adding or reordering a parameter means changing both places.
     */
    public ListContentLazy(List list, AppViewModel appViewModel, ComposeState listItemState, int i, ActionCallback actionCallback, ListStyle listStyle, float f, TextStyleHolder textStyleHolder, CoroutineScope coroutineScope, long j, long j2, long j3) {
        super(1);
        this.items = list;
        this.viewModel = appViewModel;
        this.sortOrder = listItemState;
        this.selectedCount = i;
        this.scrollState = actionCallback;
        this.callbacks = listStyle;
        this.itemSpacing = f;
        this.dropdownState = textStyleHolder;
        this.listState = coroutineScope;
        this.contentPadding = j;
        this.width = j2;
        this.height = j3;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // Throws if the receiver scope is null, before any rows are registered.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        List list = this.items;
        // The size is taken once here, so the count registered is the list length at this call; an
        // empty list registers zero rows.
        int size = list.size();
        GuideItemLambda guideItemLambda = new GuideItemLambda(8, list);
        GuideItemLambda guideItemLambda2 = new GuideItemLambda(9, list);
        // Arguments follow LazyListScope.items(count, key, contentType, itemContent): the two
        // GuideItemLambda instances fill the key and contentType slots, and the ComposableContent
        // wrapper holds the row composable.
        lazyListScope.items(size, guideItemLambda, guideItemLambda2, new ComposableContent(new ChannelRowContent(list, this.viewModel, this.sortOrder, this.selectedCount, this.scrollState, this.callbacks, this.itemSpacing, this.dropdownState, this.listState, this.contentPadding, this.width, this.height), true, -1091073711));
        return Unit.INSTANCE;
    }
}
