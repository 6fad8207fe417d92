/*
 * Works as a DisposableEffect body, tying the recognizer's lifetime to the composition.
 * Recognition output goes through the callbacks held in the State objects given to
 * SpeechRecognitionListener, and errors go through errorState.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.speech.SpeechRecognizer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import com.calbenor.mobile.uiText

// Creates a speech recognizer, attaches the listener and starts listening with partial results.
// If no recognizer is available, or listening cannot start, the user is told to type instead.
class VoiceRecognitionEffect(
    private val context: Context,
    private val errorState: State<(String) -> Unit>,
    private val onResultCallback: MutableFloatState,
    private val resultState: State<(String) -> Unit>,
    private val listeningState: State<(String) -> Unit>,
    private val intent: Intent,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(dse: DisposableEffectScope): DisposableEffectResult {
        // A throwing create is turned into null and handled the same way as a device without a
        // recognizer.
        val recognizer = runCatching {
            SpeechRecognizer.createSpeechRecognizer(context)
        }.getOrNull()
        val message = errorState

        if (recognizer == null) {
            message.value(uiText("Este aparelho não tem reconhecimento de voz próprio. Se o teclado tiver microfone, toque nele e fale; senão, digite."))
            // Nothing was created, so disposal has nothing to release.
            return dse.onDispose { }
        }
        recognizer.setRecognitionListener(
            SpeechRecognitionListener(
                onResultCallback,
                uiText("Não deu para entender. Fale de novo ou digite."),
                message,
                resultState,
                listeningState,
            ),
        )
        // The copy keeps the partial-results extra off the caller's intent; a start failure is
        // captured rather than thrown out of the effect.
        val spoken = runCatching {
            recognizer.startListening(
                Intent(intent).putExtra("android.speech.extra.PARTIAL_RESULTS", true),
            )
        }.exceptionOrNull()
        if (spoken != null) {
            message.value(uiText("Este aparelho não tem reconhecimento de voz próprio. Se o teclado tiver microfone, toque nele e fale; senão, digite."))
        }
        // The recognizer is destroyed on disposal even when starting failed, since it was already
        // created.
        return dse.onDispose { recognizer.destroy() }
    }
}
