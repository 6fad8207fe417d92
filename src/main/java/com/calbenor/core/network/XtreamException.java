package com.calbenor.core.network;

import kotlin.jvm.internal.Intrinsics;

public final class XtreamException extends Exception {
    public XtreamException(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
    }

    /**
     * This overload skips the message null check, and its int argument is never read.
     */
    public XtreamException(String str, int i) {
        super(str);
    }
}
