/*
 * Bridges Android speech-recognition callbacks into UI state. The sound level goes to rmsLevel and
 * partial text goes to partialText. Final text and errors go to whichever callbacks onResultState
 * and onErrorState hold at that moment. Empty final results and the timeout and no-match errors
 * report fallbackMessage, other errors report a fixed message from StringResources.w, and the
 * handlers with empty bodies ignore their events.
 */
package app.ui2;

import android.os.Bundle;
import android.speech.RecognitionListener;

import app.viewmodel.jobs.StringResources;

import java.util.ArrayList;

public final class SpeechRecognitionListener implements RecognitionListener {
    public final J.Z_2 rmsLevel;
    public final String fallbackMessage;
    public final J.W_2 onErrorState;
    public final J.W_2 onResultState;
    public final J.W_2 partialText;

    public SpeechRecognitionListener(J.Z_2 rmsLevel, String str, J.W_2 onErrorState, J.W_2 onResultState, J.W_2 partialText) {
        this.rmsLevel = rmsLevel;
        this.fallbackMessage = str;
        this.onErrorState = onErrorState;
        this.onResultState = onResultState;
        this.partialText = partialText;
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] bArr) {
    }

    @Override
    public final void onEndOfSpeech() {
        // Reading SearchScreens.ROWS here and in the other handlers only ensures SearchScreens is
        // initialised first.
        ArrayList rows = SearchScreens.ROWS;
        this.rmsLevel.l(0.0f);
    }

    @Override
    public final void onError(int i) {
        ArrayList rows = SearchScreens.ROWS;
        // codes 6 and 7 are speech timeout and no match
        String string = (i == 6 || i == 7) ? this.fallbackMessage : StringResources.w("O reconhecimento de voz deste aparelho não respondeu. Toque no microfone do teclado ou digite.");
        ((u3.c_2) this.onErrorState.getValue()).a(string);
    }

    @Override
    public final void onEvent(int i, Bundle bundle) {
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
        String str;
        ArrayList<String> stringArrayList;
        // A null bundle, a missing results_recognition list or a null pick from i3.k_2.P all
        // publish the empty string.
        if (bundle == null || (stringArrayList = bundle.getStringArrayList("results_recognition")) == null || (str = (String) i3.k_2.P(stringArrayList)) == null) {
            str = "";
        }
        ArrayList rows = SearchScreens.ROWS;
        this.partialText.setValue(str);
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
    }

    @Override
    public final void onResults(Bundle bundle) {
        String strJ0;
        String first;
        ArrayList<String> stringArrayList;
        // The picked candidate also passes through D3.j_2.J0 before the length check; any null
        // along the way yields an empty string, which is then reported as fallbackMessage.
        String str = (bundle == null || (stringArrayList = bundle.getStringArrayList("results_recognition")) == null || (first = (String) i3.k_2.P(stringArrayList)) == null || (strJ0 = D3.j_2.J0(first).toString()) == null) ? "" : strJ0;
        if (str.length() <= 0) {
            ArrayList rows = SearchScreens.ROWS;
            ((u3.c_2) this.onErrorState.getValue()).a(this.fallbackMessage);
        } else {
            ArrayList rows = SearchScreens.ROWS;
            ((u3.c_2) this.onResultState.getValue()).a(str);
        }
    }

    @Override
    public final void onRmsChanged(float f2) {
        // The raw value is shifted and scaled before it goes to e4.d_2.n with bounds 0 and 1: 4
        // gives (4 + 2) / 12 = 0.5 and -2 gives 0.
        float level = e4.d_2.n((f2 + 2.0f) / 12.0f, 0.0f, 1.0f);
        ArrayList rows = SearchScreens.ROWS;
        this.rmsLevel.l(level);
    }
}
