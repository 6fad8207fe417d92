/*
 * Semantics callback that publishes a selection update under SelectionKeys.SELECTION. The update
 * is built from the text source's current value and the two handle flags.
 */
package app.ui;

import app.core.UnitValue;
import app.functions.Action1;
import app.internal.BaseLambda;
import app.semantics.Receiver;
import app.text.TextSelectionAnchor;
import app.widgets.SelectionHelpers;

public final class SelectionUpdateLambda extends BaseLambda implements Action1 {
    public final boolean $isStartHandle;
    public final boolean $isTextEditable;
    public final TextSource $onValueChange;

    public SelectionUpdateLambda(TextSource textSource, boolean z, boolean z2) {
        super(1);
        this.$onValueChange = textSource;
        this.$isStartHandle = z;
        this.$isTextEditable = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        Receiver receiverScope = (Receiver) obj;
        // The value is read once, so the raw value and the derived selection data come from the
        // same reading.
        long value = this.$onValueChange.get();
        // The start-handle flag picks SelectionStart, otherwise SelectionEnd; editable text passes
        // 1, otherwise 3.
        receiverScope.set(
                SelectionKeys.SELECTION,
                new SelectionUpdate(
                        this.$isStartHandle ? TextSelectionAnchor.SelectionStart : TextSelectionAnchor.SelectionEnd,
                        value,
                        this.$isTextEditable ? 1 : 3,
                        SelectionHelpers.toSelectionData(value)
                )
        );
        return UnitValue.INSTANCE;
    }
}
