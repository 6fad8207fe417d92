/*
 * One-argument lambdas whose body is chosen by kind, with five captured objects read differently
 * in each body. Kind 0 draws the content and then a vertical caret line faded by an Animatable.
 * Kind 1 registers an activity-result launcher under a key in a ResultRegistry, delivers any
 * pending or saved result, and returns a cleanup object. Kind 2 handles a tap over player controls
 * by toggling flags or closing an overlay. Any other kind is a disposable effect that cancels a
 * job, updates the system bars on an Activity window and returns a DisposeAction.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;

import app.ui2.OverlayMode;
import app.ui2.PlayerControls;

import com.calbenor.mobile.AppViewModel;

import animation.Animatable;
import bundles.ParcelableReader;
import callbacks.StateCallback;
import contract.ResultContract;
import core.Unit;
import coroutines.PaymentJob;
import drawing.CanvasDrawScope;
import effects.DisposeAction;
import functions.Function1;
import geometry.Offset;
import geometry.Rect;
import geometry.Size;
import graphics.Canvas;
import graphics.ColorFilter;
import graphics.PaintFactory;
import graphics.SolidColor;
import insets.InsetsControllerApi23;
import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import insets.InsetsControllerBase;
import lang.Intrinsics;
import lang.Lambda;
import launcher.LauncherHolder;
import media.PipPlayer;
import node.ContentDrawScope;
import paintimpl.AndroidPaint;
import registry.ResultRegistry;
import result.ActivityResult;
import result.CallbackEntry;
import result.CodeSeed;
import result.RegistryLauncher;
import runtime.BooleanState;
import runtime.CountdownTimer;
import runtime.EffectScope;
import runtime.MutableState;
import sequences.GeneratedSequence;
import sequences.OnceSequence;
import sequences.SequenceStep;
import textinput.OffsetMapping;
import textinput.TextFieldValue;
import textlayout.TextRange;
import util.ColorMath;
import util.UiValues;
import windowcontrol.BarsController;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public final class UiEffectLambda extends Lambda implements Function1 {
    /**
     * 0 draws the caret, 1 registers a launcher, 2 handles a tap, and any other value runs the
     * disposable effect; the captured fields' casts must match the body chosen.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object holder;
    public final Object target;

    public UiEffectLambda(Object primary, Object secondary, Object tertiary, Object holder, Object target, int kind) {
        // Arity 1 matches Function1.
        super(1);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unitResult = Unit.INSTANCE;
        // Shared across bodies: in kind 1 restored holds the parcel read back, and in the last
        // body it is set only when a controller is created.
        InsetsController controller = null;
        Object restored = null;
        Object target = this.target;
        Object holder = this.holder;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (this.kind) {
            case 0:
                {
                    ContentDrawScope drawScope = (ContentDrawScope) value;
                    // Content is drawn first so the caret is painted on top of it.
                    drawScope.drawContent();
                    // Animated alpha clamped to 0..1; at exactly 0 the blink is in its off phase
                    // and nothing is drawn.
                    float fraction = ColorMath.coerceIn(((Number) ((Animatable) primary).getValue()).floatValue(), 0.0F, 1.0F);
                    if (fraction != 0.0F) {
                        // draws the cursor line at the start of the selection
                        long packedSize = ((TextFieldValue) tertiary).selection;
                        int lineIndex = TextRange.zero;
                        // The upper 32 bits of the packed selection are its start index, which is
                        // mapped into transformed text coordinates before asking the layout for a
                        // cursor rectangle.
                        int offset = ((OffsetMapping) secondary).originalToTransformed((int) (packedSize >> 32));
                        TextLayoutHolder textLayout = ((TextFieldState) holder).getLayout();
                        Rect bounds;
                        if (textLayout != null) {
                            // Without a text layout the caret uses an empty rect at the origin, so
                            // it is drawn at the left edge with zero height.
                            bounds = textLayout.layout.getCursorRect(offset);
                        } else {
                            bounds = new Rect(0.0F, 0.0F, 0.0F, 0.0F);
                        }
                        float strokeWidth = drawScope.toPx(CursorDefaults.width);
                        float half = strokeWidth / 2;
                        // Keeps the stroke inside the canvas: x starts at left plus half the
                        // stroke, is capped at width minus half, then raised to at least half.
                        // With stroke 2, half 1 and width 300, a left of 0 gives 1 and a left of
                        // 500 gives 299.
                        float start = bounds.left + half;
                        CanvasDrawScope drawContext = drawScope.canvasScope;
                        float end = Size.width(drawContext.drawState.getSize()) - half;
                        if (start > end) {
                            start = end;
                        }
                        if (!(start < half)) {
                            half = start;
                        }
                        // The line runs vertically from the rect's top to its bottom at that x.
                        long startOffset = UiValues.offset(half, bounds.top);
                        long endOffset = UiValues.offset(half, bounds.bottom);
                        SolidColor painter = (SolidColor) target;
                        Canvas canvas = drawContext.drawParams.canvas;
                        // The stroke paint is cached on the draw context and created once with its
                        // style set; later frames reuse it.
                        AndroidPaint paint = drawContext.strokePaint;
                        if (paint == null) {
                            paint = PaintFactory.create();
                            paint.setStyle(1);
                            drawContext.strokePaint = paint;
                        }
                        // The brush applies the animated fraction as alpha for this frame.
                        painter.applyTo(fraction, drawContext.drawState.getSize(), paint);
                        // Each paint property is set only when it differs, so the shared paint
                        // ends up in the same state for this line while setter calls that would
                        // change nothing are skipped.
                        if (!Intrinsics.areEqual((ColorFilter) paint.colorFilter, null)) {
                            paint.setColorFilter(null);
                        }
                        if (paint.blendMode != 3) {
                            paint.setBlendMode(3);
                        }
                        Paint nativePaint = (Paint) paint.nativePaint;
                        if (nativePaint.getStrokeWidth() != strokeWidth) {
                            paint.setStrokeWidth(strokeWidth);
                        }
                        if (nativePaint.getStrokeMiter() != 4.0F) {
                            ((Paint) paint.nativePaint).setStrokeMiter(4.0F);
                        }
                        if (paint.getStrokeCap() != 0) {
                            paint.setStrokeCap(0);
                        }
                        if (paint.getStrokeJoin() != 0) {
                            paint.setStrokeJoin(0);
                        }
                        if (!nativePaint.isFilterBitmap()) {
                            paint.setFilterQuality(1);
                        }
                        // Uses the canvas of the current draw parameters.
                        canvas.drawLine(startOffset, endOffset, paint);
                    }
                    return unitResult;
                }
            case 1:
                {
                    EffectScope scope = (EffectScope) value;
                    MutableState state = (MutableState) target;
                    // The callback entry wraps the captured MutableState, whose value is read as
                    // the Function1 at the moment a result is delivered.
                    StateCallback setter = new StateCallback(5, state);
                    ResultRegistry registry = (ResultRegistry) secondary;
                    registry.getClass();
                    String key = (String) tertiary;
                    Intrinsics.checkNotNullParameter(key, "key");
                    ResultContract helper = (ResultContract) holder;
                    LinkedHashMap keyToIndex = registry.keyToCode;
                    // A key gets a request code only once; registering the same key again keeps
                    // its existing code.
                    if ((Integer) keyToIndex.get(key) == null) {
                        // picks the first code not yet used by another key
                        CodeSeed source = CodeSeed.instance;
                        SequenceStep range = new SequenceStep(1, 2);
                        GeneratedSequence filtered = new GeneratedSequence(source, range);
                        Iterator iterator = new OnceSequence(filtered).iterator();
                        Number number;
                        int intValue;
                        Map indexMap;
                        do {
                            // If the candidate sequence runs out before a free code is found,
                            // NoSuchElementException is thrown.
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                            }
                            number = (Number) iterator.next();
                            intValue = number.intValue();
                            indexMap = registry.codeToKey;
                        } while (indexMap.containsKey(intValue));
                        int freeIndex = number.intValue();
                        // Both maps are written together, so code-to-key and key-to-code stay
                        // inverses of each other.
                        indexMap.put(freeIndex, key);
                        keyToIndex.put(key, freeIndex);
                    }
                    // Replaces any earlier callback entry for this key.
                    registry.keyToCallback.put(key, new CallbackEntry(setter, helper));
                    LinkedHashMap pending = registry.pendingResults;
                    boolean containsKey = pending.containsKey(key);
                    BooleanState stateSlot = (MutableState) setter.state;
                    // A result that arrived before registration is removed and then delivered once
                    // to the current callback.
                    if (containsKey) {
                        Object previous = pending.get(key);
                        pending.remove(key);
                        ((Function1) stateSlot.getValue()).invoke(previous);
                    }
                    int sdk = Build.VERSION.SDK_INT;
                    Bundle bundle = registry.pendingBundle;
                    // API 34 and above use the typed parcelable reader; older levels read the
                    // value untyped and keep it only if it is an ActivityResult, otherwise
                    // restored stays null.
                    if (sdk >= 34) {
                        restored = ParcelableReader.read(bundle, key, ActivityResult.class);
                    } else {
                        Class<ActivityResult> clazz = ActivityResult.class;
                        Parcelable parcelable = bundle.getParcelable(key);
                        if (clazz.isInstance(parcelable)) {
                            restored = parcelable;
                        }
                    }
                    ActivityResult saved = (ActivityResult) restored;
                    // The saved result is removed from the bundle so it is delivered only once,
                    // then the contract parses it from its data and result code.
                    if (saved != null) {
                        bundle.remove(key);
                        int savedIndex = saved.resultCode;
                        Object previous = helper.parseResult(saved.data, savedIndex);
                        ((Function1) stateSlot.getValue()).invoke(previous);
                    }
                    RegistryLauncher callback = new RegistryLauncher(registry, key, helper);
                    LauncherHolder sink = (LauncherHolder) primary;
                    // The holder's launcher now forwards to the registry under this key.
                    sink.launcher = callback;
                    // Returned as the effect's cleanup object, built with the holder.
                    return new CleanupRunnable(3, sink);
                }
            case 2:
                {
                    long timeNanos = ((Offset) value).packedValue;
                    BooleanState enabledState = (MutableState) primary;
                    int zeroValue = PlayerControls.zero;
                    // When the enabled state is true, the tap toggles the secondary flag.
                    // Otherwise an open overlay is closed first, and the target flag toggles only
                    // when no overlay is showing. Both toggling paths restart the countdown timer;
                    // closing an overlay does not.
                    boolean booleanValue = ((Boolean) enabledState.getValue()).booleanValue();
                    CountdownTimer timer = (CountdownTimer) tertiary;
                    if (booleanValue) {
                        MutableState flag = (MutableState) secondary;
                        flag.setValue(Boolean.valueOf(!((Boolean) flag.getValue()).booleanValue()));
                        PlayerControls.restartTimer(timer);
                    } else {
                        MutableState mode = (MutableState) holder;
                        OverlayMode current = (OverlayMode) mode.getValue();
                        OverlayMode none = OverlayMode.NONE;
                        if (current != none) {
                            mode.setValue(none);
                        } else {
                            MutableState flagState = (MutableState) target;
                            flagState.setValue(Boolean.valueOf(!((Boolean) flagState.getValue()).booleanValue()));
                            PlayerControls.restartTimer(timer);
                        }
                    }
                    return unitResult;
                }
            default:
                {
                    // The receiver must be non-null.
                    Intrinsics.checkNotNullParameter((EffectScope) value, "$this$DisposableEffect");
                    AppViewModel model = (AppViewModel) primary;
                    PaymentJob job = model.refreshJob;
                    // Any running refresh job is cancelled before the window is touched.
                    if (job != null) {
                        job.cancel(null);
                    }
                    Context context = (Context) secondary;
                    Activity activity;
                    // Only a context that is itself an Activity yields a window; a context that
                    // merely wraps an Activity skips the bars update.
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    } else {
                        activity = null;
                    }
                    Window window;
                    if (activity != null) {
                        window = activity.getWindow();
                    } else {
                        window = null;
                    }
                    if (window != null) {
                        View view = (View) tertiary;
                        controller = new InsetsController();
                        restored = controller;
                        InsetsController helper = new InsetsController(view);
                        int sdk = Build.VERSION.SDK_INT;
                        // The implementation is chosen by API level: 30 and up, 26 to 29, 23 to
                        // 25, and below 23 each get their own class.
                        if (sdk >= 30) {
                            controller.impl = new InsetsControllerApi30(window, helper);
                        } else if (sdk >= 26) {
                            controller.impl = new InsetsControllerApi26(window, helper);
                        } else if (sdk >= 23) {
                            controller.impl = new InsetsControllerApi23(window, helper);
                        } else {
                            controller.impl = new InsetsControllerBase(window, helper);
                        }
                    }
                    // restored is non-null only when a controller was created, so update runs only
                    // when a window exists.
                    if (restored != null) {
                        ((BarsController) controller.impl).update();
                    }
                    PipPlayer player = (PipPlayer) holder;
                    String title = (String) target;
                    // The dispose action gets the model, the player and the title for its later
                    // cleanup.
                    return new DisposeAction(model, player, title, 2);
                }
        }
    }
}
