/*
 * Effect step that starts or stops listening from three shared states. When listening is wanted,
 * recognizing is false, the recognizer state is SpeechError.NONE and active is true, l calls
 * onStart; when listening is off but recognizing is still true, it calls onStop; any other mix
 * does nothing. A throwable from either callback is caught and passed to
 * StringResources.createFailure, whose return value is not used, so l still returns unit.
 */
package app.ui2;

import app.viewmodel.jobs.StringResources;

public final class SpeechLifecycleEffect extends n3.i_2 implements u3.e_2 {
    public Object L$0;
    public final boolean active;
    public final J.W_2 listeningState;
    public final J.W_2 recognizingState;
    public final J.W_2 recognizerState;
    public final Z.l_2 onStart;
    public final Z.l_2 onStop;

    public SpeechLifecycleEffect(boolean z, J.W_2 mutableState, J.W_2 mutableState2, J.W_2 mutableState3, Z.l_2 start, Z.l_2 stop, l3.d_2 continuation) {
        super(2, continuation);
        this.active = z;
        this.listeningState = mutableState;
        this.recognizingState = mutableState2;
        this.recognizerState = mutableState3;
        this.onStart = start;
        this.onStop = stop;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        SpeechLifecycleEffect effect = (SpeechLifecycleEffect) i((F3.x_2) obj, (l3.d_2) obj2);
        h3.v_2 unit = h3.v_2.a;
        effect.l(unit);
        return unit;
    }

    @Override
    public final l3.d_2 i(Object obj, l3.d_2 continuation) {
        SpeechLifecycleEffect effect = new SpeechLifecycleEffect(this.active, this.listeningState, this.recognizingState, this.recognizerState, this.onStart, this.onStop, continuation);
        // i stores the object it receives in L$0 so that l can read it back as the scope.
        effect.L$0 = obj;
        return effect;
    }

    @Override
    public final Object l(Object obj) {
        m3.a_2 coroutineSingletons = m3.a_2.COROUTINE_SUSPENDED;
        StringResources.throwOnFailure(obj);
        F3.x_2 coroutineScope = (F3.x_2) this.L$0;
        int stable = SpeechRecognizerState.stable;
        // The listening flag must be true and active must hold; with active false no start happens
        // even when everything else matches.
        if (((Boolean) this.listeningState.getValue()).booleanValue() && !((Boolean) this.recognizingState.getValue()).booleanValue() && ((SpeechError) this.recognizerState.getValue()) == SpeechError.NONE && this.active) {
            try {
                this.onStart.a();
            } catch (Throwable th) {
                StringResources.createFailure(th);
            }
        } else if (!((Boolean) this.listeningState.getValue()).booleanValue() && ((Boolean) this.recognizingState.getValue()).booleanValue()) {
            try {
                this.onStop.a();
            } catch (Throwable th2) {
                StringResources.createFailure(th2);
            }
        }
        return h3.v_2.a;
    }
}
