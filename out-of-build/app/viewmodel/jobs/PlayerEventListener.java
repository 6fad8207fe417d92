/*
 * Player listener whose callbacks all do nothing except E and H. Those two both run whatever
 * PlayerGlobals.defaultAction holds at the moment of the call. Every other override has an empty
 * body and ignores its arguments, so this listener only turns those two events into calls of one
 * shared action. Assigning a new value to defaultAction changes what these events do without
 * registering another listener.
 */
package app.viewmodel.jobs;

import java.util.List;

public final class PlayerEventListener implements o1.O_2 {
    @Override
    public final void A(o1.H_2 error) {
    }

    @Override
    public final void B(List cues) {
    }

    @Override
    public final void C(o1.K_2 metadata) {
    }

    @Override
    public final void D(int volume, boolean muted) {
    }

    @Override
    public final void E(int reason, boolean enabled) {
        ((u3.a_2) PlayerGlobals.defaultAction).b();
    }

    @Override
    public final void F(o1.W_2 timeline, int reason) {
    }

    @Override
    public final void G(o1.Q_2 player, o1.N_2 events) {
    }

    @Override
    public final void H(boolean isPlaying) {
        ((u3.a_2) PlayerGlobals.defaultAction).b();
    }

    @Override
    public final void a(int value) {
    }

    @Override
    public final void b(int value) {
    }

    @Override
    public final void c(boolean enabled) {
    }

    @Override
    public final void d(o1.C_2 mediaItem, int reason) {
    }

    @Override
    public final void e(int value) {
    }

    @Override
    public final void f(o1.K_2 metadata) {
    }

    @Override
    public final void g(o1.F value) {
    }

    @Override
    public final void h(o1.b0_2 value) {
    }

    @Override
    public final void i(o1.M_2 parameters) {
    }

    @Override
    public final void k(boolean enabled) {
    }

    @Override
    public final void m(int width, int height) {
    }

    @Override
    public final void n(int value) {
    }

    @Override
    public final void o(o1.g0_2 value) {
    }

    @Override
    public final void p(o1.d0_2 value) {
    }

    @Override
    public final void s(int reason, o1.P_2 oldPosition, o1.P_2 newPosition) {
    }

    @Override
    public final void t(o1.L_2 value) {
    }

    @Override
    public final void u(boolean enabled) {
    }

    @Override
    public final void v() {
    }

    @Override
    public final void x(q1.c_2 cueGroup) {
    }

    @Override
    public final void y(boolean enabled) {
    }
}
