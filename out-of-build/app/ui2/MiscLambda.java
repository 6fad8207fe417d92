/*
 * Holds a set of single-argument callbacks chosen by kind, with shared static instances for kinds
 * 0 to 6. Kinds 7 and above are reachable only through the public constructor. The callbacks turn
 * a flag off on a Z.f_2 receiver, accept and ignore their input, transform a string, or update
 * SharedUiState.
 */
package app.ui2;

import app.checkout.HashUtil;

import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MiscLambda extends Lambda implements Function1 {
    public static final MiscLambda noFocus = new MiscLambda(1, 0);
    public static final MiscLambda noFocusAlt = new MiscLambda(1, 1);
    public static final MiscLambda sanitizeCode = new MiscLambda(1, 2);
    public static final MiscLambda ignoreOffset = new MiscLambda(1, 3);
    public static final MiscLambda ignoreOffsetAlt = new MiscLambda(1, 4);
    public static final MiscLambda startTyping = new MiscLambda(1, 5);
    public static final MiscLambda noOpCallback = new MiscLambda(1, 6);

    public final int kind;

    /**
     * The first argument is the arity given to Lambda, and every static instance uses 1; the
     * second argument selects the branch.
     */
    public MiscLambda(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0: {
                Z.f_2 $this$null = (Z.f_2) obj;
                Intrinsics.checkNotNullParameter($this$null, "$this$focusProperties");
                $this$null.b(false);
                return unit;
            }
            case 1: {
                Z.f_2 $this$null = (Z.f_2) obj;
                Intrinsics.checkNotNullParameter($this$null, "$this$focusProperties");
                $this$null.b(false);
                return unit;
            }
            case 2: {
                String s = (String) obj;
                Intrinsics.checkNotNullParameter(s, "s");
                String upper = s.toUpperCase(Locale.ROOT);
                StringBuilder destination = HashUtil.newBuilder(upper, "toUpperCase(...)");
                int length = upper.length();
                // Keep only A-Z and 0-9.
                for (int index = 0; index < length; index++) {
                    char c = upper.charAt(index);
                    // '[' comes right after 'Z' and ':' right after '9', so these bounds are the
                    // exclusive ends of A–Z and 0–9.
                    if ('A' <= c && c < '[' || '0' <= c && c < ':') {
                        destination.append(c);
                    }
                }
                String filtered = destination.toString();
                Intrinsics.checkNotNullExpressionValue(filtered, "toString(...)");
                // The text is uppercased with the root locale and filtered to ASCII letters and
                // digits, then passed to D3.j_2.I0 with 12; "ab-12 c" becomes "AB12C" before that
                // call.
                return D3.j_2.I0(12, filtered);
            }
            case 3: {
                long offset = ((a0.c_2) obj).a;
                return unit;
            }
            case 4: {
                long offset = ((a0.c_2) obj).a;
                return unit;
            }
            case 5: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                J.d0_2 screenState = SharedUiState.screen;
                // The query is stored before the screen switches to ScreenMode.Type, so it is
                // already set when the mode changes.
                SharedUiState.searchQuery.setValue(it);
                SharedUiState.setScreen(ScreenMode.Type);
                return unit;
            }
            case 6:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unit;
            // Splits a tab-separated line into two unescaped parts.
            case 7: {
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "l");
                // The line is split on tabs, and a pair results only when exactly two parts come
                // back; otherwise null is returned.
                List parts = D3.j_2.A0(line, new char[] {'\t'}, 6);
                int size = parts.size();
                Pair result = null;
                if (size != 2) {
                    parts = null;
                }
                if (parts != null) {
                    String first = (String) parts.get(0);
                    Intrinsics.checkNotNullParameter(first, "s");
                    // In each part, the two-character sequences backslash-n and backslash-quote
                    // become a real newline and a quote, with the newline replacement done first.
                    String firstText = D3.r_2.c0(D3.r_2.c0(first, "\\n", "\n"), "\\\"", "\"");
                    String second = (String) parts.get(1);
                    Intrinsics.checkNotNullParameter(second, "s");
                    String secondText = D3.r_2.c0(D3.r_2.c0(second, "\\n", "\n"), "\\\"", "\"");
                    result = new Pair(firstText, secondText);
                }
                return result;
            }
            // Any kind from 8 upward resets the screen to ScreenMode.None and then passes the
            // string to whatever callback SharedUiState.onMessage holds at that moment.
            default: {
                String s = (String) obj;
                Intrinsics.checkNotNullParameter(s, "s");
                J.d0_2 screenState = SharedUiState.screen;
                SharedUiState.setScreen(ScreenMode.None);
                SharedUiState.onMessage.invoke(s);
                return unit;
            }
        }
    }
}
