/*
 * A checked exception that carries a failure message; the one-argument constructor throws if the
 * message is null.
 */
package com.calbenor.core.network;

import kotlin.jvm.internal.Intrinsics;

public final class XtreamException extends Exception {
    public XtreamException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    /**
     * This overload skips the message null check, and its int argument is never read.
     */
    public XtreamException(String message, int i) {
        super(message);
    }
}
