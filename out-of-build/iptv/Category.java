package iptv;

import org.jetbrains.annotations.NotNull;

import runtime.Intrinsics;

/**
 * Category row.
 *
 * @property id Category ID.
 * @property name Display name.
 * @property kind Which parent the category belongs to.
 */
public final class Category {
    @NotNull public final String id;
    @NotNull public final String name;
    @NotNull public final SubscriptionResponse kind;

    /**
     * Category row.
     *
     * @property id Category ID.
     * @property name Display name.
     * @property kind Which parent the category belongs to.
     */
    public Category(@NotNull String id, @NotNull String name, @NotNull SubscriptionResponse kind) {
        // Nothing rejects null here, so a null id or name fails only later, in hashCode.
        this.id = id;
        this.name = name;
        this.kind = kind;
    }

    /**
     * kind is compared with !=, so by identity rather than by equals.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Category)) return false;
        Category that = (Category) o;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.kind != that.kind) return false;
        return true;
    }

    /**
     * This uses the same three fields as equals, so equal categories hash alike.
     */
    @Override public final int hashCode() {
        final int prime = 31;
        int result = 0;
        result = prime * result + id.hashCode();
        result = prime * result + name.hashCode();
        result = prime * result + kind.hashCode();
        return result;
    }

    @Override public final String toString() {
        return "Category(id=" + id + ", name=" + name + ", kind=" + kind + ")";
    }
}
