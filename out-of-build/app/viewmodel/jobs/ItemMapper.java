/*
 * One-argument predicate that returns a Boolean telling whether a StreamItem's AppPrefs.entryKey
 * equals the stored key.
 */
package app.viewmodel.jobs;

import app.prefs.AppPrefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemMapper extends Lambda implements Function1 {
   public final String key;
   public final AppPrefs appPrefs;
   public final int index;

   public ItemMapper(AppPrefs appPrefs, String key, int index) {
      super(1);
      this.index = index;
      this.appPrefs = appPrefs;
      this.key = key;
   }

   public final Object invoke(Object value) {
      StreamItem item = (StreamItem) value;
      // All three index branches run the same comparison, so index does not change the result.
      switch (this.index) {
         case 0:
            Intrinsics.checkNotNullParameter(item, "it");
            // areEqual treats two nulls as equal, so a null entryKey matches a null key.
            return Intrinsics.areEqual(AppPrefs.entryKey(item), this.key);
         
         case 1:
            Intrinsics.checkNotNullParameter(item, "it");
            return Intrinsics.areEqual(AppPrefs.entryKey(item), this.key);
         
         default:
            Intrinsics.checkNotNullParameter(item, "it");
            return Intrinsics.areEqual(AppPrefs.entryKey(item), this.key);
      }
   }
}
