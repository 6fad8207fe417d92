package iptv;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import runtime.Intrinsics;

/**
 * VOD movie summary.
 *
 * @property streamId Stream ID.
 * @property name Movie title.
 * @property cover Poster URL.
 * @property plot Short description.
 * @property categoryId Parent category ID.
 * @property containerExt Container file extension.
 * @property added Added timestamp, nullable.
 */
public final class Movie {
    @NotNull public final String streamId;
    @NotNull public final String name;
    @Nullable public final String cover;
    @Nullable public final String plot;
    @Nullable public final String categoryId;
    @NotNull public final String containerExt;
    @Nullable public final Long added;

    /**
     * VOD movie summary.
     *
     * @property streamId Stream ID.
     * @property name Movie title.
     * @property cover Poster URL.
     * @property plot Short description.
     * @property categoryId Parent category ID.
     * @property containerExt Container file extension.
     * @property added Added timestamp, nullable.
     */
    public Movie(
            @NotNull String streamId,
            @NotNull String name,
            @Nullable String cover,
            @Nullable String plot,
            @Nullable String categoryId,
            @NotNull String containerExt,
            @Nullable Long added) {
        // There are no null checks here. cover, plot and categoryId are adjacent Strings, so
        // swapping them compiles without notice.
        this.streamId = streamId;
        this.name = name;
        this.cover = cover;
        this.plot = plot;
        this.categoryId = categoryId;
        this.containerExt = containerExt;
        this.added = added;
    }

    /**
     * Every field takes part, including cover and plot, so a changed poster URL makes a different
     * movie.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Movie)) return false;
        Movie that = (Movie) o;
        if (!Intrinsics.areEqual(this.streamId, that.streamId)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.cover, that.cover)) return false;
        if (!Intrinsics.areEqual(this.plot, that.plot)) return false;
        if (!Intrinsics.areEqual(this.categoryId, that.categoryId)) return false;
        if (!Intrinsics.areEqual(this.containerExt, that.containerExt)) return false;
        // added is a boxed Long compared with equals, so two separate Long objects holding the
        // same value count as equal. Null equals only null.
        if (!Intrinsics.areEqual(this.added, that.added)) return false;
        return true;
    }

    @Override public final int hashCode() {
        final int prime = 31;
        int result = 0;
        result = prime * result + streamId.hashCode();
        result = prime * result + name.hashCode();
        result = prime * result + (cover == null ? 0 : cover.hashCode());
        result = prime * result + (plot == null ? 0 : plot.hashCode());
        result = prime * result + (categoryId == null ? 0 : categoryId.hashCode());
        // containerExt is hashed without a null guard, so a null value here throws.
        result = prime * result + containerExt.hashCode();
        result = prime * result + (added == null ? 0 : added.hashCode());
        return result;
    }

    @Override public final String toString() {
        return "Movie(" + "streamId=" + streamId
                + ", name=" + name
                + ", cover=" + cover
                + ", plot=" + plot
                + ", categoryId=" + categoryId
                + ", containerExt=" + containerExt
                + ", added=" + added
                + ")";
    }
}
