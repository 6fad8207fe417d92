package com.calbenor.core.network;

import kotlin.jvm.internal.Intrinsics;

/**
 * One playlist channel. Only name is null-checked; url, logo and group may be null.
 */
public final class M3uEntry {
    public final String group;
    public final String logo;
    public final String name;
    public final String url;

    public M3uEntry(String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.url = str2;
        this.logo = str3;
        this.group = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof M3uEntry)) {
            return false;
        }
        M3uEntry m3uEntry = (M3uEntry) obj;
        // Value equality over all four fields, comparing nulls as equal.
        return Intrinsics.areEqual(this.name, m3uEntry.name) && Intrinsics.areEqual(this.url, m3uEntry.url) && Intrinsics.areEqual(this.logo, m3uEntry.logo) && Intrinsics.areEqual(this.group, m3uEntry.group);
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the usual 31 multiplier in declaration order. A null logo or
        // group adds 0.
        int hashCombine = (this.name.hashCode() * 31 + (this.url == null ? 0 : this.url.hashCode())) * 31;
        String str = this.logo;
        int hashCode = (hashCombine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.group;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("M3uEntry(name=").append(this.name).append(", url=").append(this.url)
                .append(", logo=").append(this.logo).append(", group=").append(this.group).append(")").toString();
    }
}
