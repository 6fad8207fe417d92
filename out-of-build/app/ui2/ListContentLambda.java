/*
 * Runs one of three single-argument callbacks selected by kind, all sharing a float and a subject
 * object whose type depends on kind. Kind 0 fills a w.e_2 receiver from an AppViewModel: an
 * optional clear-recents entry, then one entry per visible item with key, type and content
 * callbacks. Kind 1 forwards a long and the float to a q.X_2 unless its d() returns true. Kind 2
 * clamps the float into an A3.d_2 range and publishes the value with that range on a w0.i_2
 * receiver.
 */
package app.ui2;

import app.checkout.ViewModelItemLambda;
import com.calbenor.mobile.AppViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListContentLambda extends Lambda implements Function1 {
    public final int kind;
    public final float $width;
    public final Object $subject;

    /**
     * Sets kind 2, where the float is the value to clamp and the subject is its range; the other
     * constructor lets the caller pick kind.
     */
    public ListContentLambda(float width, A3.d_2 range) {
        super(1);
        this.kind = 2;
        this.$width = width;
        this.$subject = range;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                w.e_2 $this$LazyColumn = (w.e_2) obj;
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                AppViewModel model = (AppViewModel) this.$subject;
                // The clear entry is added only when the model is in its recent category and has
                // at least one visible item, and it is keyed by a fixed string.
                if (model.isRecentCategory() && !model.getVisibleItems().isEmpty()) {
                    ViewModelItemLambda clearItem = new ViewModelItemLambda(3, model);
                    o1.a_2.g($this$LazyColumn, "__clear_recents__", new R.a_2(clearItem, true, -816568498));
                }

                // The list is fetched once, and that one reference backs the count, the key and
                // type lambdas and the content, so they all see the same list.
                List alive = model.getVisibleItems();
                int size = alive.size();
                GuideItemLambda keyLambda = new GuideItemLambda(2, alive);
                GuideItemLambda typeLambda = new GuideItemLambda(3, alive);
                PlaylistItemContent content = new PlaylistItemContent(alive, model, this.$width);
                $this$LazyColumn.G(size, keyLambda, typeLambda, new R.a_2(content, true, -1091073711));

                return Unit.INSTANCE;
            }
            case 1: {
                long c = ((Number) obj).longValue();
                q.X_2 ps = (q.X_2) this.$subject;
                if (!ps.d()) {
                    ps.e(c, this.$width);
                }
                return Unit.INSTANCE;
            }
            default: {
                w0.i_2 $this$semantics = (w0.i_2) obj;
                Object rangeKey = w0.e_2.c;
                Float current = this.$width;
                A3.d_2 range = (A3.d_2) this.$subject;
                float end = range.b;
                float start = range.a;
                // An inverted range, such as start 5 and end 2, throws here before any clamping.
                if (!(start <= end)) {
                    String message = "Cannot coerce value to an empty range: " + range + ".";
                    throw new IllegalArgumentException(message);
                }

                // Clamp the value into the range before publishing it.
                if (A3.d_2.a(current, start) && !A3.d_2.a(start, current)) {
                    current = start;
                } else if (A3.d_2.a(end, current) && !A3.d_2.a(current, end)) {
                    current = end;
                }

                float floatValue = current.floatValue();
                w0.e_2 rangeInfo = new w0.e_2(floatValue, range);
                B3.c_2[] properties = w0.q_2.a;
                w0.r_2 rangeProperty = w0.o_2.c;
                B3.c_2 property = w0.q_2.a[1];
                rangeProperty.a($this$semantics, rangeInfo);
                return Unit.INSTANCE;
            }
        }
    }

    public ListContentLambda(Object subject, float width, int kind) {
        super(1);
        this.kind = kind;
        this.$subject = subject;
        this.$width = width;
    }
}
