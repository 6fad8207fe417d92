/*
 * Reads a cached JSON array through savedState.M with an 86,400,000 ms age limit and turns each
 * element into a ListItem built from its "id" and "t" strings. It returns null when M gives null.
 * invoke creates a fresh instance and runs invokeSuspend once; the body never suspends.
 */
package app.viewmodel.jobs;

import app.graphics.ColorMath;
import app.util.ListUtils;

import com.calbenor.mobile.AppViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Recupera uma lista JSON da cache pela chave, se ainda tiver menos de 24h.
 */
@SuppressWarnings("all")
public final class CachedListLoader extends SuspendLambda implements Function2 {
   public final AppViewModel viewModel;
   public final String key;

   public CachedListLoader(AppViewModel appViewModel, String key, Continuation completion) {
      super(2, completion);
      this.viewModel = appViewModel;
      this.key = key;
   }

   public final Object invoke(Object scope, Object cont) {
      return ((CachedListLoader) this.create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
   }

   public final Continuation create(Object value, Continuation cont) {
      return new CachedListLoader(viewModel, key, cont);
   }

   public final Object invokeSuspend(Object value) {
      try {
         CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultUtils.throwOnFailure(value);
         androidx.lifecycle.Q_2 state = viewModel.savedState;
         String entryKey = key;
         Intrinsics.checkNotNullParameter(entryKey, "key");
         JSONArray cachedList = state.M(entryKey, 86400000L);
         if (cachedList != null) {
            // Indices run from 0 up to length, so an empty array yields an empty list rather than
            // null; the range size sets the initial capacity, with 10 as the default.
            IntRange range = ColorMath.until(0, cachedList.length());
            int i = ListUtils.collectionSizeOrDefault(range, 10);
            ArrayList res = new ArrayList(i);
            Iterator itr = ((Iterable) range).iterator();

            while (((IntIterator) itr).hasNext()) {
               int j = ((IntIterator) itr).nextInt();
               JSONObject entry = cachedList.getJSONObject(j);
               // getString throws JSONException if "id" or "t" is missing, which aborts the whole
               // list.
               String first = entry.getString("id");
               Intrinsics.checkNotNullExpressionValue(first, "getString(...)");
               String second = entry.getString("t");
               Intrinsics.checkNotNullExpressionValue(second, "getString(...)");
               res.add(new ListItem(first, second));
            }

            return res;
         } else {
            return null;
         }
      } catch (Throwable thrown) {
         // Any throwable, checked or not, leaves the method as the same object through
         // sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   // JSONException é checada; relança sem precisar declarar.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates and no
      // RuntimeException value is ever returned.
      throw (T) thrown;
   }
}
