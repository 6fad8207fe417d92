package iptv;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import runtime.Intrinsics;

/**
 * Series episode.
 *
 * @property id Episode ID.
 * @property episodeNum Episode number within the season.
 * @property seasonNum Season number.
 * @property title Episode title.
 * @property containerExt Container file extension.
 * @property image Image URL.
 * @property plot Short description.
 */
public final class Episode {
    @NotNull public final String id;
    public final int episodeNum;
    public final int seasonNum;
    @NotNull public final String title;
    @NotNull public final String containerExt;
    @Nullable public final String image;
    @Nullable public final String plot;

    /**
     * Series episode.
     *
     * @property id Episode ID.
     * @property episodeNum Episode number within the season.
     * @property seasonNum Season number.
     * @property title Episode title.
     * @property containerExt Container file extension.
     * @property image Image URL.
     * @property plot Short description.
     */
    public Episode(
            @NotNull String id,
            int episodeNum,
            int seasonNum,
            @NotNull String title,
            @NotNull String containerExt,
            @Nullable String image,
            @Nullable String plot) {
        // Only title is null-checked, so a null id or containerExt is accepted and fails later in
        // hashCode.
        Intrinsics.checkNotNullParameter(title, "title");
        // episodeNum comes before seasonNum. Both are plain ints, so swapping them compiles
        // silently.
        this.id = id;
        this.episodeNum = episodeNum;
        this.seasonNum = seasonNum;
        this.title = title;
        this.containerExt = containerExt;
        this.image = image;
        this.plot = plot;
    }

    /**
     * All seven fields take part, so one id with a different title or image counts as a different
     * episode.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Episode)) return false;
        Episode that = (Episode) o;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (this.episodeNum != that.episodeNum) return false;
        if (this.seasonNum != that.seasonNum) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.containerExt, that.containerExt)) return false;
        if (!Intrinsics.areEqual(this.image, that.image)) return false;
        if (!Intrinsics.areEqual(this.plot, that.plot)) return false;
        return true;
    }

    @Override public final int hashCode() {
        final int prime = 31;
        int result = 0;
        result = prime * result + id.hashCode();
        // The ints are added as they are. Episode 1 of season 2 and episode 2 of season 1 still
        // hash differently, because each sum is multiplied by 31 before the next field.
        result = prime * result + this.episodeNum;
        result = prime * result + this.seasonNum;
        result = prime * result + title.hashCode();
        result = prime * result + containerExt.hashCode();
        result = prime * result + (image == null ? 0 : image.hashCode());
        result = prime * result + (plot == null ? 0 : plot.hashCode());
        return result;
    }

    @Override public final String toString() {
        return "Episode(" + "id=" + id
                + ", episodeNum=" + episodeNum
                + ", seasonNum=" + seasonNum
                + ", title=" + title
                + ", containerExt=" + containerExt
                + ", image=" + image
                + ", plot=" + plot
                + ")";
    }
}
