/*
 * Wraps a non-null RowItem as a ScreenEvent with value semantics. Two SeriesInfo objects are equal
 * exactly when their items are equal, and the hash is the item's own hash, so equal events hash
 * alike.
 */
package app.viewmodel.jobs;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesInfo implements ScreenEvent {
    public final RowItem item;

    public SeriesInfo(RowItem rowItem) {
        Intrinsics.checkNotNullParameter(rowItem, "item");
        this.item = rowItem;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SeriesInfo) && Intrinsics.areEqual(this.item, ((SeriesInfo) obj).item);
        }
        return true;
    }

    public final int hashCode() {
        return this.item.hashCode();
    }

    public final String toString() {
        return "SeriesInfo(item=" + this.item + ")";
    }
}
