/*
 * Submit action for the login forms. It trims the text in three states and hands it to the view
 * model. Variant 0 treats the first state as an access code and passes a CodeVerifyCoroutine to
 * throttleAction. Any other variant treats the first state as a server address and calls
 * loginXtream.
 */
package app.ui2;

import app.viewmodel.jobs.CodeVerifyCoroutine;
import com.calbenor.mobile.AppViewModel;
import functions.Function0;
import kotlincore.Unit;
import kotlininternal.Intrinsics;
import kotlininternal.Lambda;
import runtime.MutableState;
import text.StringTrims;

public final class LoginSubmitAction extends Lambda implements Function0 {
    /**
     * Only 0 selects the code flow. Every other value selects the server login flow.
     */
    public final int variant;
    public final AppViewModel $viewModel;
    /**
     * Holds the access code for variant 0 and the server address for other variants.
     */
    public final MutableState $codeState;
    public final MutableState $userState;
    public final MutableState $passState;

    public LoginSubmitAction(AppViewModel viewModel, MutableState codeState, MutableState userState, MutableState passState, int variant) {
        super(0);
        this.variant = variant;
        this.$viewModel = viewModel;
        this.$codeState = codeState;
        this.$userState = userState;
        this.$passState = passState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Each value is trimmed before use. For example, "  ab12 " becomes "ab12", and a
                // field holding only spaces becomes an empty string.
                String code = StringTrims.trim((String) this.$codeState.getValue()).toString();
                String user = StringTrims.trim((String) this.$userState.getValue()).toString();
                String pass = StringTrims.trim((String) this.$passState.getValue()).toString();
                AppViewModel appViewModel = this.$viewModel;
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(user, "user");
                Intrinsics.checkNotNullParameter(pass, "pass");
                // The coroutine is created with a null continuation and given to throttleAction;
                // it is not launched here.
                appViewModel.throttleAction(new CodeVerifyCoroutine(code, appViewModel, user, pass, null));
                return Unit.INSTANCE;
            }
            default: {
                String server = StringTrims.trim((String) this.$codeState.getValue()).toString();
                String user = StringTrims.trim((String) this.$userState.getValue()).toString();
                String pass = StringTrims.trim((String) this.$passState.getValue()).toString();
                AppViewModel appViewModel = this.$viewModel;
                Intrinsics.checkNotNullParameter(server, "server");
                Intrinsics.checkNotNullParameter(user, "user");
                Intrinsics.checkNotNullParameter(pass, "pass");
                // Receives the trimmed server, user and password directly.
                appViewModel.loginXtream(server, user, pass);
                return Unit.INSTANCE;
            }
        }
    }
}
