package app.playlist;

import v3.Intrinsics;

public final class PlaylistException extends Exception {
    public PlaylistException(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
    }

    /**
     * This overload skips the message null check, and its int argument is never read.
     */
    public PlaylistException(String str, int i) {
        super(str);
    }
}
