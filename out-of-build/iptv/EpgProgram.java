package iptv;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import runtime.Intrinsics;

/**
 * EPG program row.
 *
 * @property channelId EPG channel ID (matches `Channel.epgChannelId`).
 * @property title Program title.
 * @property start Start time.
 * @property end End time.
 * @property description Optional description.
 */
public final class EpgProgram {
    @NotNull public final String channelId;
    @NotNull public final String title;
    public final long start;
    public final long end;
    @Nullable public final String description;

    /**
     * EPG program row.
     *
     * @property channelId EPG channel ID (matches `Channel.epgChannelId`).
     * @property title Program title.
     * @property start Start time.
     * @property end End time.
     * @property description Optional description.
     */
    public EpgProgram(
            long start,
            long end,
            @NotNull String channelId,
            @NotNull String title,
            @Nullable String description) {
        // Only channelId is checked, so a null title is accepted and fails later in hashCode. The
        // parameters take start and end first, unlike the field order.
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        this.channelId = channelId;
        this.title = title;
        // Nothing here requires start to be at or before end.
        this.start = start;
        this.end = end;
        this.description = description;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpgProgram)) return false;
        EpgProgram that = (EpgProgram) o;
        if (!Intrinsics.areEqual(this.channelId, that.channelId)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (this.start != that.start) return false;
        if (this.end != that.end) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        return true;
    }

    @Override public final int hashCode() {
        final int prime = 31;
        int result = 0;
        result = prime * result + channelId.hashCode();
        result = prime * result + title.hashCode();
        // This folds the 64-bit time into an int the way Long.hashCode does. Start 0x100000002
        // gives 1 ^ 2 = 3.
        result = prime * result + (int) (start ^ (start >>> 32));
        result = prime * result + (int) (end ^ (end >>> 32));
        result = prime * result + (description == null ? 0 : description.hashCode());
        return result;
    }

    @Override public final String toString() {
        return "EpgProgram(" + "channelId=" + channelId
                + ", title=" + title
                + ", start=" + start
                + ", end=" + end
                + ", description=" + description
                + ")";
    }
}
