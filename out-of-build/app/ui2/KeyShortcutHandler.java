/*
 * Handles key events for the player screen: a(Object) unwraps the native KeyEvent and walks an
 * ordered chain of checks, where the first match updates the shared state holders and returns.
 * Several paths restart the hide timer through PlayerControls.resetTimestamp, and the isSeeking
 * flag decides whether the seek branch and the j0.a_2.g/s/c/d branch run at all. Only events whose
 * type j0.c_2.z reports as 2 are handled; any other returns false with no state changed.
 */
package app.ui2;

import android.view.KeyEvent;
import app.viewmodel.jobs.ScreenUtils;

public final class KeyShortcutHandler extends v3.k_2 implements u3.c_2 {
    public final v1.m_2 player;
    public final J.W_2 controlsState;
    public final J.W_2 isPlaying;
    public final J.W_2 pausedByKey;
    public final J.b0_2 hideTimer;
    public final J.W_2 isSeeking;
    public final J.W_2 seekLabel;

    public KeyShortcutHandler(v1.m_2 pipPlayer, J.W_2 mutableState, J.W_2 mutableState2, J.W_2 mutableState3, J.b0_2 countdownTimer, J.W_2 mutableState4, J.W_2 mutableState5) {
        super(1);
        this.player = pipPlayer;
        this.controlsState = mutableState;
        this.isPlaying = mutableState2;
        this.pausedByKey = mutableState3;
        this.hideTimer = countdownTimer;
        this.isSeeking = mutableState4;
        this.seekLabel = mutableState5;
    }

    @Override
    public final Object a(Object obj) {
        KeyEvent nativeEvent = ((j0.b_2) obj).a;
        int type = j0.c_2.z(nativeEvent);
        Boolean valueOf = Boolean.valueOf(false);
        if (type != 2) {
            return valueOf;
        }
        v1.m_2 pipPlayer = this.player;
        J.W_2 mutableState = this.controlsState;
        J.W_2 mutableState2 = this.isPlaying;
        J.W_2 mutableState3 = this.pausedByKey;
        J.b0_2 countdownTimer = this.hideTimer;
        J.W_2 mutableState4 = this.isSeeking;
        J.W_2 mutableState5 = this.seekLabel;
        // Checked first: while controls are visible, j0.a_2.b only hides them, before any of the
        // playing or seeking checks can react to it.
        if (mutableState.getValue() != ControlsVisibility.NONE && j0.a_2.a(ScreenUtils.packIntToLong(nativeEvent.getKeyCode()), j0.a_2.b)) {
            mutableState.setValue(ControlsVisibility.NONE);
            return Boolean.TRUE;
        }
        // While isPlaying is true every key stops here: pausedByKey is set and the timer
        // restarted, and the result is true for every key except j0.a_2.b, which returns false.
        if (((Boolean) mutableState2.getValue()).booleanValue()) {
            mutableState3.setValue(Boolean.TRUE);
            PlayerControls.resetTimestamp(countdownTimer);
            return Boolean.valueOf(!j0.a_2.a(ScreenUtils.packIntToLong(nativeEvent.getKeyCode()), j0.a_2.b));
        }
        if (j0.a_2.a(ScreenUtils.packIntToLong(nativeEvent.getKeyCode()), j0.a_2.L) || j0.a_2.a(ScreenUtils.packIntToLong(nativeEvent.getKeyCode()), j0.a_2.J) || j0.a_2.a(ScreenUtils.packIntToLong(nativeEvent.getKeyCode()), j0.a_2.K)) {
            // Calls l() when C() is true and R() otherwise, then sets isSeeking, so the two
            // isSeeking-guarded branches below are skipped for later keys.
            if (((G.s_2) pipPlayer).C()) {
                ((G.s_2) pipPlayer).l();
            } else {
                ((G.s_2) pipPlayer).R();
            }
            mutableState4.setValue(Boolean.TRUE);
            PlayerControls.resetTimestamp(countdownTimer);
            return Boolean.TRUE;
        }
        if (!((Boolean) mutableState4.getValue()).booleanValue() && (j0.a_2.a(ScreenUtils.packIntToLong(nativeEvent.getKeyCode()), j0.a_2.e) || j0.a_2.a(ScreenUtils.packIntToLong(nativeEvent.getKeyCode()), j0.a_2.f))) {
            long j = j0.a_2.f;
            // j0.a_2.f seeks by 10000 and shows "+10 s"; j0.a_2.e seeks by -10000 and shows the
            // minus-sign label. The timer is handed to seekBy here instead of going through
            // resetTimestamp.
            PlayerControls.seekBy(pipPlayer, countdownTimer, j0.a_2.a(ScreenUtils.packIntToLong(nativeEvent.getKeyCode()), j) ? 10000L : -10000L);
            mutableState5.setValue(j0.a_2.a(ScreenUtils.packIntToLong(nativeEvent.getKeyCode()), j) ? "+10 s" : "\u221210 s");
            return Boolean.TRUE;
        }
        if (!((Boolean) mutableState4.getValue()).booleanValue() && (j0.a_2.a(ScreenUtils.packIntToLong(nativeEvent.getKeyCode()), j0.a_2.g) || j0.a_2.a(ScreenUtils.packIntToLong(nativeEvent.getKeyCode()), j0.a_2.s) || j0.a_2.a(ScreenUtils.packIntToLong(nativeEvent.getKeyCode()), j0.a_2.c) || j0.a_2.a(ScreenUtils.packIntToLong(nativeEvent.getKeyCode()), j0.a_2.d))) {
            mutableState4.setValue(Boolean.TRUE);
            PlayerControls.resetTimestamp(countdownTimer);
            return Boolean.TRUE;
        }
        // Unmatched keys still restart the hide timer but return false.
        PlayerControls.resetTimestamp(countdownTimer);
        return valueOf;
    }
}
