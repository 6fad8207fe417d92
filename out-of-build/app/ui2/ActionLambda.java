/*
 * Runs one of three click actions picked by kind, with target as the receiver and arg as the
 * argument. fromViewModel switches the branch inside each kind, and b() returns h3.v_2.a on every
 * path.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;

import com.calbenor.mobile.AppViewModel;
import app.viewmodel.jobs.RowItem;

public final class ActionLambda extends v3.k_2 implements u3.a_2 {
    public final int kind;
    public final boolean fromViewModel;
    public final Object target;
    public final Object arg;

    public ActionLambda(int i, Object target, Object arg, boolean z) {
        super(0);
        this.kind = i;
        this.fromViewModel = z;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                if (this.fromViewModel) {
                    ((AppViewModel) this.target).resetSearch();
                } else {
                    Context obj = (Context) this.arg;
                    // A Context that is not an Activity, or a null arg, leaves the task where it
                    // is, because instanceof is false for null.
                    Activity activity = obj instanceof Activity ? (Activity) obj : null;
                    if (activity != null) {
                        activity.moveTaskToBack(true);
                    }
                }
                return h3.v_2.a;
            case 1: {
                AppViewModel model = (AppViewModel) this.target;
                // The drawer toggles only when fromViewModel is set and a stream id is playing.
                // Otherwise arg is played, so arg must be a RowItem on that path.
                if (this.fromViewModel && model.getPlayingStreamId() != null) {
                    model.setDrawerOpen(!((Boolean) model.drawerOpen.getValue()));
                } else {
                    model.playItem((RowItem) this.arg);
                }
                return h3.v_2.a;
            }
            default:
                // Kind 2 and any higher kind do nothing unless fromViewModel is set. In that case
                // the key string is passed to store.a.b.
                if (this.fromViewModel) {
                    y2.e_2 store = (y2.e_2) this.target;
                    String str = (String) this.arg;
                    v3.j_2.e(str, "key");
                    store.a.b(str);
                }
                return h3.v_2.a;
        }
    }
}
