/*
 * Pairs an optional id with a required title and compares by value. equals checks both fields, and
 * hashCode adds the title's hash to 31 times the id's hash, using 0 for a null id.
 */
package com.calbenor.mobile;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItem {
    public final String id;
    public final String title;

    /**
     * Only title is null-checked. A null id is allowed and kept, so two items with a null id and
     * the same title are equal.
     */
    public CategoryItem(String id, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CategoryItem)) {
                return false;
            }
            CategoryItem categoryItem = (CategoryItem) obj;
            if (!Intrinsics.areEqual(this.id, categoryItem.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, categoryItem.title)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.title.hashCode() + ((this.id == null ? 0 : this.id.hashCode()) * 31);
    }

    public final String toString() {
        return "CategoryItem(id=" + this.id + ", title=" + this.title + ")";
    }
}
