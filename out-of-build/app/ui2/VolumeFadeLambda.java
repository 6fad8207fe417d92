/*
 * Handles a key event by scaling the held volume state. When keyEvent.d() is true and volume.k()
 * is above 0.5, volume.l receives 0.9 times that value. Both modes behave the same.
 */
package app.ui2;

public final class VolumeFadeLambda extends v3.k_2 implements u3.c_2 {
    public final int mode;
    public final J.Z_2 volume;

    public VolumeFadeLambda(J.Z_2 volume, int i) {
        super(1);
        this.mode = i;
        this.volume = volume;
    }

    @Override
    public final Object a(Object p0) {
        switch (mode) {
        case 0: {
            y0.t keyEvent = (y0.t) p0;
            v3.j_2.e(keyEvent, "it");
            if (keyEvent.d()) {
                // If k() returns what l() was given, repeated events go 0.6, 0.54, 0.486, and then
                // stop changing because 0.486 is not above 0.5.
                if (volume.k() > 0.5f) {
                    volume.l(volume.k() * 0.9f);
                }
            }
            return h3.v_2.a;
        }
        default: {
            y0.t keyEvent = (y0.t) p0;
            v3.j_2.e(keyEvent, "it");
            if (keyEvent.d()) {
                if (volume.k() > 0.5f) {
                    volume.l(volume.k() * 0.9f);
                }
            }
            return h3.v_2.a;
        }
        }
    }
}
