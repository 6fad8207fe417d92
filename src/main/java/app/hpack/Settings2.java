/*
 * Stores up to ten numbered settings with a bitmask of which ids were set. getInitialWindowSize
 * reads id 7 or falls back to 65535, and merge copies only the ids set in the other instance.
 */
package app.hpack;

import kotlin.jvm.internal.Intrinsics;

public final class Settings2 {
    public int presentFlags;
    public final int[] values = new int[10];

    public final int getInitialWindowSize() {
        return (this.presentFlags & 128) != 0 ? this.values[7] : 65535;
    }

    public final void merge(Settings2 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (int i = 0; i < 10; i++) {
            if (((1 << i) & other.presentFlags) != 0) {
                set(i, other.values[i]);
            }
        }
    }

    public final void set(int id, int value) {
        // Ids outside 0..9 are silently ignored.
        if (id < 0 || id >= this.values.length) {
            return;
        }
        this.presentFlags = (1 << id) | this.presentFlags;
        this.values[id] = value;
    }
}
