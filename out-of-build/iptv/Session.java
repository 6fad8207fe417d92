package iptv;

import org.jetbrains.annotations.NotNull;

import runtime.Intrinsics;

/**
 * Active session credentials.
 *
 * @property serverUrl Server URL.
 * @property username Account user name.
 * @property password Account password.
 * @property mode Session type.
 * @property code Extra code, empty by default.
 */
public final class Session {
    @NotNull public final String serverUrl;
    @NotNull public final String username;
    @NotNull public final String password;
    @NotNull public final SessionType mode;
    @NotNull public final String code;

    /**
     * Active session credentials.
     *
     * @property serverUrl Server URL.
     * @property username Account user name.
     * @property password Account password.
     * @property mode Session type.
     * @property code Extra code, empty by default.
     */
    public Session(
            @NotNull String serverUrl,
            @NotNull String username,
            @NotNull String password,
            @NotNull SessionType mode,
            @NotNull String code) {
        Intrinsics.checkNotNullParameter(serverUrl, "serverUrl");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(code, "code");
        this.serverUrl = serverUrl;
        this.username = username;
        this.password = password;
        this.mode = mode;
        this.code = code;
    }

    /**
     * Convenience constructor that defaults [code] to empty string.
     *
     * @property serverUrl Server URL.
     * @property username Account user name.
     * @property password Account password.
     * @property mode Session type.
     */
    public Session(
            @NotNull String serverUrl,
            @NotNull String username,
            @NotNull String password,
            @NotNull SessionType mode) {
        // This delegates to the primary constructor, so its null checks still run.
        this(serverUrl, username, password, mode, "");
    }

    /**
     * Returns a copy with the given serverUrl and code; bit 0x1 of the mask keeps the
     * original serverUrl and bit 0x10 keeps the original code.
     */
    @NotNull
    public static Session copy(@NotNull Session session, @NotNull String serverUrl,
            @NotNull String code, int $mask) {
        // Only bits 0x1 and 0x10 are read. Username, password and mode always come from session,
        // so other bits change nothing. A mask of 0x11 returns a copy equal to session, and 0
        // takes both arguments.
        if (($mask & 1) != 0) { serverUrl = session.serverUrl; }
        String username = session.username;
        String password = session.password;
        SessionType mode = session.mode;
        if (($mask & 16) != 0) { code = session.code; }
        // Checks run after the mask is applied, so a null argument passes when its keep bit is
        // set.
        Intrinsics.checkNotNullParameter(serverUrl, "serverUrl");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        // mode is checked here but not in the primary constructor, which checks only the four
        // Strings.
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(code, "code");
        return new Session(serverUrl, username, password, mode, code);
    }

    /**
     * All five fields take part, including password and code.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Session)) return false;
        Session that = (Session) o;
        if (!Intrinsics.areEqual(this.serverUrl, that.serverUrl)) return false;
        if (!Intrinsics.areEqual(this.username, that.username)) return false;
        if (!Intrinsics.areEqual(this.password, that.password)) return false;
        // mode is compared with !=, so by identity.
        if (this.mode != that.mode) return false;
        if (!Intrinsics.areEqual(this.code, that.code)) return false;
        return true;
    }

    @Override public final int hashCode() {
        final int prime = 31;
        int result = 0;
        result = prime * result + serverUrl.hashCode();
        result = prime * result + username.hashCode();
        result = prime * result + password.hashCode();
        result = prime * result + mode.hashCode();
        result = prime * result + code.hashCode();
        return result;
    }

    @Override public final String toString() {
        return "Session(" + "serverUrl=" + serverUrl
                + ", username=" + username
                + ", password=" + password
                + ", mode=" + mode
                + ", code=" + code
                + ")";
    }
}
