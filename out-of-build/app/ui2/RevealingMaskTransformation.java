/*
 * Text transformation that keeps only the character at revealIndex and replaces every other
 * character with one fixed mask character, so the output length equals the input length.
 */
package app.ui2;

import java.util.ArrayList;

public final class RevealingMaskTransformation implements E0.E {
    public final int revealIndex;

    public RevealingMaskTransformation(int i) {
        this.revealIndex = i;
    }

    /**
     * Equality and hashCode both rest on revealIndex alone, so equal instances hash alike.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof RevealingMaskTransformation) && ((RevealingMaskTransformation) obj).revealIndex == this.revealIndex;
    }

    // Masks every character except the one at revealIndex
    @Override
    public final E0.C_2 f(y0.d_2 text) {
        v3.j_2.e(text, "text");
        String str = text.a;
        ArrayList arrayList = new ArrayList(str.length());
        int i = 0;
        int position = 0;
        while (i < str.length()) {
            char cCharAt = str.charAt(i);
            int nextPosition = position + 1;
            // Example: revealIndex 1 on abc gives mask, b, mask; a negative or too large index
            // masks every character.
            if (position != this.revealIndex) {
                cCharAt = 8226;
            }
            arrayList.add(Character.valueOf(cCharAt));
            i++;
            position = nextPosition;
        }
        return new E0.C_2(new y0.d_2(i3.k_2.T(arrayList, "", null, null, null, 62), null, 6), E0.p_2.a);
    }

    public final int hashCode() {
        return this.revealIndex;
    }
}
