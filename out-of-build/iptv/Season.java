/*
 * Immutable value pairing a season number with its episode list; equals, hashCode and toString
 * each cover both fields, and the list is compared and hashed element by element.
 */
package iptv;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import runtime.Intrinsics;

/**
 * Series season containing N episodes.
 *
 * @property number Season number.
 */
public final class Season {
    public final int number;
    @NotNull public final List<Episode> episodes;

    /**
     * Series season containing N episodes.
     *
     * @property number Season number.
     */
    public Season(int number, @NotNull List<Episode> episodes) {
        this.number = number;
        // The list is kept by reference, so later changes by whoever holds it alter this season's
        // equals and hashCode results.
        this.episodes = episodes;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Season)) return false;
        Season that = (Season) o;
        if (this.number != that.number) return false;
        // List equality is order-sensitive, so the same episodes in a different order make two
        // seasons unequal.
        if (!Intrinsics.areEqual(this.episodes, that.episodes)) return false;
        return true;
    }

    @Override public final int hashCode() {
        final int prime = 31;
        int result = 0;
        result = prime * result + this.number;
        // Example: number 2 with an empty list gives 31*0+2 = 2, then 31*2+1 = 63, since an empty
        // list hashes to 1.
        result = prime * result + episodes.hashCode();
        return result;
    }

    @Override public final String toString() {
        return "Season(" + "number=" + number
                + ", episodes=" + episodes
                + ")";
    }
}
