/*
 * PlayerRequest to play on-demand media from a url; two instances are equal exactly when their
 * urls are equal.
 */
package app.viewmodel.jobs;

import app.checkout.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class PlayVod implements PlayerRequest {
   public final String url;

   public PlayVod(String url) {
      // Rejecting null at construction lets hashCode call url.hashCode() without a check.
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
   }

   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof PlayVod) {
         PlayVod that = (PlayVod)other;
         if (Intrinsics.areEqual(this.url, that.url)) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   public int hashCode() {
      return this.url.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("PlayVod(url=");
      // The text form is PlayVod(url=...).
      return HashUtil.concat(builder, this.url, ")");
   }
}
