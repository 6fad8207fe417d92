/*
 * Mutable holder whose constructor gives it one of three shapes. It can be a text selection
 * (start, end and previous offset over a Text), an empty value that prints as an empty string, or
 * a cursor into a slot buffer. In the slot-buffer form, end and prevOffset index the offsets and
 * values arrays.
 */
package app.ui;

import app.collection.SlotBuffer;
import app.checkout.HashUtil;
import app.textlayout.Text;
import app.textutil.TextUtils;

public final class SelectionInfo {
    // 0: text selection range, 1: empty, 2: view over a slot buffer
    public final int kind;

    public int start;
    public int end;
    public int prevOffset;
    public Object text;

    public SelectionInfo() {
        this.kind = 1;
    }

    public final TextSegment segmentAt(int offset) {
        // Needs text to be a Text, so only the selection form works here; the slot-buffer form
        // throws ClassCastException.
        return new TextSegment(TextUtils.offsetToPosition((Text) this.text, offset), offset, 1L);
    }

    public final int length() {
        // For example, prevOffset 9 and end 4 give 5; if end is larger than prevOffset, the result
        // is negative.
        return this.prevOffset - this.end;
    }

    public final int intAt(int index) {
        // Reads relative to end, while objectAt reads relative to prevOffset; both need the
        // slot-buffer form.
        return ((SlotBuffer) this.text).offsets[this.end + index];
    }

    public final Object objectAt(int index) {
        return ((SlotBuffer) this.text).values[this.prevOffset + index];
    }

    public final int compare() {
        int start = this.start;
        int end = this.end;

        // Start before end gives 2, start after end gives 1, and equal values give 3. For example,
        // 3 and 5 give 2.
        return start < end ? 2 : (start > end ? 1 : 3);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder builder = new StringBuilder("SelectionInfo(id=1, range=(");
                int selectionStart = this.start;
                StringBuilder selectionStart1 = builder.append(selectionStart).append('-');
                Text endPrimary = (Text) this.text;
                StringBuilder endPrimary1 = selectionStart1.append(TextUtils.offsetToPosition(endPrimary, selectionStart)).append(',');
                int selectionEnd = this.end;
                // Each end is printed as its raw offset followed by its position in the text.
                StringBuilder startSecondary1 = endPrimary1.append(selectionEnd).append('-').append(TextUtils.offsetToPosition(endPrimary, selectionEnd)).append("), prevOffset=");
                return HashUtil.appendTail(startSecondary1, this.prevOffset, ')');
            case 1:
                return "";
            default:
                return super.toString();
        }
    }

    public SelectionInfo(SlotBuffer buffer) {
        this.kind = 2;
        this.text = buffer;
    }

    public SelectionInfo(int start, int end, int lastAppliedLength, Text text) {
        this.kind = 0;
        this.start = start;
        this.end = end;
        this.prevOffset = lastAppliedLength;
        this.text = text;
    }
}
