/*
 * Describes a ScreenEvent that carries a url, a title and an optional subtitle, and compares by
 * value across all three fields.
 */
package app.viewmodel.jobs;

import kotlin.jvm.internal.Intrinsics;
import app.checkout.HashUtil;

public final class PlayerItem implements ScreenEvent {
    public final String subtitle;
    public final String title;
    public final String url;

    /**
     * url and title must be non-null. subtitle may be null, and equals, hashCode and toString all
     * accept a null subtitle.
     */
    public PlayerItem(String url, String title, String subtitle) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.url = url;
        this.title = title;
        this.subtitle = subtitle;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PlayerItem)) {
                return false;
            }
            PlayerItem playerItem = (PlayerItem) obj;
            if (!Intrinsics.areEqual(this.url, playerItem.url)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, playerItem.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subtitle, playerItem.subtitle)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // HashUtil.combine gets url's hash times 31, then 31 and title. The subtitle's hash is
        // added last, or 0 when it is null, so a null subtitle causes no NullPointerException
        // here.
        int combined = HashUtil.combine(this.url.hashCode() * 31, 31, this.title);
        String subtitle = this.subtitle;
        return combined + (subtitle == null ? 0 : subtitle.hashCode());
    }

    public final String toString() {
        // The text starts with "Player(" rather than with the class name.
        return HashUtil.appendField(new StringBuilder("Player(url=").append(this.url).append(", title=").append(this.title).append(", subtitle="),
                this.subtitle, ")");
    }
}
