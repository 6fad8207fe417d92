/*
 * Reacts to lifecycle events for one of two targets, chosen by kind. Kind 0 treats target as an
 * AppViewModel: on ON_RESUME, while the account is expired or activation is showing, it passes a
 * new SessionStartTask to F3.A_2.q with the scope from androidx.lifecycle.I_2.i. Any other kind
 * treats target as a y2.e_2 and sets its f to true on ON_START and to false on ON_STOP. All other
 * events do nothing.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

public final class LifecycleEventHandler implements androidx.lifecycle.r_2 {
    public final int kind;
    public final Object target;

    public LifecycleEventHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void e(androidx.lifecycle.t source, androidx.lifecycle.n_2 event) {
        switch (this.kind) {
            case 0:
                AppViewModel viewModel = (AppViewModel) this.target;
                if (event == androidx.lifecycle.n_2.ON_RESUME && (viewModel.accountStatus().equals("expired") || ((Boolean) viewModel.showActivation.getValue()).booleanValue())) {
                    F3.A_2.q(androidx.lifecycle.I_2.i(viewModel), null, new SessionStartTask(viewModel, null), 3);
                    return;
                }
                return;
            default:
                y2.e_2 observer = (y2.e_2) this.target;
                v3.j_2.e(observer, "this$0");
                if (event == androidx.lifecycle.n_2.ON_START) {
                    observer.f = true;
                    return;
                } else if (event == androidx.lifecycle.n_2.ON_STOP) {
                    observer.f = false;
                    return;
                } else {
                    return;
                }
        }
    }
}
