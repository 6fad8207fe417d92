/*
 * A zero-argument action that transforms a captured string and hands the result to a
 * ViewModelCallbackLambda sink. Kind 0 passes the text and a single space to HashUtil.joinWith on
 * a new StringBuilder, while every other kind uses StringTrims.trimSpaces.
 */
package app.ui2;

import app.checkout.HashUtil;
import app.text.StringTrims;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextFormatAction extends Lambda implements Function0 {
    public final ViewModelCallbackLambda sink;
    public final String text;
    public final int kind;

    public TextFormatAction(ViewModelCallbackLambda textSink, String text, int type) {
        super(0);
        this.kind = type;
        this.sink = textSink;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Only 0 is singled out, so any other kind, including a negative one, takes the trimming
        // path.
        switch (kind) {
            case 0:
                ViewModelCallbackLambda textSink = this.sink;
                String result = HashUtil.joinWith(new StringBuilder(), this.text, " ");
                textSink.accept(result);
                return Unit.INSTANCE;
            default:
                ViewModelCallbackLambda textSink2 = this.sink;
                String result2 = StringTrims.trimSpaces(this.text);
                textSink2.accept(result2);
                return Unit.INSTANCE;
        }
    }
}
