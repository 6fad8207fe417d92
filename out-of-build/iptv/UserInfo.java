/*
 * Immutable account record in which username must be given and every other field may be null,
 * except isTrial, which is a primitive. equals, hashCode and toString each cover all seven fields,
 * so a field added to one of them must be added to the others to keep equal objects hashing alike.
 */
package iptv;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import runtime.Intrinsics;

/**
 * Account info.
 *
 * @property maxConnections Number of parallel connections allowed on the account.
 */
public final class UserInfo {
    @NotNull public final String username;
    @Nullable public final Long expDate;
    @Nullable public final String status;
    @Nullable public final Integer maxConnections;
    public final boolean isTrial;
    @Nullable public final String name;
    @Nullable public final Long createdAt;

    /**
     * Account info.
     *
     * @property maxConnections Number of parallel connections allowed on the account.
     */
    public UserInfo(
            @NotNull String username,
            @Nullable Long expDate,
            @Nullable String status,
            @Nullable Integer maxConnections,
            boolean isTrial,
            @Nullable String name,
            @Nullable Long createdAt) {
        // username is the only parameter passed to the null check; nullable arguments are stored
        // as they arrive.
        Intrinsics.checkNotNullParameter(username, "username");
        this.username = username;
        this.expDate = expDate;
        this.status = status;
        this.maxConnections = maxConnections;
        this.isTrial = isTrial;
        this.name = name;
        this.createdAt = createdAt;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserInfo)) return false;
        UserInfo that = (UserInfo) o;
        if (!Intrinsics.areEqual(this.username, that.username)) return false;
        // Two nulls compare equal here, so accounts lacking the same optional values still match.
        if (!Intrinsics.areEqual(this.expDate, that.expDate)) return false;
        if (!Intrinsics.areEqual(this.status, that.status)) return false;
        if (!Intrinsics.areEqual(this.maxConnections, that.maxConnections)) return false;
        if (this.isTrial != that.isTrial) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) return false;
        return true;
    }

    @Override public final int hashCode() {
        final int prime = 31;
        int result = 0;
        result = prime * result + username.hashCode();
        // A null field adds 0, so a missing value and one whose hash is 0 can collide.
        result = prime * result + (expDate == null ? 0 : expDate.hashCode());
        result = prime * result + (status == null ? 0 : status.hashCode());
        result = prime * result + (maxConnections == null ? 0 : maxConnections.hashCode());
        // Uses the same pair of constants as Boolean.hashCode, keeping true and false distinct.
        result = prime * result + (isTrial ? 1231 : 1237);
        result = prime * result + (name == null ? 0 : name.hashCode());
        result = prime * result + (createdAt == null ? 0 : createdAt.hashCode());
        // The int arithmetic wraps silently on overflow, so the result may be negative.
        return result;
    }

    @Override public final String toString() {
        // Null fields print as the text null, which keeps every field visible when logging.
        return "UserInfo(" + "username=" + username
                + ", expDate=" + expDate
                + ", status=" + status
                + ", maxConnections=" + maxConnections
                + ", isTrial=" + isTrial
                + ", name=" + name
                + ", createdAt=" + createdAt
                + ")";
    }
}
