/*
 * A one-argument lambda with three jobs, chosen by constructor. Kind 0 inserts text into a text
 * field: it uses the input session's edit processor when a session exists, and otherwise splices
 * the text into the captured editor value's selection. Kind 1 publishes scroll semantics and a
 * scroll-by action for a ScrollPosition. Kind 2 feeds pointer changes to a velocity tracker and
 * forwards drag deltas to a channel. The shared fields receiver, argument and value hold a
 * different type for each kind.
 */
package app.checkout;

import app.viewmodel.jobs.StringResources;
import java.util.List;

public final class TextEditAction extends jvm.Lambda implements functions.Function1 {

    public final int kind;
    /**
     * Kind 0 reads this as editable, kind 1 as the vertical axis and kind 2 as a request to negate
     * deltas.
     */
    public final boolean value;
    public final Object receiver;
    public final Object argument;

    /**
     * Kind 2 constructor: the tracker goes in receiver and the channel goes in argument.
     */
    public TextEditAction(velocity.VelocityTracker velocityTracker, channels.EventChannel channel, boolean z3) {
        super(1);
        this.kind = 2;
        this.receiver = velocityTracker;
        this.argument = channel;
        this.value = z3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays null unless the session path runs; a null here selects the splice fallback.
        core.Unit applied = null;
        core.Unit unit = core.Unit.INSTANCE;
        Object obj2 = this.argument;
        boolean z3 = this.value;
        Object obj3 = this.receiver;
        switch (this.kind) {
            case 0:
                text.AnnotatedText inserted = (text.AnnotatedText) obj;
                // A non-editable field inserts nothing and reports false.
                if (!z3) {
                    return Boolean.FALSE;
                }
                TextFieldState fieldState = (TextFieldState) obj3;
                input.InputSession session = fieldState.inputSession;
                TextValueCallback textValueCallback = fieldState.onValueChange;
                if (session != null) {
                    // Any composition is finished before the text is committed. The processed
                    // result is then given to both the session and the field callback.
                    List list = collections.ListFactory.listOf(new input.EditOperation[]{new input.FinishComposingOperation(), new input.CommitTextOperation(inserted, 1)});
                    input.EditorValue newValue = fieldState.processor.apply(list);
                    session.updateState(null, newValue);
                    textValueCallback.invoke(newValue);
                    applied = unit;
                }
                if (applied == null) {
                    // No active input session: splice the text into the current selection.
                    input.EditorValue current = (input.EditorValue) obj2;
                    String str2 = current.annotatedString.text;
                    int rangeMarker = text.PackedRange.marker;
                    long selection = current.selection;
                    // Example: text "abcdef" with selection 2..4 and "XY" inserted gives "abXYef"
                    // with the cursor collapsed at 4.
                    int start = (int) (selection >> 32);
                    int end = (int) (selection & 4294967295L);
                    jvm.Intrinsics.checkNotNullParameter(str2, "<this>");
                    jvm.Intrinsics.checkNotNullParameter(inserted, "replacement");
                    // A reversed selection throws IndexOutOfBoundsException instead of splicing.
                    if (end < start) {
                        throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
                    }
                    String replaced = new StringBuilder().append(str2, 0, start).append(inserted).append(str2, end, str2.length()).toString();
                    int cursor = inserted.text.length() + start;
                    textValueCallback.invoke(new input.EditorValue(replaced, StringResources.textRange(cursor, cursor), 4));
                }
                // Once the field is editable, both paths report true.
                return Boolean.TRUE;
            case 1:
                semantics.SemanticsReceiver semanticsReceiver = (semantics.SemanticsReceiver) obj;
                reflect.KProperty[] properties = semantics.SemanticsProps.propertyRefs;
                properties[6].getClass();
                // Marks the node as a traversal group before the axis range is set.
                semantics.SemanticsKeys.isTraversalGroup.setValue(semanticsReceiver, Boolean.TRUE);
                foundation.ScrollPosition scrollPosition = (foundation.ScrollPosition) obj3;
                // The range holds two ScrollValueGetter variants over the same position rather
                // than fixed numbers.
                semantics.ScrollRange scrollRange = new semantics.ScrollRange(new foundation.ScrollValueGetter(scrollPosition, 0), new foundation.ScrollValueGetter(scrollPosition, 1));
                // The flag decides whether the range is published on the vertical or the
                // horizontal axis key.
                if (z3) {
                    properties[9].getClass();
                    semantics.SemanticsKeys.verticalScrollAxisRange.setValue(semanticsReceiver, scrollRange);
                } else {
                    properties[8].getClass();
                    semantics.SemanticsKeys.horizontalScrollAxisRange.setValue(semanticsReceiver, scrollRange);
                }
                // The scroll-by action captures the scope, the position and the axis flag, so it
                // scrolls along the same axis that was published.
                semanticsReceiver.set(semantics.SemanticsActionKeys.scrollBy, new semantics.LabeledAction(null, new textselection.ScopedAction(5, (coroutines.TaskScope) obj2, scrollPosition, z3)));
                return unit;
            default:
                pointer.PointerChange change = (pointer.PointerChange) obj;
                // Every change, including the final up change, is added to the velocity tracker
                // first.
                velocity.VelocityTracking.addPointerInputChange((velocity.VelocityTracker) obj3, change);
                // An up change is neither consumed nor sent as a drag delta.
                if (!pointer.PointerChanges.changedToUp(change)) {
                    // When value is true the delta is negated before sending, so (3, -2) becomes
                    // (-3, 2).
                    long delta = pointer.PointerChanges.positionChange(change, false);
                    change.consume();
                    ((channels.EventChannel) obj2).trySend(new gestures.DragDelta(z3 ? geometry.OffsetMath.times(delta, -1.0f) : delta));
                }
                return unit;
        }
    }

    /**
     * Kind 0 constructor: the field state goes in receiver and the editor value used by the splice
     * fallback goes in argument.
     */
    public TextEditAction(boolean z3, TextFieldState textFieldState, semantics.SemanticsReceiver semanticsReceiver, input.EditorValue editorValue) {
        super(1);
        this.kind = 0;
        this.value = z3;
        this.receiver = textFieldState;
        this.argument = editorValue;
    }

    /**
     * Kind 1 constructor: the scroll position goes in receiver and the coroutine scope goes in
     * argument.
     */
    public TextEditAction(boolean z3, foundation.ScrollPosition scrollPosition, coroutines.TaskScope scope) {
        super(1);
        this.kind = 1;
        this.value = z3;
        this.receiver = scrollPosition;
        this.argument = scope;
    }
}
