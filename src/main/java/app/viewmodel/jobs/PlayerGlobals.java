/*
 * Static player state shared through class fields: an initialized flag and the current Player.
 * loadingState is a snapshot state that starts false and is read by HomeScreen. defaultAction
 * starts as EmptyCallback.instance and is run by PlayerEventListener.
 */
package app.viewmodel.jobs;

public abstract class PlayerGlobals {
    public static boolean initialized;
    public static androidx.media3.common.Player player;
    public static final androidx.compose.runtime.MutableState<Boolean> loadingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public static kotlin.jvm.internal.Lambda defaultAction = EmptyCallback.instance;
}
