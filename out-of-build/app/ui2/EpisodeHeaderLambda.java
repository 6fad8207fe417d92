/*
 * Holds the arguments of one PlayerUiHelpers.ActionButton call so that h can repeat that call with
 * the composer it is given. content is stored as v3.k_2 and cast back to u3.a_2 when passed on.
 */
package app.ui2;

public final class EpisodeHeaderLambda extends v3.k_2 implements u3.e_2 {
    public final String title;
    public final boolean showBadge;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final boolean isExpanded;
    public final v3.k_2 content;
    public final int changedBits;
    public final int defaultBits;

    public EpisodeHeaderLambda(String str, boolean showBadge, boolean isSelected, boolean isEnabled, boolean isLoading, boolean isExpanded, u3.a_2 content, int changedBits, int defaultBits) {
        super(2);
        this.title = str;
        this.showBadge = showBadge;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.isExpanded = isExpanded;
        this.content = (v3.k_2) content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object h(Object composer, Object i) {
        J.o_2 composer2 = (J.o_2) composer;
        ((Number) i).intValue();
        // changedBits | 1 sets the low bit whatever the caller stored, so 0 becomes 1 and 6
        // becomes 7, before the result goes through J.p_2.S. defaultBits is passed through as
        // stored.
        PlayerUiHelpers.ActionButton(this.title, this.showBadge, this.isSelected, this.isEnabled, this.isLoading, this.isExpanded, (u3.a_2) this.content, composer2, J.p_2.S(this.changedBits | 1), this.defaultBits);
        return h3.v_2.a;
    }
}
