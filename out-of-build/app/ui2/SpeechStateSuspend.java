/*
 * Block that tells onStateChanged whether the recognizer state holds an error. h builds a new
 * instance through i with the given continuation and runs l with unit; l calls throwOnFailure on
 * its input, then passes true when the state value differs from SpeechError.NONE and false when it
 * equals it.
 */
package app.ui2;

import app.viewmodel.jobs.StringResources;

public final class SpeechStateSuspend extends n3.i_2 implements u3.e_2 {
    public final u3.c_2 onStateChanged;
    public final J.W_2 stateProvider;

    public SpeechStateSuspend(u3.c_2 function1, J.W_2 mutableState, l3.d_2 continuation) {
        super(2, continuation);
        this.onStateChanged = function1;
        this.stateProvider = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        SpeechStateSuspend speechStateSuspend = (SpeechStateSuspend) i((F3.x_2) obj, (l3.d_2) obj2);
        h3.v_2 unit = h3.v_2.a;
        speechStateSuspend.l(unit);
        return unit;
    }

    @Override
    public final l3.d_2 i(Object obj, l3.d_2 continuation) {
        return new SpeechStateSuspend(this.onStateChanged, this.stateProvider, continuation);
    }

    @Override
    public final Object l(Object obj) {
        m3.a_2 coroutineSingletons = m3.a_2.COROUTINE_SUSPENDED;
        StringResources.throwOnFailure(obj);
        int stable = SpeechRecognizerState.stable;
        // The comparison is by reference, so only the NONE constant itself yields false.
        Boolean hasError = (SpeechError) this.stateProvider.getValue() != SpeechError.NONE;
        this.onStateChanged.a(hasError);
        return h3.v_2.a;
    }
}
