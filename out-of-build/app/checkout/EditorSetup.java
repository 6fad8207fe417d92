/*
 * Builds the accessibility semantics for an editable text field. It publishes the displayed text,
 * the current selection and a disabled marker, then registers actions for set text, insert at
 * cursor, set selection, IME action, click, long click and the clipboard operations. Each action
 * is a small lambda from this package that shares the same TextFieldState. The editable flag
 * decides which editing actions are registered at all, and the selection decides whether copy and
 * cut are offered.
 */
package app.checkout;

public final class EditorSetup extends jvm.Lambda implements functions.Function1 {

    public final input.TransformedValue config;
    public final input.EditorValue value;
    public final TextFieldState filter;
    public final input.PositionMapping owner;
    public final textselection.FieldSelectionController formatter;
    public final focus.FocusHandle navigator;
    /**
     * This is the editable flag, despite its name: when false, the node is marked disabled and
     * neither cut nor paste is registered.
     */
    public final boolean focusHandler;
    public final input.ImeSettings enabled;

    public EditorSetup(input.TransformedValue transformedValue, input.EditorValue editorValue, boolean editable, input.ImeSettings imeSettings, TextFieldState textFieldState, input.PositionMapping positionMapping, textselection.FieldSelectionController selectionController, focus.FocusHandle focusHandle) {
        super(1);
        this.config = transformedValue;
        this.value = editorValue;
        this.focusHandler = editable;
        this.enabled = imeSettings;
        this.filter = textFieldState;
        this.owner = positionMapping;
        this.formatter = selectionController;
        this.navigator = focusHandle;
    }

    @Override
    public final Object invoke(Object obj) {
        core.Unit unit = core.Unit.INSTANCE;
        semantics.SemanticsReceiver receiver = (semantics.SemanticsReceiver) obj;
        input.TransformedValue transformedValue = this.config;
        reflect.KProperty[] properties = semantics.SemanticsProps.propertyRefs;
        properties[14].getClass();
        // The text comes from the transformed value, not from the editor value that supplies the
        // selection below.
        semantics.SemanticsKeys.editableText.setValue(receiver, transformedValue.text);
        input.EditorValue editorValue = this.value;
        long selectionRange = editorValue.selection;
        properties[15].getClass();
        // The selection is a packed long holding start and end offsets; PackedRange wraps it so
        // one semantics value carries both.
        semantics.SemanticsKeys.textSelectionRange.setValue(receiver, new text.PackedRange(selectionRange));
        boolean z2 = this.focusHandler;
        if (!z2) {
            receiver.set(semantics.SemanticsKeys.disabled, unit);
        }
        TextFieldState fieldState = this.filter;
        // Layout results are served through TextValueCallback variant 2 over the same field state.
        semantics.SemanticsProps.getTextLayoutResult(receiver, new TextValueCallback(fieldState, 2));
        SetTextAction setTextAction = new SetTextAction(z2, fieldState, receiver);
        receiver.set(semantics.SemanticsActionKeys.setText, new semantics.LabeledAction(null, setTextAction));
        // Insert keeps the editor value so that, when there is no input session, the text can be
        // spliced into this selection (TextEditAction kind 0).
        TextEditAction textEditAction = new TextEditAction(z2, fieldState, receiver, editorValue);
        receiver.set(semantics.SemanticsActionKeys.insertTextAtCursor, new semantics.LabeledAction(null, textEditAction));
        input.PositionMapping positionMapping = this.owner;
        textselection.FieldSelectionController controller = this.formatter;
        // PixPaymentContent variant 0 handles selection requests: it maps offsets through the
        // position mapping, rejects ranges outside the text and reports the new selection to the
        // field.
        PixPaymentContent pixPaymentContent = new PixPaymentContent(positionMapping, this.focusHandler, editorValue, controller, fieldState, 0);
        receiver.set(semantics.SemanticsActionKeys.setSelection, new semantics.LabeledAction(null, pixPaymentContent));
        input.ImeSettings imeSettings = this.enabled;
        FieldAction imeAction = new FieldAction(fieldState, 1, imeSettings);
        // The same IME action from the settings is both advertised under imeAction and run by the
        // performImeAction handler.
        int i3 = imeSettings.imeAction;
        receiver.set(semantics.SemanticsKeys.imeAction, new input.ImeActionBox(i3));
        receiver.set(semantics.SemanticsActionKeys.performImeAction, new semantics.LabeledAction(null, imeAction));
        FieldAction clickAction = new FieldAction(fieldState, 2, this.navigator);
        receiver.set(semantics.SemanticsActionKeys.onClick, new semantics.LabeledAction(null, clickAction));
        ActionHandler longClickAction = new ActionHandler(controller, 1);
        receiver.set(semantics.SemanticsActionKeys.onLongClick, new semantics.LabeledAction(null, longClickAction));
        // Copy is offered only when the selection is not collapsed, and cut also needs the field
        // to be editable. Paste needs only editability.
        if (!text.PackedRange.isCollapsed(editorValue.selection)) {
            ActionHandler copyAction = new ActionHandler(controller, 2);
            receiver.set(semantics.SemanticsActionKeys.copyText, new semantics.LabeledAction(null, copyAction));
            if (z2) {
                ActionHandler cutAction = new ActionHandler(controller, 3);
                receiver.set(semantics.SemanticsActionKeys.cutText, new semantics.LabeledAction(null, cutAction));
            }
        }
        if (z2) {
            ActionHandler pasteAction = new ActionHandler(controller, 0);
            receiver.set(semantics.SemanticsActionKeys.pasteText, new semantics.LabeledAction(null, pasteAction));
        }
        return unit;
    }
}
