/*
 * Two reusable one-argument functions for M3uParser's line pipeline: TRIM strips both ends of a
 * string, and NOT_EMPTY reports whether a string has any characters. Both are instances of this
 * one class, told apart by variant.
 */
package com.calbenor.core.network;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class StringFunction extends Lambda implements Function1 {
    public static final StringFunction TRIM;
    public static final StringFunction NOT_EMPTY;
    // 0: remove espaços das pontas; 1: indica se a linha não está vazia.
    public final int variant;

    static {
        TRIM = new StringFunction(1, 0);
        NOT_EMPTY = new StringFunction(1, 1);
    }

    /**
     * arity goes to Lambda, and both constants use 1.
     */
    public StringFunction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any variant other than 0 behaves as NOT_EMPTY; a null argument fails the not-null check
        // in either branch.
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return StringsKt.trim((CharSequence) str).toString();
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                return Boolean.valueOf(str2.length() > 0);
        }
    }
}
