/*
 * Saves a section's list and its counts in one non-suspending step. The list goes to savedState.L
 * under the section's pool key. The map becomes a JSONArray with one JSONObject per entry, which
 * goes to savedState.S under the section's counts key. These are the keys CacheExpiryCoroutine and
 * LoadKeyCoroutine pass on for the same section. Any checked exception is rethrown unchanged
 * through rethrow.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveCountsCoroutine extends SuspendLambda implements Function2 {
    public final AppViewModel model;
    public final List list;
    public final Map map;
    public final ContentSection key;

    public SaveCountsCoroutine(AppViewModel appViewModel, ContentSection contentSection, List list, Map map, Continuation continuation) {
        super(2, continuation);
        this.model = appViewModel;
        this.key = contentSection;
        this.list = list;
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveCountsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new SaveCountsCoroutine(this.model, this.key, this.list, this.map, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            AppUtils.throwOnFailure(obj);
            this.model.savedState.L(AppViewModel.poolKey(this.model, this.key), this.list);
            String countsKey = AppViewModel.countsKey(this.model, this.key);
            JSONArray array = new JSONArray();
            // Each key is cast to String, and each value is read as a Number and narrowed to int.
            // A Long value of 2147483648 therefore becomes -2147483648. An empty map yields an
            // empty array, which is still passed to savedState.S.
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                String entryKey = (String) entry.getKey();
                int count = ((Number) entry.getValue()).intValue();
                array.put(new JSONObject().put("", entryKey).put("", count));
            }
            this.model.savedState.S(countsKey, array);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The catch changes nothing: rethrow throws the original Throwable, and its
            // RuntimeException return type only lets this line read as a throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
