package iptv;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import runtime.Intrinsics;

/**
 * Live TV channel.
 *
 * @property streamId Stream ID.
 * @property name Channel name.
 * @property logo Logo URL.
 * @property categoryId Parent category ID.
 * @property epgChannelId EPG channel ID, or null when there is none.
 */
public final class Channel {
    @NotNull public final String streamId;
    @NotNull public final String name;
    @Nullable public final String logo;
    @Nullable public final String categoryId;
    @Nullable public final String epgChannelId;

    /**
     * Live TV channel.
     *
     * @property streamId Stream ID.
     * @property name Channel name.
     * @property logo Logo URL.
     * @property categoryId Parent category ID.
     * @property epgChannelId EPG channel ID, or null when there is none.
     */
    public Channel(
            @NotNull String streamId,
            @NotNull String name,
            @Nullable String logo,
            @Nullable String categoryId,
            @Nullable String epgChannelId) {
        // Nothing rejects null here, so a null streamId or name throws only when hashCode runs.
        this.streamId = streamId;
        this.name = name;
        this.logo = logo;
        this.categoryId = categoryId;
        this.epgChannelId = epgChannelId;
    }

    /**
     * Every field takes part, so two channels with the same streamId but a different logo are not
     * equal.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Channel)) return false;
        Channel that = (Channel) o;
        if (!Intrinsics.areEqual(this.streamId, that.streamId)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.logo, that.logo)) return false;
        if (!Intrinsics.areEqual(this.categoryId, that.categoryId)) return false;
        if (!Intrinsics.areEqual(this.epgChannelId, that.epgChannelId)) return false;
        return true;
    }

    @Override public final int hashCode() {
        final int prime = 31;
        int result = 0;
        result = prime * result + streamId.hashCode();
        result = prime * result + name.hashCode();
        // Absent nullable fields contribute 0, which keeps hashCode consistent with the
        // null-tolerant comparisons in equals.
        result = prime * result + (logo == null ? 0 : logo.hashCode());
        result = prime * result + (categoryId == null ? 0 : categoryId.hashCode());
        result = prime * result + (epgChannelId == null ? 0 : epgChannelId.hashCode());
        return result;
    }

    /**
     * Absent optional fields print as "null".
     */
    @Override public final String toString() {
        return "Channel(" + "streamId=" + streamId
                + ", name=" + name
                + ", logo=" + logo
                + ", categoryId=" + categoryId
                + ", epgChannelId=" + epgChannelId
                + ")";
    }
}
