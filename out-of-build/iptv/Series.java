package iptv;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import runtime.Intrinsics;

/**
 * VOD series summary.
 *
 * @property seriesId Series ID.
 * @property name Series title.
 * @property cover Poster URL.
 * @property plot Short description.
 * @property categoryId Parent category ID.
 * @property added Added timestamp.
 */
public final class Series {
    @NotNull public final String seriesId;
    @NotNull public final String name;
    @Nullable public final String cover;
    @Nullable public final String plot;
    @Nullable public final String categoryId;
    @Nullable public final Long added;

    /**
     * VOD series summary.
     *
     * @property seriesId Series ID.
     * @property name Series title.
     * @property cover Poster URL.
     * @property plot Short description.
     * @property categoryId Parent category ID.
     * @property added Added timestamp.
     */
    public Series(
            @NotNull String seriesId,
            @NotNull String name,
            @Nullable String cover,
            @Nullable String plot,
            @Nullable String categoryId,
            @Nullable Long added) {
        // There are no null checks, so a null seriesId or name fails only when hashCode runs.
        // cover, plot and categoryId are adjacent Strings, so swapping them compiles silently.
        this.seriesId = seriesId;
        this.name = name;
        this.cover = cover;
        this.plot = plot;
        this.categoryId = categoryId;
        this.added = added;
    }

    /**
     * All six fields take part in equality.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Series)) return false;
        Series that = (Series) o;
        if (!Intrinsics.areEqual(this.seriesId, that.seriesId)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.cover, that.cover)) return false;
        if (!Intrinsics.areEqual(this.plot, that.plot)) return false;
        if (!Intrinsics.areEqual(this.categoryId, that.categoryId)) return false;
        // added is compared with equals, not by identity, so separately boxed equal values match.
        // Null matches only null.
        if (!Intrinsics.areEqual(this.added, that.added)) return false;
        return true;
    }

    @Override public final int hashCode() {
        final int prime = 31;
        int result = 0;
        result = prime * result + seriesId.hashCode();
        result = prime * result + name.hashCode();
        result = prime * result + (cover == null ? 0 : cover.hashCode());
        result = prime * result + (plot == null ? 0 : plot.hashCode());
        result = prime * result + (categoryId == null ? 0 : categoryId.hashCode());
        // A null added hashes as 0, the same as Long 0, but equals still tells them apart.
        result = prime * result + (added == null ? 0 : added.hashCode());
        return result;
    }

    @Override public final String toString() {
        return "Series(" + "seriesId=" + seriesId
                + ", name=" + name
                + ", cover=" + cover
                + ", plot=" + plot
                + ", categoryId=" + categoryId
                + ", added=" + added
                + ")";
    }
}
