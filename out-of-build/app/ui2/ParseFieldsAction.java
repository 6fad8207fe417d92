/*
 * Handles text pasted into a login form. It parses the text into credentials and counts how many
 * of three parts are non-blank. With two or more, it writes the cleaned non-blank parts into the
 * three field states; otherwise it calls the caller's fallback. Variant 0 reads code, user and
 * password, and passes the code through alphanumericFilter. Other variants read host, user and
 * password, and clean the host with cleanText(200, …). Both variants clean the user and password
 * with cleanText(64, …).
 */
package app.ui2;

import collections.ListFactory;
import functions.Function0;
import functions.Function2;
import kotlincore.Unit;
import kotlininternal.Intrinsics;
import kotlininternal.Lambda;
import runtime.MutableState;
import text.StringChecks;

import java.util.Iterator;
import java.util.List;

public final class ParseFieldsAction extends Lambda implements Function2 {
    /**
     * Only 0 uses the code field. Every other value uses the host field.
     */
    public final int variant;
    /**
     * Receives the cleaned code in variant 0, or the cleaned host in other variants.
     */
    public final MutableState $primaryField;
    /**
     * Receives the cleaned user in every variant, and only when the parsed user is non-blank.
     */
    public final MutableState $secondaryField;
    /**
     * Receives the cleaned password in every variant, and only when the parsed password is
     * non-blank.
     */
    public final MutableState $tertiaryField;

    public ParseFieldsAction(MutableState primaryField, MutableState secondaryField, MutableState tertiaryField, int variant) {
        super(2);
        this.variant = variant;
        this.$primaryField = primaryField;
        this.$secondaryField = secondaryField;
        this.$tertiaryField = tertiaryField;
    }

    @Override
    public final Object invoke(Object textArg, Object singleArg) {
        switch (this.variant) {
            case 0: {
                // The three parsed parts are gathered into one list so they can be counted
                // together.
                String[] values = new String[3];
                String text = (String) textArg;
                Function0 single = (Function0) singleArg;
                Intrinsics.checkNotNullParameter(text, "text");
                Intrinsics.checkNotNullParameter(single, "single");
                // Parsing happens once, and the code, user and password are then read from the
                // same result.
                Credentials credentials = LoginScreenKt.parseCredentials(text);
                String code = credentials.code;
                values[0] = code;
                String user = credentials.user;
                values[1] = user;
                String password = credentials.password;
                values[2] = password;
                List list = ListFactory.listOf(values);
                boolean empty = list.isEmpty();
                // Counts the non-blank parts. For example, code "ab", user "" and password "x"
                // give 2, and three blanks give 0.
                int filled = 0;
                if (!empty) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (!StringChecks.isBlank((String) iterator.next()) && ++filled < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                // At least two recognised fields: fill them in, otherwise treat the text as a single value
                if (filled >= 2) {
                    // A blank part never overwrites a field. For example, with only code and
                    // password present, the secondary field keeps its current text.
                    if (!StringChecks.isBlank(code)) {
                        // Only the code goes through alphanumericFilter. The user and password
                        // below go through cleanText with 64.
                        String cleaned = (String) MiscLambda.alphanumericFilter.invoke(code);
                        this.$primaryField.setValue(cleaned);
                    }
                    if (!StringChecks.isBlank(user)) {
                        String cleaned = LoginScreenKt.cleanText(64, user);
                        this.$secondaryField.setValue(cleaned);
                    }
                    if (!StringChecks.isBlank(password)) {
                        String cleaned = LoginScreenKt.cleanText(64, password);
                        this.$tertiaryField.setValue(cleaned);
                    }
                } else {
                    // With 0 or 1 non-blank parts, no field state is changed, and the text is left
                    // to the caller's callback.
                    single.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                String[] values = new String[3];
                String text = (String) textArg;
                Function0 single = (Function0) singleArg;
                Intrinsics.checkNotNullParameter(text, "text");
                Intrinsics.checkNotNullParameter(single, "single");
                // Same parsing as variant 0, but the host is read in place of the code.
                Credentials credentials = LoginScreenKt.parseCredentials(text);
                String host = credentials.host;
                values[0] = host;
                String user = credentials.user;
                values[1] = user;
                String password = credentials.password;
                values[2] = password;
                List list = ListFactory.listOf(values);
                boolean empty = list.isEmpty();
                // Same count as variant 0. For example, host "h" and user "u" with a blank
                // password give 2.
                int filled = 0;
                if (!empty) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (!StringChecks.isBlank((String) iterator.next()) && ++filled < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                // The threshold is the same as variant 0, so a host alone fills nothing and calls
                // the fallback.
                if (filled >= 2) {
                    if (!StringChecks.isBlank(host)) {
                        // The host gets 200 as cleanText's first argument, compared with 64 for
                        // the user and password.
                        String cleaned = LoginScreenKt.cleanText(200, host);
                        this.$primaryField.setValue(cleaned);
                    }
                    if (!StringChecks.isBlank(user)) {
                        String cleaned = LoginScreenKt.cleanText(64, user);
                        this.$secondaryField.setValue(cleaned);
                    }
                    if (!StringChecks.isBlank(password)) {
                        String cleaned = LoginScreenKt.cleanText(64, password);
                        this.$tertiaryField.setValue(cleaned);
                    }
                } else {
                    // As in variant 0, the fallback runs only when fewer than two parts were
                    // found.
                    single.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
