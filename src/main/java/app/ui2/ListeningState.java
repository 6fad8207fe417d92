/*
 * Holds one global Compose MutableState flag, starting false with structural equality; isListening
 * returns its current value unboxed.
 */
package app.ui2;

public abstract class ListeningState {
    public static final androidx.compose.runtime.MutableState<Boolean> listeningState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public static boolean isListening() {
        return (Boolean) listeningState.getValue();
    }
}
