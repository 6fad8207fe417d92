/*
 * PlayerRequest to play a live stream from a required url, optionally tagged with a stream id.
 * Equality, hash and text form are all based on the values of both fields.
 */
package app.viewmodel.jobs;

import kotlin.jvm.internal.Intrinsics;

public final class PlayLive implements PlayerRequest {
   public final String streamId;
   public final String url;

   public PlayLive(String url, String streamId) {
      // A null url fails here, which lets hashCode dereference it safely later; streamId may be
      // null.
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
      this.streamId = streamId;
   }

   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         matched: {
            if (other instanceof PlayLive) {
               PlayLive that = (PlayLive)other;
               if (Intrinsics.areEqual(this.url, that.url)) {
                  String ownStreamId = this.streamId;
                  that = (PlayLive)other;
                  String otherStreamId = that.streamId;
                  // Two null stream ids count as equal, so requests that differ only by having no
                  // id match.
                  if (Intrinsics.areEqual(ownStreamId, otherStreamId)) {
                     result = true;
                     break matched;
                  }
               }
            }

            result = false;
         }
      }

      return result;
   }

   public int hashCode() {
      int urlHash = this.url.hashCode();
      String id = this.streamId;
      int idHash;
      if (id == null) {
         idHash = 0;
      } else {
         idHash = id.hashCode();
      }

      // Example: a null streamId adds 0, so the hash is url.hashCode() * 31.
      return urlHash * 31 + idHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("PlayLive(url=");
      builder.append(this.url);
      builder.append(", streamId=");
      // A null streamId appears as the text "null".
      builder.append(this.streamId);
      builder.append(")");
      return builder.toString();
   }
}
