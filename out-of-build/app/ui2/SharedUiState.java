/*
 * Keeps app-wide UI state in static fields: a screen mode and a search query, both built by
 * J.p_2.I with one policy. It also holds a message callback that starts as one ignoring its
 * string, a pending Intent and a first-run flag.
 */
package app.ui2;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SharedUiState {
    public static final J.d0_2 screen;
    public static Function1 onMessage;
    public static final J.d0_2 searchQuery;

    public static Intent pendingIntent;
    public static boolean firstRun;

    static {
        ScreenMode mode = ScreenMode.None;
        J.Q_2 policy = J.Q_2.q;
        screen = J.p_2.I(mode, policy);

        searchQuery = J.p_2.I("", policy);

        onMessage = MiscLambda.noOpCallback;
    }

    public static void setScreen(ScreenMode screen2) {
        Intrinsics.checkNotNullParameter(screen2, "<set-?>");
        screen.setValue(screen2);
    }
}
