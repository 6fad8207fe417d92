package app.viewmodel.jobs;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItem {
    public final String categoryId;
    public final String title;

    public CategoryItem(String categoryId, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.categoryId = categoryId;
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CategoryItem)) {
                return false;
            }
            CategoryItem categoryItem = (CategoryItem) obj;
            if (!Intrinsics.areEqual(this.categoryId, categoryItem.categoryId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, categoryItem.title)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.title.hashCode() + (this.categoryId.hashCode() * 31);
    }

    public final String toString() {
        return "CategoryItem(id=" + this.categoryId + ", title=" + this.title + ")";
    }
}
