/*
 * Immutable record of one playlist entry, with value equality over all four fields. Only name is
 * required, while url, logo and group may be null and are compared null-safely.
 */
package com.calbenor.core.network;

import kotlin.jvm.internal.Intrinsics;

public final class M3uEntry {
    public final String group;
    public final String logo;
    public final String name;
    public final String url;

    /**
     * A null name fails here, which lets hashCode call name.hashCode() without a guard.
     */
    public M3uEntry(String name, String url, String logo, String group) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.url = url;
        this.logo = logo;
        this.group = group;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof M3uEntry)) {
            return false;
        }
        M3uEntry other = (M3uEntry) obj;
        // Two entries are equal only when all four fields match, and two null values count as
        // equal.
        return Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.logo, other.logo) && Intrinsics.areEqual(this.group, other.group);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order name, url, logo, group with multiplier 31, and a null
        // field contributes 0, which agrees with equals.
        int hashCombine = (this.name.hashCode() * 31 + (this.url == null ? 0 : this.url.hashCode())) * 31;
        int hashCode = (hashCombine + (this.logo == null ? 0 : this.logo.hashCode())) * 31;
        return hashCode + (this.group != null ? this.group.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as "null".
        return new StringBuilder("M3uEntry(name=").append(this.name).append(", url=").append(this.url)
                .append(", logo=").append(this.logo).append(", group=").append(this.group).append(")").toString();
    }
}
