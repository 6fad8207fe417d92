/*
 * Wraps a non-null RowItem as a ScreenEvent with value semantics. Two MovieInfo objects are equal
 * exactly when their items are equal, and the hash is the item's own hash, so equal events hash
 * alike.
 */
package app.viewmodel.jobs;

import kotlin.jvm.internal.Intrinsics;

public final class MovieInfo implements ScreenEvent {
    public final RowItem item;

    public MovieInfo(RowItem rowItem) {
        Intrinsics.checkNotNullParameter(rowItem, "item");
        this.item = rowItem;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MovieInfo) && Intrinsics.areEqual(this.item, ((MovieInfo) obj).item);
        }
        return true;
    }

    public final int hashCode() {
        return this.item.hashCode();
    }

    public final String toString() {
        return "MovieInfo(item=" + this.item + ")";
    }
}
