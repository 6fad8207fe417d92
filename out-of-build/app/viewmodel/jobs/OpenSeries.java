/*
 * PlayerRequest carrying a series id, with value equality: two instances are equal when their ids
 * are equal, the hash comes from the id, and the text form is OpenSeries(seriesId=...).
 */
package app.viewmodel.jobs;

import app.checkout.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSeries implements PlayerRequest {
   public final String seriesId;

   public OpenSeries(String seriesId) {
      this.seriesId = seriesId;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenSeries)) {
         return false;
      } else {
         OpenSeries that = (OpenSeries)other;
         if (!Intrinsics.areEqual(this.seriesId, that.seriesId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Requires a non-null seriesId; a null id throws NullPointerException here, because the
      // constructor does not check it.
      return this.seriesId.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("OpenSeries(seriesId=");
      return HashUtil.concat(builder, this.seriesId, ")");
   }
}
