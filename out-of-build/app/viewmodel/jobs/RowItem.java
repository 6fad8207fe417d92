/*
 * Immutable value holding a row's title, image, action, plot, category id and subtitle, compared
 * field by field. The seven-argument constructor treats its int as a bit mask of omitted optional
 * fields: it passes null for each one, then delegates to the full constructor. equals, hashCode
 * and toString all cover the same six fields in the same order.
 */
package app.viewmodel.jobs;

public final class RowItem {
    public final String title;
    public final String image;
    public final Action action;
    public final String plot;
    public final String categoryId;
    public final String subtitle;

    public RowItem(String str, String str2, Action action2, String str3, String str4, String str5, int i2) {
        // Bit 8 clears plot, 16 clears categoryId and 32 clears subtitle; other bits are ignored.
        // Example: i2 = 24 makes plot and categoryId null while str5 is kept as the subtitle.
        this(str, str2, action2, (i2 & 8) != 0 ? null : str3, (i2 & 16) != 0 ? null : str4, (i2 & 32) != 0 ? null : str5);
    }

    public RowItem(String str, String str2, Action action2, String str3, String str4, String str5) {
        // Only title is passed to this check, but hashCode also dereferences action, so a null
        // action makes hashCode throw.
        v3.j_2.e(str, "title");
        this.title = str;
        this.image = str2;
        this.action = action2;
        this.plot = str3;
        this.categoryId = str4;
        this.subtitle = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowItem)) {
            return false;
        }
        RowItem rowItem = (RowItem) obj;
        if (!v3.j_2.a(this.title, rowItem.title) || !v3.j_2.a(this.image, rowItem.image) || !v3.j_2.a(this.action, rowItem.action) || !v3.j_2.a(this.plot, rowItem.plot) || !v3.j_2.a(this.categoryId, rowItem.categoryId) || !v3.j_2.a(this.subtitle, rowItem.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i2 = this.title.hashCode() * 31;
        String str = this.image;
        int i3 = 0;
        // Fields fold as h = h * 31 + field in the order title, image, action, plot, categoryId,
        // subtitle, with 0 for a null optional string. Int overflow wraps silently.
        int hashCode = (this.action.hashCode() + ((i2 + (str == null ? 0 : str.hashCode())) * 31)) * 31;
        String str2 = this.plot;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.categoryId;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.subtitle;
        if (str4 != null) {
            i3 = str4.hashCode();
        }
        return hashCode3 + i3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RowItem(title=");
        sb.append(this.title);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", plot=");
        sb.append(this.plot);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", subtitle=");
        return B.e0_2.K(sb, this.subtitle, ")");
    }
}
