package app.hpack;

import kotlin.jvm.internal.Intrinsics;

public final class Settings2 {
    public int presentFlags;
    public final int[] values = new int[10];

    public final int getInitialWindowSize() {
        // Bit i of presentFlags marks values[i] as set. An unset slot 7 reads as 65535.
        return (this.presentFlags & 128) != 0 ? this.values[7] : 65535;
    }

    public final void merge(Settings2 settings2) {
        Intrinsics.checkNotNullParameter(settings2, "other");
        for (int i = 0; i < 10; i++) {
            if (((1 << i) & settings2.presentFlags) != 0) {
                set(i, settings2.values[i]);
            }
        }
    }

    public final void set(int i, int i2) {
        // Ids outside 0..9 are ignored and leave presentFlags unchanged.
        if (i < 0 || i >= this.values.length) {
            return;
        }
        this.presentFlags = (1 << i) | this.presentFlags;
        this.values[i] = i2;
    }
}
