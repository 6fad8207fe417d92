/*
 * Bundles twenty-nine numbered callbacks and a default into one Function1. The constructor stores
 * a selector and a captured object, and invoke switches on the selector, casts the captured object
 * to the type that branch expects, and acts on the argument. Branches range from clamping a media
 * position and drawing a bit grid to shutting down a recomposer, building a player view and
 * setting up window controllers by API level. Most branches return Unit.INSTANCE; the rest return
 * a computed value, a boolean or a traversal decision.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.media3.ui.PlayerView;

import app.prefs.AppPrefs;
import app.ui.DispatchLambda;
import app.ui2.ErrorSource;
import app.ui2.MainScreenKt;
import app.ui2.NoOpAction;
import app.ui2.ViewModelCallbackLambda;

import fonts.FontKey;
import fonts.FontLoader;
import fonts.FontStyleType;

import coroutines.Handler;
import coroutines.Job;
import coroutines.PaymentJob;

import sessions.Session;

import runtime.Dispatcher;
import runtime.FloatState;
import runtime.FrameCallback;
import runtime.FrameClock;
import runtime.ListItemState;
import runtime.Recomposer;
import runtime.RecomposerState;

import control.Stopper;
import items.Items;
import groups.Groups;
import matching.Holder;
import matching.Matcher;
import snapshots.Registry;
import snapshots.Slot;
import snapshots.Stateful;
import util.Constants;
import commands.Command;
import streams.Reader;

import grids.Grid;
import controllers.ApiM23;
import controllers.ApiM26;
import controllers.ApiR30;
import controllers.BaseController;
import geometry.Geometry;
import metrics.Metrics;
import graphics.ButtonColors;
import graphics.FloatHolder;
import graphics.GraphicsLayer;
import graphics.LayerSettings;
import graphics.TextStyleDefaults;
import drawing.DrawScope;
import icons.Icons;
import changes.Change;
import changes.ChangeDispatcher;
import base.Unit;
import collections.SelfCollection;
import collections.SelfMap;
import text.TextStyleHolder;
import input.KeyEvent;
import containers.Bucket;
import containers.Sink;
import nodes.LayoutNodeFactory;
import nodes.LayoutNodeHolder;
import traversal.TraversalResult;
import functions.Function1;
import player.PipPlayer;
import internal.Flag;
import internal.Intrinsics;
import internal.Lambda;
import internal.Ref;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;

public final class LambdaAdapter extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 28 reaches the default branch, which
     * treats target as a Flag.
     */
    public final int kind;
    /**
     * Captured object for the chosen branch; its runtime type must match that branch's cast or
     * invoke throws ClassCastException.
     */
    public final Object target;

    public LambdaAdapter(int i, Object obj) {
        // Arity 1 matches the single-argument invoke of Function1.
        super(1);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Stores the argument in the registry's current slot under that slot's key and index, all
     * while holding registry.lock, so the slot and its map are read and changed together.
     */
    private final Object recordValue(Object obj) {
        Registry registry = (Registry) this.target;
        synchronized (registry.lock) {
            Slot slot = registry.slot;
            // The slot and its key must already be set; a null throws here instead of storing
            // under no key.
            Intrinsics.checkNotNull(slot);
            Object obj2 = slot.key;
            Intrinsics.checkNotNull(obj2);
            int i = slot.index;
            Bucket bucket = slot.bucket;
            // A new bucket is kept on the slot and also put into slot.map under the key, so later
            // calls reuse it instead of creating another.
            if (bucket == null) {
                bucket = new Bucket();
                slot.bucket = bucket;
                slot.map.put(obj2, bucket);
            }
            slot.store((Object) obj, i, obj2, bucket);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LayoutNodeFactory.select((LayoutNodeHolder) this.target).apply((LayoutNodeHolder) this.target, ((FloatHolder) obj).values);
                return Unit.INSTANCE;
            case 1:
                // Returns the delta actually applied after clamping the position to 0..duration.
                // Example: position 8, duration 10, delta 5 gives f = 13 > 10, so the delta
                // becomes 2 and the position ends at 10; delta -12 gives f = -4, so the delta
                // becomes -8 and the position ends at 0.
                float floatValue = ((Number) obj).floatValue();
                MediaItem mediaItem = (MediaItem) this.target;
                float f = mediaItem.position.get() + floatValue;
                if (f > mediaItem.duration.get()) {
                    floatValue = mediaItem.duration.get() - mediaItem.position.get();
                } else if (f < 0.0f) {
                    floatValue = -mediaItem.position.get();
                }
                FloatState floatState = mediaItem.position;
                floatState.set(floatState.get() + floatValue);
                return Float.valueOf(floatValue);
            case 2:
                FontKey fontKey = (FontKey) obj;
                FontStyleType fontStyleType = fontKey.style;
                int i = fontKey.weight;
                int i2 = fontKey.variant;
                Object obj3 = fontKey.extra;
                // Builds a fresh key from the argument's style, variant, weight and extra with a
                // null first component, then loads it and returns the loaded value.
                return ((FontLoader) this.target).load(new FontKey(null, fontStyleType, i2, i, obj3)).getValue();
            case 3:
                ((Session) this.target).failed = true;
                return Unit.INSTANCE;
            case 4:
                // Unregisters the captured frame callback from the shared choreographer so it no
                // longer fires.
                FrameClock.choreographer.removeFrameCallback((FrameCallback) this.target);
                return Unit.INSTANCE;
            case 5:
                Throwable th = (Throwable) obj;
                // The completion cause is attached to a CancellationException so it travels with
                // the cancellation.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(th);
                Recomposer recomposer = (Recomposer) this.target;
                synchronized (recomposer.lock) {
                    Job paymentJob = recomposer.job;
                    // With a live job, the state moves to ShuttingDown, the job is cancelled,
                    // runnerJob is cleared and a completion handler carrying the cause is
                    // attached. Without a job, the failure is recorded and the state goes straight
                    // to ShutDown. Both paths run under recomposer.lock.
                    if (paymentJob != null) {
                        flows.StateFlow stateFlow = recomposer.stateFlow;
                        RecomposerState recomposerState = RecomposerState.ShuttingDown;
                        stateFlow.getClass();
                        stateFlow.update((Object) null, recomposerState);
                        flows.StateFlow stateFlow2 = Recomposer.defaultFlow;
                        paymentJob.cancel(cancellationException);
                        recomposer.runnerJob = null;
                        AppLambda appLambda = new AppLambda((Recomposer) this.target, 11, th);
                        ((PaymentJob) paymentJob).cancel(false, true, new Handler(appLambda));
                    } else {
                        recomposer.failure = cancellationException;
                        flows.StateFlow stateFlow3 = recomposer.stateFlow;
                        RecomposerState recomposerState2 = RecomposerState.ShutDown;
                        stateFlow3.getClass();
                        stateFlow3.update((Object) null, recomposerState2);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                ((Dispatcher) this.target).dispatch(obj);
                return Unit.INSTANCE;
            case 7:
                // Stateful arguments are set to state 4 before the sink receives them; other
                // objects pass through unchanged.
                if (obj instanceof Stateful) {
                    ((Stateful) obj).setState(4);
                }
                ((Sink) this.target).accept(obj);
                return Unit.INSTANCE;
            case 8:
                ((androidx.compose.ui.node.a_2) this.target).T((TextStyleHolder) obj);
                return Unit.INSTANCE;
            case 9:
                ((Stopper) this.target).stop();
                return Unit.INSTANCE;
            case 10:
                // Builds the label for entry n as names[n], then ": ", then that entry's label; an
                // index outside either array throws.
                int intValue = ((Number) obj).intValue();
                return ((Items) this.target).names[intValue] + ": " + ((Items) this.target).entries[intValue].label();
            case 11:
                int intValue2 = ((Number) obj).intValue();
                // Uses the same format as branch 10, reading the title array and the group at that
                // index.
                return ((Groups) this.target).titles[intValue2] + ": " + ((Groups) this.target).group(intValue2).label();
            case 12:
                Matcher matcher = ((Holder) this.target).matcher;
                // With no matcher, every argument is accepted.
                if (matcher != null) {
                    return matcher.match(obj);
                }
                return true;
            case 13:
                return recordValue(obj);
            case 14:
                ((Command) obj).execute((ViewCallback) this.target);
                return true;
            case 15:
                ((IOException) obj).getClass();
                byte[] bytes = Constants.BYTES;
                ((Reader) this.target).done = true;
                return Unit.INSTANCE;
            case 16:
                GraphicsLayer graphicsLayer = (GraphicsLayer) obj;
                LayerSettings layerSettings = (LayerSettings) this.target;
                // Copies the settings onto the layer; translation is reset to zero instead of
                // being taken from the settings.
                graphicsLayer.setScaleX(layerSettings.scaleX);
                graphicsLayer.setScaleY(layerSettings.scaleY);
                graphicsLayer.setAlpha(layerSettings.alpha);
                graphicsLayer.setTranslationX(0.0f);
                graphicsLayer.setTranslationY(0.0f);
                float f2 = layerSettings.rotationZ;
                // rotationZ and clip are written directly, setting dirty bits 2048 and 16384 only
                // when the value changes, so an unchanged value leaves the layer's flags as they
                // were.
                if (graphicsLayer.rotationZ != f2) {
                    graphicsLayer.dirtyFlags |= 2048;
                    graphicsLayer.rotationZ = f2;
                }
                graphicsLayer.setCameraDistance(layerSettings.cameraDistance);
                graphicsLayer.setRotationX(layerSettings.rotationX);
                boolean z = layerSettings.clip;
                if (graphicsLayer.clip != z) {
                    graphicsLayer.dirtyFlags |= 16384;
                    graphicsLayer.clip = z;
                }
                graphicsLayer.setShadowElevation(layerSettings.shadow);
                graphicsLayer.setShape(layerSettings.shape);
                return Unit.INSTANCE;
            case 17:
                Change change = (Change) obj;
                ((ChangeDispatcher) this.target).record(change);
                Lambda callback = ((ChangeDispatcher) this.target).callback;
                if (callback != null) {
                    ((Function1) callback).invoke(change);
                }
                return Unit.INSTANCE;
            case 18:
                int intValue3 = ((Number) obj).intValue();
                // The index picks one stored byte, printed as two uppercase hex digits; masking
                // with 255 makes a byte such as -1 print as FF. For index 0, -1 becomes (0xFF &
                // 0xFC) | 2 = 0xFE, so it prints FE.
                byte b = ((AppPrefs) this.target).getBytes()[intValue3];
                // the first byte has its two low bits replaced by 0b10
                return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(intValue3 == 0 ? (b & 0xfc) | 2 : b & 255)}, 1));
            case 19:
                JSONObject optJSONObject = ((JSONObject) this.target).optJSONObject((String) obj);
                boolean z2 = false;
                // Returns the named child object unless it is missing or its "on" flag is false; a
                // child without "on" counts as enabled because the default is true.
                if (optJSONObject != null && optJSONObject.optBoolean("on", true)) {
                    z2 = true;
                }
                if (z2) {
                    return optJSONObject;
                }
                return null;
            case 20:
                PlayerView playerView = (PlayerView) obj;
                TextStyleDefaults textStyleDefaults = MainScreenKt.brushPrimary;
                playerView.setResizeMode(((ListItemState) this.target).resizeMode());
                return Unit.INSTANCE;
            case 21:
                // Only an Activity context provides a window; any other context, or a null window,
                // skips controller setup, and a NoOpAction is returned either way.
                Context context = ((View) this.target).getContext();
                Activity activity = null;
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    Window window = activity.getWindow();
                    View view = (View) this.target;
                    if (window != null) {
                        ViewCallback viewCallback = new ViewCallback(view);
                        // Picks the controller by API level: 30 and above, 26 to 29, 23 to 25, and
                        // the base controller below 23.
                        int i3 = Build.VERSION.SDK_INT;
                        (i3 >= 30 ? new ApiR30(window, viewCallback)
                                : i3 >= 26 ? new ApiM26(window, viewCallback)
                                : i3 >= 23 ? new ApiM23(window, viewCallback) : new BaseController(window, viewCallback)).apply();
                    }
                }
                return new NoOpAction(0);
            case 22:
                Context context2 = (Context) obj;
                // Creates a player view bound to the captured player, with built-in controls off
                // and keep-screen-on disabled.
                PlayerView playerView2 = new PlayerView(context2, null);
                playerView2.setPlayer((PipPlayer) this.target);
                playerView2.setUseController(false);
                playerView2.setKeepScreenOn(false);
                return playerView2;
            case 23:
                DrawScope drawScope = (DrawScope) obj;
                // Draws a size-by-size grid of square cells, each side the canvas width divided by
                // size. Row r's bits start at word r*rowStride, and column c is bit c&31 of word
                // c/32. Example: with rowStride 2, row 1, column 40 reads bits[3] bit 8.
                Grid grid = (Grid) this.target;
                int i4 = grid.size;
                float width = Metrics.width(drawScope.size()) / i4;
                if (i4 > 0) {
                    int i5 = 0;
                    while (true) {
                        int i6 = i5 + 1;
                        if (i4 > 0) {
                            for (int i7 = 0; i7 < i4; i7++) {
                                Grid grid2 = (Grid) this.target;
                                int i8 = grid2.rowStride;
                                int i9 = grid2.bits[(i7 / 32) + (i8 * i5)];
                                if (((i9 >>> (i7 & 31)) & 1) != 0) {
                                    // Each set cell is drawn 0.5 larger in both directions than
                                    // its step.
                                    HashUtil.drawCell(drawScope, ButtonColors.color, Icons.offset(i7 * width, i5 * width), Geometry.of(0.5f + width, width + 0.5f), 120);
                                }
                            }
                        }
                        if (i6 >= i4) {
                            break;
                        }
                        i5 = i6;
                    }
                }
                return Unit.INSTANCE;
            case 24:
                ((ViewModelCallbackLambda) this.target).submit((String) obj);
                return Unit.INSTANCE;
            case 25:
                ((DispatchLambda) this.target).invoke(ErrorSource.Type, (String) obj);
                return Unit.INSTANCE;
            case 26:
                // When a collection prints its elements, the collection itself shows as "(this
                // Collection)" instead of recursing into itself.
                return ((SelfCollection) this.target) == obj ? "(this Collection)" : String.valueOf(obj);
            case 27:
                Map.Entry entry = (Map.Entry) obj;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // The key and the value are each replaced by "(this Map)" when they are the map
                // itself, giving key=value text without endless recursion.
                sb.append(key == ((SelfMap) this.target) ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value == ((SelfMap) this.target) ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            case 28:
                KeyEvent keyEvent = (KeyEvent) obj;
                // Keeps the first pending event in the ref; once it is set, later events do not
                // replace it.
                if (((Ref) this.target).value == null && keyEvent.pending) {
                    ((Ref) this.target).value = keyEvent;
                } else if (((Ref) this.target).value != null) {
                    keyEvent.getClass();
                }
                return true;
            default:
                // A pending event clears the flag and stops traversal; otherwise traversal
                // continues.
                if (((KeyEvent) obj).pending) {
                    ((Flag) this.target).value = false;
                    return TraversalResult.CancelTraversal;
                }
                return TraversalResult.ContinueTraversal;
        }
    }
}
