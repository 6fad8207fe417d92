/*
 * Implements one single-argument function object whose invoke picks one of many behaviours from
 * the integer variant fixed at construction, with first and second holding the two captured values
 * that behaviour needs. The branches cover text-field callbacks and key handling, font matching
 * and typeface caching, cleanup run on cancellation or failure for frame clocks, wait queues,
 * dispatchers, recomposers and connections, layout placement, disposable effects for lifecycle,
 * player and network listeners, lazy row and grid content, and PIN entry for adult content. The
 * types of first and second depend entirely on variant, so a caller must pair them with a matching
 * variant number; a mismatch fails with ClassCastException inside invoke. Variants 0 to 28 have
 * their own case, and any other value falls through to the network-callback branch.
 */
package app.checkout;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.Window;

import androidx.media3.ui.PlayerView;

import com.calbenor.mobile.AppViewModel;

import app.prefs.Playlists;
import app.prefs.PrefStore;
import app.ui2.AppPlayer;
import app.ui2.GridItemContent;
import app.ui2.KeyMappings;
import app.ui2.ListLambda;
import app.ui2.NetworkAvailabilityCallback;
import app.ui2.PlayerErrorListener;
import app.ui2.PlayerViews;
import app.ui2.RowItemContent;
import app.viewmodel.jobs.AppLifecycleObserver;
import app.viewmodel.jobs.PlatformUtils;
import app.viewmodel.jobs.ReloadCurrentCoroutine;
import app.viewmodel.jobs.StringResources;

import cache.LruCache;
import cache.SimpleCache;
import collection.IdentitySet;
import collections.EmptyList;
import composable.ComposableLambda;
import core.Pair;
import core.Unit;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineStart;
import coroutines.PendingContinuation;
import dispatcher.HandlerDispatcher;
import dispatcher.ResumeTask;
import effects.ListenerDisposeResult;
import flow.StateFlowImpl;
import focus.FocusHandler;
import focus.FocusHandlerImpl;
import font.AsyncFontListLoader;
import font.AsyncFontLoadJob;
import font.AsyncTypefaceResult;
import font.CachedTypefaceResult;
import font.DefaultFontFamily;
import font.Font;
import font.FontFamily;
import font.FontFamilyResolver;
import font.FontListFontFamily;
import font.FontListTypefaceAdapter;
import font.FontWeight;
import font.GenericFontFamily;
import font.ImmutableTypefaceResult;
import font.TypefaceCacheKey;
import font.TypefaceRequest;
import font.TypefaceResult;
import functions.Function0;
import functions.Function1;
import graphics.BlockLayerNode;
import graphics.GraphicsLayerNode;
import grid.GridInterval;
import grid.GridSpanLambda;
import grid.LazyGridScope;
import input.CodePointDeleteEdit;
import input.CommitTextCommand;
import input.ComposingRegionEdit;
import input.DeleteAllCommand;
import input.EditCommand;
import input.FinishComposingTextCommand;
import input.SelectionEdit;
import input.SetComposingTextCommand;
import input.SurroundingDeleteEdit;
import input.TextFieldValue;
import interaction.PendingInteraction;
import internal.Intrinsics;
import internal.Lambda;
import internal.ObjectRef;
import internal.Reflection;
import key.ComposeKeyEvent;
import key.Key;
import key.KeyEventTypes;
import layout.Placeable;
import layout.PlacementScope;
import lazy.LazyListScope;
import loader.PlatformFontLoader;
import iptv.Season;
import modifier.Modifier;
import net.NetworkConnection;
import platform.KeyboardControllerImpl;
import platform.SoftwareKeyboardController;
import player.PlaybackPlayer;
import player.PlaybackPlayerImpl;
import pointer.PointerInputChange;
import popup.NoOpDisposeResult;
import popup.PopupLayout;
import runtime.BroadcastFrameClock;
import runtime.CompositionImpl;
import runtime.DisposableEffectScope;
import runtime.FrameAwaiter;
import runtime.MutableIntState;
import runtime.MutableState;
import runtime.Recomposer;
import runtime.RecomposerState;
import runtime.SnapshotMutableState;
import scope.ContextScope;
import selection.HandlePositionProvider;
import selection.SelectionManager;
import sync.WaitQueue;
import synthesis.TypefaceSynthesis;
import text.AsyncTypefaceCache;
import text.LockedCache;
import text.PlatformTypefaces;
import text.SelectionAdjustment;
import textstyle.TypefaceStyles;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * Declared with arity 1 in each constructor; the same instance is reused for every invoke, so all
 * per-call data arrives through the single argument while first and second stay fixed.
 */
public final class AppLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; values outside 0 to 28 run the default network-callback branch
     * rather than failing.
     */
    public final int variant;
    /**
     * First captured value; its type is decided by variant, for example a LockedCache for 6, a
     * BroadcastFrameClock for 9 or the view model for 25.
     */
    public final Object first;
    /**
     * Second captured value, cast inside each branch to the type that branch expects; for some
     * variants, such as 12, it may be null and the branch checks for that.
     */
    public final Object second;

    /**
     * Argument order differs from field order: the first parameter becomes first, the int becomes
     * variant and the last parameter becomes second.
     */
    public AppLambda(Object obj, int i9, Object obj2) {
        super(1);
        this.variant = i9;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Variant 6: stores the finished typeface result for the captured TypefaceRequest, or drops
     * the entry when the result may not be cached, so a later lookup for the same request does not
     * find an earlier entry for a non-cacheable result.
     */
    private final Object storeTypefaceResult(Object obj) {
        TypefaceResult result = (TypefaceResult) obj;
        LockedCache lockedCache = (LockedCache) this.first;
        // The put or remove is done while holding the cache's lock object, so it cannot interleave
        // with other readers and writers of the same LockedCache that lock on it too.
        synchronized ((PlatformTypefaces) lockedCache.lock) {
            FontRequestHolder: {
            }
            TypefaceRequest typefaceRequest = (TypefaceRequest) this.second;
            if (result.isCacheable()) {
                ((LruCache) lockedCache.cache).put(typefaceRequest, result);
            } else {
                ((LruCache) lockedCache.cache).remove(typefaceRequest);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 9: removes one registered awaiter from the frame clock's waiting list, under the
     * clock's lock, once the wait ends with the given throwable.
     */
    private final Object removeFrameAwaiter(Object obj) {
        Throwable th = (Throwable) obj;
        BroadcastFrameClock frameClock = (BroadcastFrameClock) this.first;
        ObjectRef awaiterRef = (ObjectRef) this.second;
        synchronized (frameClock.lock) {
            ArrayList arrayList = frameClock.awaiters;
            Object awaiter = awaiterRef.element;
            // The awaiter reference must be filled before this runs; if it is still null the call
            // throws the uninitialized-property exception for "awaiter" instead of touching the
            // list.
            if (awaiter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("awaiter");
                throw null;
            }
            arrayList.remove((FrameAwaiter) awaiter);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 10: takes the captured PendingContinuation out of the queue's waiter list under the
     * queue's lock; ArrayList.remove(Object) drops only the first equal entry and does nothing
     * when the continuation is already gone.
     */
    private final Object removeWaiter(Object obj) {
        Throwable cause = (Throwable) obj;
        WaitQueue waitQueue = (WaitQueue) this.first;
        synchronized (waitQueue.lock) {
            ((ArrayList) waitQueue.waiters).remove((PendingContinuation) this.second);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 11: finishes shutting down the recomposer, storing the captured close cause and
     * moving its state to ShutDown under the state lock.
     */
    private final Object closeRecomposer(Object obj) {
        Throwable th = (Throwable) obj;
        Recomposer recomposer = (Recomposer) this.first;
        synchronized (recomposer.stateLock) {
            Throwable th2 = (Throwable) this.second;
            if (th2 != null) {
                // A non-cancellation throwable is attached to the captured cause as suppressed.
                // Example: captured IOException plus incoming IllegalStateException gives an
                // IOException carrying the IllegalStateException; an incoming
                // CancellationException is not attached, and nothing is attached when the captured
                // cause is null.
                if (th != null && !(th instanceof CancellationException)) {
                    PlatformUtils.addSuppressed(th2, th);
                }
            }
            // The captured cause is stored even when it is null, so closeCause reflects only the
            // value captured with this lambda, not the incoming throwable.
            recomposer.closeCause = th2;
            recomposer.state.updateState(null, RecomposerState.ShutDown);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 15: the IOException argument is checked as non-null, then the captured WaitQueue is
     * told of the failure while holding the NetworkConnection's monitor.
     */
    private final Object failConnection(Object obj) {
        IOException ioEx = (IOException) obj;
        Intrinsics.checkNotNullParameter(ioEx, "it");
        synchronized ((NetworkConnection) this.first) {
            ((WaitQueue) this.second).notifyFailure();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared result flag for the key and pointer branches; it stays false unless a branch
        // actually acts on the event.
        boolean handled = false;
        // Only the default branch assigns this; it stays null there when the system service is not
        // a ConnectivityManager.
        ConnectivityManager connectivityManager = null;
        switch (this.variant) {
            case 0:
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                // Forwards the new value only when it differs from the captured current value, so
                // an identical TextFieldValue does not call the callback again.
                if (!Intrinsics.areEqual((TextFieldValue) this.first, textFieldValue)) {
                    ((Function1) this.second).invoke(textFieldValue);
                }
                return Unit.INSTANCE;
            case 1:
                KeyEvent keyEvent = ((ComposeKeyEvent) obj).nativeKeyEvent;
                // back key released while a selection is shown
                if (((TextFieldState) this.first).getHandleState() == HandleState.Selection && keyEvent.getKeyCode() == 4
                        && KeyEventTypes.typeOf(keyEvent) == 1) {
                    ((SelectionManager) this.second).deselect(null);
                    // Returning true tells the caller the key was used; any other key, handle
                    // state or event type returns false.
                    handled = true;
                }
                return Boolean.valueOf(handled);
            case 2:
                KeyEvent keyEvent2 = ((ComposeKeyEvent) obj).nativeKeyEvent;
                // getDevice can return null, for example for injected events, so the null check
                // comes first and such events are never handled here.
                InputDevice device = keyEvent2.getDevice();
                // key down from a physical D-pad
                if (device != null && device.supportsSource(513) && !device.isVirtual()
                        && KeyEventTypes.typeOf(keyEvent2) == 2) {
                    // The direction checks run in order and the first match decides; moveFocus's
                    // own boolean becomes the result, so a move that fails leaves the key
                    // unhandled.
                    boolean movesUp = KeyCodes.matches(19, keyEvent2);
                    FocusHandler focusHandler = (FocusHandler) this.first;
                    if (movesUp) {
                        handled = ((FocusHandlerImpl) focusHandler).moveFocus(5);
                    } else if (KeyCodes.matches(20, keyEvent2)) {
                        handled = ((FocusHandlerImpl) focusHandler).moveFocus(6);
                    } else if (KeyCodes.matches(21, keyEvent2)) {
                        handled = ((FocusHandlerImpl) focusHandler).moveFocus(3);
                    } else if (KeyCodes.matches(22, keyEvent2)) {
                        handled = ((FocusHandlerImpl) focusHandler).moveFocus(4);
                    } else if (KeyCodes.matches(23, keyEvent2)) {
                        // The fifth key shows the software keyboard through the captured
                        // TextFieldState's controller.
                        SoftwareKeyboardController keyboardController = ((TextFieldState) this.second).keyboardController;
                        if (keyboardController != null) {
                            ((KeyboardControllerImpl) keyboardController).show();
                        }
                        // Reported as handled even when no keyboard controller exists, so this key
                        // is consumed either way.
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
            case 3:
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                MutableState interactionState = (MutableState) this.first;
                PendingInteraction interaction = (PendingInteraction) this.second;
                // Nothing is done at effect start; the DisposableResult with tag 0 keeps the
                // interaction state and pending interaction together for the dispose step.
                return new DisposableResult(interactionState, 0, interaction);
            case 4:
                PointerInputChange change = (PointerInputChange) obj;
                long position = change.position;
                SelectionAdjustment adjustment = (SelectionAdjustment) this.second;
                // first wraps the SelectionManager in a ValueHolder, so the current manager is
                // read at each pointer change rather than captured once.
                SelectionManager selectionManager = (SelectionManager) ((ValueHolder) this.first).value;
                // Selection is updated only for non-empty text with a state that already has a
                // layout result; otherwise handled stays false.
                if (selectionManager.getValue().annotatedString.text.length() != 0) {
                    TextFieldState textFieldState = selectionManager.state;
                    if (textFieldState != null && textFieldState.getLayoutResult() != null) {
                        SelectionManager.updateSelection(selectionManager, selectionManager.getValue(), position, false, false, adjustment, false);
                        handled = true;
                    }
                }
                // The pointer change is consumed only when the selection was actually updated,
                // leaving other changes for other handlers.
                if (handled) {
                    change.consume();
                }
                return Unit.INSTANCE;
            case 5: {
                // Variant 5 resolves a typeface for the captured request: font-list families go
                // through weight and style matching, and everything else falls back to platform
                // typefaces below; the argument is the callback handed to an async loader.
                Function1 onAsyncCompletion = (Function1) obj;
                FontFamilyResolver resolver = (FontFamilyResolver) this.first;
                FontListTypefaceAdapter fontListAdapter = resolver.fontListAdapter;
                TypefaceRequest request = (TypefaceRequest) this.second;
                PlatformFontLoader fontLoader = resolver.platformFontLoader;
                IndexedLambda createDefaultTypeface = resolver.createDefaultTypeface;
                FontFamily fontFamily = request.fontFamily;
                Object typefaceResult;
                // Only FontListFontFamily is matched against its own fonts; any other family
                // leaves typefaceResult null and takes the platform path further down.
                if (!(fontFamily instanceof FontListFontFamily)) {
                    typefaceResult = null;
                } else {
                    ArrayList fonts = ((FontListFontFamily) fontFamily).fonts;
                    FontWeight weight = request.fontWeight;
                    int style = request.fontStyle;
                    // First pass keeps fonts whose weight and style both equal the request; if any
                    // exist, the fallback search below is skipped.
                    ArrayList matched = new ArrayList<>(fonts.size());
                    for (int i = 0; i < fonts.size(); i++) {
                        Object font = fonts.get(i);
                        if (Intrinsics.areEqual(((Font) font).weight, weight) && ((Font) font).style == style) {
                            matched.add(font);
                        }
                    }
                    // No exact match: narrow to fonts of the requested style when there are any,
                    // otherwise keep searching all fonts regardless of style.
                    if (matched.isEmpty()) {
                        ArrayList sameStyle = new ArrayList<>(fonts.size());
                        for (int i = 0; i < fonts.size(); i++) {
                            Object font = fonts.get(i);
                            if (((Font) font).style == style) {
                                sameStyle.add(font);
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle;
                        }
                        // Below W400 the search prefers lighter weights, above W500 heavier ones,
                        // and from W400 to W500 it searches up to W500 first; an exact weight hit
                        // ends each search at once.
                        int belowNormal = weight.compareTo(FontWeight.W400);
                        int weightValue = weight.weight;
                        if (belowNormal < 0) {
                            // light request: closest lighter weight first, else closest heavier
                            FontWeight lighter = null;
                            FontWeight heavier = null;
                            for (int i = 0; i < fonts.size(); i++) {
                                FontWeight candidate = ((Font) fonts.get(i)).weight;
                                int compared = Intrinsics.compare(candidate.weight, weightValue);
                                int candidateValue = candidate.weight;
                                // A candidate below the request updates lighter when it is closer,
                                // that is heavier than the current lighter; candidates at or above
                                // the request fall to the other arm.
                                if (compared < 0) {
                                    if (lighter == null || Intrinsics.compare(candidateValue, lighter.weight) > 0) {
                                        lighter = candidate;
                                    }
                                } else {
                                    // Reached only for candidates at or above the request, so this
                                    // test is true only on an exact weight match, which sets both
                                    // bounds and ends the loop.
                                    if (Intrinsics.compare(candidateValue, weightValue) <= 0) {
                                        lighter = candidate;
                                        heavier = lighter;
                                        break;
                                    }
                                    if (heavier == null || Intrinsics.compare(candidateValue, heavier.weight) < 0) {
                                        heavier = candidate;
                                    }
                                }
                            }
                            // Light request keeps the closest lighter weight and uses the closest
                            // heavier only when none is lighter. Example: fonts 300 and 700,
                            // request 200: nothing is lighter, so 300 is chosen.
                            if (lighter == null) {
                                lighter = heavier;
                            }
                            matched = new ArrayList<>(fonts.size());
                            for (int i = 0; i < fonts.size(); i++) {
                                Object font = fonts.get(i);
                                if (Intrinsics.areEqual(((Font) font).weight, lighter)) {
                                    matched.add(font);
                                }
                            }
                        } else {
                            // W500 bounds the normal range; a request above it takes the bold
                            // branch, anything from W400 to W500 takes the normal one.
                            FontWeight upperBound = FontWeight.W500;
                            if (weight.compareTo(upperBound) > 0) {
                                // bold request: closest heavier weight first, else closest lighter
                                FontWeight lighter = null;
                                FontWeight heavier = null;
                                for (int i = 0; i < fonts.size(); i++) {
                                    FontWeight candidate = ((Font) fonts.get(i)).weight;
                                    int compared = Intrinsics.compare(candidate.weight, weightValue);
                                    int candidateValue = candidate.weight;
                                    if (compared < 0) {
                                        if (lighter == null || Intrinsics.compare(candidateValue, lighter.weight) > 0) {
                                            lighter = candidate;
                                        }
                                    } else {
                                        if (Intrinsics.compare(candidateValue, weightValue) <= 0) {
                                            lighter = candidate;
                                            heavier = lighter;
                                            break;
                                        }
                                        if (heavier == null || Intrinsics.compare(candidateValue, heavier.weight) < 0) {
                                            heavier = candidate;
                                        }
                                    }
                                }
                                // Bold request keeps the closest heavier weight and falls back to
                                // the closest lighter. Example: fonts 300 and 700, request 600:
                                // 700 is heavier and wins over 300.
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                matched = new ArrayList<>(fonts.size());
                                for (int i = 0; i < fonts.size(); i++) {
                                    Object font = fonts.get(i);
                                    if (Intrinsics.areEqual(((Font) font).weight, lighter)) {
                                        matched.add(font);
                                    }
                                }
                            } else {
                                // normal request: search up to the upper bound first
                                FontWeight lighter = null;
                                FontWeight heavier = null;
                                for (int i = 0; i < fonts.size(); i++) {
                                    FontWeight candidate = ((Font) fonts.get(i)).weight;
                                    // Only candidates at or below W500 take part in this first
                                    // normal-range search; heavier fonts wait for the second
                                    // search.
                                    if (Intrinsics.compare(candidate.weight, upperBound.weight) <= 0) {
                                        int compared = Intrinsics.compare(candidate.weight, weightValue);
                                        int candidateValue = candidate.weight;
                                        if (compared < 0) {
                                            if (lighter == null || Intrinsics.compare(candidateValue, lighter.weight) > 0) {
                                                lighter = candidate;
                                            }
                                        } else {
                                            if (Intrinsics.compare(candidateValue, weightValue) <= 0) {
                                                lighter = candidate;
                                                heavier = lighter;
                                                break;
                                            }
                                            if (heavier == null || Intrinsics.compare(candidateValue, heavier.weight) < 0) {
                                                heavier = candidate;
                                            }
                                        }
                                    }
                                }
                                // Within the range up to W500 the closest heavier weight wins,
                                // then the closest lighter. Example, with W500 at 500: fonts 300
                                // and 700, request 400: 700 is outside the range, so 300 is
                                // chosen.
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                matched = new ArrayList<>(fonts.size());
                                for (int i = 0; i < fonts.size(); i++) {
                                    Object font = fonts.get(i);
                                    if (Intrinsics.areEqual(((Font) font).weight, lighter)) {
                                        matched.add(font);
                                    }
                                }
                                // Empty here means no font had a weight up to W500, so the search
                                // repeats over fonts at W500 or above and keeps the closest one.
                                if (matched.isEmpty()) {
                                    FontWeight lowerBound = FontWeight.W500;
                                    FontWeight lighterAbove = null;
                                    FontWeight heavierAbove = null;
                                    for (int i = 0; i < fonts.size(); i++) {
                                        FontWeight candidate = ((Font) fonts.get(i)).weight;
                                        // lowerBound is assigned W500 just above, so the null test
                                        // never passes and only the weight comparison filters
                                        // candidates.
                                        if (lowerBound == null || Intrinsics.compare(candidate.weight, lowerBound.weight) >= 0) {
                                            int compared = Intrinsics.compare(candidate.weight, weightValue);
                                            int candidateValue = candidate.weight;
                                            if (compared < 0) {
                                                if (lighterAbove == null || Intrinsics.compare(candidateValue, lighterAbove.weight) > 0) {
                                                    lighterAbove = candidate;
                                                }
                                            } else {
                                                if (Intrinsics.compare(candidateValue, weightValue) <= 0) {
                                                    lighterAbove = candidate;
                                                    heavierAbove = lighterAbove;
                                                    break;
                                                }
                                                if (heavierAbove == null || Intrinsics.compare(candidateValue, heavierAbove.weight) < 0) {
                                                    heavierAbove = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (heavierAbove != null) {
                                        lighterAbove = heavierAbove;
                                    }
                                    matched = new ArrayList<>(fonts.size());
                                    for (int i = 0; i < fonts.size(); i++) {
                                        Object font = fonts.get(i);
                                        if (Intrinsics.areEqual(((Font) font).weight, lighterAbove)) {
                                            matched.add(font);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Several fonts can share the chosen weight; only the first in list order is
                    // loaded.
                    AsyncTypefaceCache typefaceCache = fontListAdapter.asyncTypefaceCache;
                    Pair loaded;
                    if (matched.size() > 0) {
                        Font font = (Font) matched.get(0);
                        PlatformTypefaces cacheLock = (PlatformTypefaces) typefaceCache.cacheLock;
                        Object typeface;
                        lookup: {
                            // The recent LRU cache is checked before the permanent cache, both
                            // under the cache lock; a hit skips loading entirely.
                            synchronized (cacheLock) {
                                TypefaceCacheKey cacheKey = new TypefaceCacheKey(font);
                                CachedTypefaceResult cached = (CachedTypefaceResult) ((LruCache) typefaceCache.resultCache).get(cacheKey);
                                if (cached == null) {
                                    cached = (CachedTypefaceResult) ((SimpleCache) typefaceCache.permanentCache).get(cacheKey);
                                }
                                if (cached != null) {
                                    typeface = cached.result;
                                    break lookup;
                                }
                            }
                            // The blocking load runs outside the lock, so two threads that miss at
                            // once may both load the same font before either stores it.
                            try {
                                typeface = fontLoader.loadBlocking(font);
                            } catch (Exception e) {
                                String message = "Unable to load font " + font;
                                throw new IllegalStateException(message, e);
                            }
                            // Stores the loaded typeface so later requests for this font hit the
                            // cache; the call receives the loader as well as the font.
                            AsyncTypefaceCache.put(typefaceCache, font, fontLoader, typeface);
                        }
                        // A null from the cache or the loader is turned into an
                        // IllegalStateException naming the font rather than returned.
                        if (typeface == null) {
                            String message = "Unable to load font " + font;
                            throw new IllegalStateException(message);
                        }
                        // Synthesis adjusts the loaded typeface toward the requested weight and
                        // style, using the request's synthesis setting, since the matched font may
                        // differ from the request.
                        Object synthesized = TypefaceSynthesis.synthesize(request.fontSynthesis, typeface, font, request.fontWeight, request.fontStyle);
                        loaded = new Pair(null, synthesized);
                    } else {
                        // No font survived matching, so the resolver's default-typeface function
                        // builds the result from the whole request.
                        Object fallback = createDefaultTypeface.invoke(request);
                        loaded = new Pair(null, fallback);
                    }
                    List asyncFonts = (List) loaded.first;
                    Object initialType = loaded.second;
                    // With no async font list the result is immutable and marked true in the same
                    // way as the platform results further down.
                    if (asyncFonts == null) {
                        typefaceResult = new ImmutableTypefaceResult(initialType, true);
                    } else {
                        AsyncTypefaceCache loaderCache = fontListAdapter.asyncTypefaceCache;
                        // A non-null async font list starts an AsyncFontListLoader in the
                        // adapter's injected scope, passing the caller's onAsyncCompletion
                        // callback, and returns a result that wraps that loader.
                        AsyncFontListLoader fontListLoader = new AsyncFontListLoader(asyncFonts, initialType, request, loaderCache, onAsyncCompletion, fontLoader);
                        ContextScope injectedScope = fontListAdapter.injectedScope;
                        CoroutineStart start = CoroutineStart.DEFAULT;
                        CoroutineBuilders.launch(injectedScope, null, new AsyncFontLoadJob(fontListLoader, null), 1);
                        typefaceResult = new AsyncTypefaceResult(fontListLoader);
                    }
                }
                // Platform path for families that are not font lists: a null or DefaultFontFamily
                // takes the default typeface, a GenericFontFamily maps to a sans-serif name, and
                // any other family ends in "Could not load font".
                if (typefaceResult == null) {
                    ValueHolder platformAdapter = ((FontFamilyResolver) this.first).platformFamilyAdapter;
                    TypefaceRequest platformRequest = (TypefaceRequest) this.second;
                    FontFamily platformFamily = platformRequest.fontFamily;
                    boolean isDefaultFamily = platformFamily == null ? true : platformFamily instanceof DefaultFontFamily;
                    PlatformTypefaces platformTypefaces = (PlatformTypefaces) platformAdapter.value;
                    int platformStyle = platformRequest.fontStyle;
                    FontWeight platformWeight = platformRequest.fontWeight;
                    ImmutableTypefaceResult platformResult;
                    platform: {
                        Typeface typeface;
                        if (isDefaultFamily) {
                            // Platform kind 3 builds through createApi28; every other kind goes
                            // through createDefault.
                            switch (platformTypefaces.kind) {
                                case 3:
                                    typeface = PlatformTypefaces.createApi28(null, platformWeight, platformStyle);
                                    break;
                                default:
                                    typeface = PlatformTypefaces.createDefault(null, platformWeight, platformStyle);
                                    break;
                            }
                        } else {
                            if (!(platformFamily instanceof GenericFontFamily)) {
                                platformResult = null;
                                break platform;
                            }
                            switch (platformTypefaces.kind) {
                                case 3:
                                    typeface = PlatformTypefaces.createApi28("sans-serif", platformWeight, platformStyle);
                                    break;
                                default: {
                                    // The family name depends only on weight divided by 100.
                                    // Example: weight 150 gives 1 and sans-serif-thin, 300 gives
                                    // light, 500 gives medium, 650 gives 6 and plain sans-serif,
                                    // 900 gives 9 and sans-serif-black.
                                    int weightClass = platformWeight.weight / 100;
                                    String familyName;
                                    if (weightClass >= 0 && weightClass < 2) {
                                        familyName = "sans-serif-thin";
                                    } else if (2 <= weightClass && weightClass < 4) {
                                        familyName = "sans-serif-light";
                                    } else if (weightClass != 4) {
                                        if (weightClass == 5) {
                                            familyName = "sans-serif-medium";
                                        } else if ((6 > weightClass || weightClass >= 8) && (8 <= weightClass && weightClass < 11)) {
                                            familyName = "sans-serif-black";
                                        } else {
                                            familyName = "sans-serif";
                                        }
                                    } else {
                                        familyName = "sans-serif";
                                    }
                                    // a named family that resolves to a default typeface counts as missing
                                    Typeface namedTypeface;
                                    if (familyName.length() == 0
                                            || Intrinsics.areEqual(namedTypeface = PlatformTypefaces.createDefault(familyName, platformWeight, platformStyle),
                                                    Typeface.create(Typeface.DEFAULT, TypefaceStyles.toAndroidStyle(platformStyle, platformWeight)))
                                            || Intrinsics.areEqual(namedTypeface, PlatformTypefaces.createDefault(null, platformWeight, platformStyle))) {
                                        namedTypeface = null;
                                    }
                                    // When the named family was rejected, plain sans-serif is
                                    // built with the same weight and style so a typeface is always
                                    // returned on this branch.
                                    typeface = namedTypeface == null ? PlatformTypefaces.createDefault("sans-serif", platformWeight, platformStyle) : namedTypeface;
                                    break;
                                }
                            }
                        }
                        platformResult = new ImmutableTypefaceResult(typeface, true);
                    }
                    // Only a family that is neither default nor generic reaches here with a null
                    // result, and that throws rather than returning null.
                    if (platformResult == null) {
                        throw new IllegalStateException("Could not load font");
                    }
                    typefaceResult = platformResult;
                }
                return typefaceResult;
            }
            case 6:
                return storeTypefaceResult(obj);
            case 7:
                // Variant 7 produces one line describing an edit command, marking the captured
                // command and using a compact form for text-carrying commands.
                EditCommand command = (EditCommand) obj;
                StringBuilder sb = new StringBuilder();
                // The marker compares by reference, so only the captured instance itself gets " >
                // ", not an equal copy; the rest are indented with three spaces to line up.
                sb.append(((EditCommand) this.first) == command ? " > " : "   ");
                ((LockedCache) this.second).getClass();
                String description;
                // Commit and composing commands report the text length and newCursorPosition
                // rather than the text itself. Example: committing "abc" gives
                // "CommitTextCommand(text.length=3, newCursorPosition=" followed by the cursor
                // position.
                if (command instanceof CommitTextCommand) {
                    CommitTextCommand commitText = (CommitTextCommand) command;
                    description = StringTemplates.appendAndClose(new StringBuilder("CommitTextCommand(text.length=")
                            .append(commitText.annotatedString.text.length()).append(", newCursorPosition="), commitText.newCursorPosition, ')');
                } else if (command instanceof SetComposingTextCommand) {
                    SetComposingTextCommand composingText = (SetComposingTextCommand) command;
                    description = StringTemplates.appendAndClose(new StringBuilder("SetComposingTextCommand(text.length=")
                            .append(composingText.annotatedString.text.length()).append(", newCursorPosition="), composingText.newCursorPosition, ')');
                } else if (command instanceof ComposingRegionEdit) {
                    description = command.toString();
                } else if (command instanceof SurroundingDeleteEdit) {
                    description = command.toString();
                } else if (command instanceof CodePointDeleteEdit) {
                    description = command.toString();
                } else if (command instanceof SelectionEdit) {
                    description = command.toString();
                } else if (command instanceof FinishComposingTextCommand) {
                    ((FinishComposingTextCommand) command).getClass();
                    description = "FinishComposingTextCommand()";
                } else if (command instanceof DeleteAllCommand) {
                    ((DeleteAllCommand) command).getClass();
                    description = "DeleteAllCommand()";
                } else {
                    // Any other command type is named by its class's simple name, with "{anonymous
                    // EditCommand}" when that name is null.
                    String simpleName = Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                    description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                sb.append(description);
                return sb.toString();
            case 8:
                // Variant 8 removes the pending ResumeTask from the dispatcher's Android Handler,
                // so a cancelled resume does not run later; the throwable itself is not examined.
                Throwable cancelCause = (Throwable) obj;
                ((HandlerDispatcher) this.first).handler.removeCallbacks((ResumeTask) this.second);
                return Unit.INSTANCE;
            case 9:
                return removeFrameAwaiter(obj);
            case 10:
                return removeWaiter(obj);
            case 11:
                return closeRecomposer(obj);
            // Variant 12 records a read on the composition and, when a read set was captured, also
            // adds the object to it; a null second just skips the set.
            case 12:
                ((CompositionImpl) this.first).recordReadOf(obj);
                IdentitySet readSet = (IdentitySet) this.second;
                if (readSet != null) {
                    readSet.add(obj);
                }
                return Unit.INSTANCE;
            case 13:
                // The incoming modifier comes first and the captured one is appended after it
                // through then, and the combined modifier is passed to the captured node.
                Modifier modifier = ((Modifier) obj).then((Modifier) this.second);
                ((androidx.compose.ui.node.a_2) this.first).W(modifier);
                return Unit.INSTANCE;
            case 14:
                DisposableEffectScope popupScope = (DisposableEffectScope) obj;
                HandlePositionProvider positionProvider = (HandlePositionProvider) this.second;
                PopupLayout popupLayout = (PopupLayout) this.first;
                // The provider is set and the position recomputed at effect start; the returned
                // NoOpDisposeResult carries no cleanup of its own.
                popupLayout.setPositionProvider(positionProvider);
                popupLayout.updatePosition();
                return new NoOpDisposeResult();
            case 15:
                return failConnection(obj);
            case 16:
                PlacementScope placementScope = (PlacementScope) obj;
                Function1 layerBlock = ((BlockLayerNode) this.second).layerBlock;
                // Places the captured Placeable at offset 0,0 with the BlockLayerNode's current
                // layer block, read at placement time rather than captured.
                PlacementScope.placeWithLayer(placementScope, (Placeable) this.first, 0, 0, layerBlock, 4);
                return Unit.INSTANCE;
            case 17:
                PlacementScope placementScope2 = (PlacementScope) obj;
                IndexedLambda layerBlock2 = ((GraphicsLayerNode) this.second).layerBlock;
                // Same placement as the previous variant, but the layer block comes from a
                // GraphicsLayerNode.
                PlacementScope.placeWithLayer(placementScope2, (Placeable) this.first, 0, 0, layerBlock2, 4);
                return Unit.INSTANCE;
            case 18:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                AppViewModel lifecycleViewModel = (AppViewModel) this.second;
                // Variant 18 builds an AppLifecycleObserver for the view model and passes it to
                // the captured owner's c().a call; the DisposableResult with tag 1 keeps the owner
                // and observer together for disposal.
                AppLifecycleObserver lifecycleObserver = new AppLifecycleObserver(0, lifecycleViewModel);
                androidx.lifecycle.t lifecycleOwner = (androidx.lifecycle.t) this.first;
                lifecycleOwner.c().a(lifecycleObserver);
                return new DisposableResult(lifecycleOwner, 1, lifecycleObserver);
            case 19:
                LazyListScope listScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyRow");
                // Row items are read from the view model each time this content lambda runs, so
                // the row size follows the current list.
                List list = ((AppViewModel) this.first).getRowItems();
                int rowCount = list.size();
                ListLambda rowContentTypes = new ListLambda(0, list);
                MutableIntState selectedIndex = (MutableIntState) this.second;
                RowItemContent rowContent = new RowItemContent(list, selectedIndex, 0);
                // No key function is passed, so items are identified by position; ListLambda 0
                // supplies content types and RowItemContent mode 0 draws each item with the
                // selected-index state.
                listScope.items(rowCount, null, rowContentTypes, new ComposableLambda(rowContent, true, -1091073711));
                return Unit.INSTANCE;
            case 20:
                LazyGridScope gridScope = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                Season season = (Season) this.first;
                List list2;
                if (season != null) {
                    list2 = season.episodes;
                } else {
                    // Without a season the grid gets zero items instead of failing on a null list.
                    list2 = EmptyList.INSTANCE;
                }
                int episodeCount = list2.size();
                ListLambda episodeContentTypes = new ListLambda(1, list2);
                AppViewModel episodeViewModel = (AppViewModel) this.second;
                GridItemContent episodeContent = new GridItemContent(list2, episodeViewModel, 0);
                ComposableLambda episodeLambda = new ComposableLambda(episodeContent, true, 1229287273);
                GridSpanLambda episodeSpan = GridSpanLambda.DEFAULT;
                GridInterval episodeInterval = new GridInterval(null, episodeSpan, episodeContentTypes, episodeLambda);
                // The interval has no key function, ListLambda 1 content types and GridItemContent
                // mode 0 for each episode, and is appended with the episode count.
                gridScope.intervals.addInterval(episodeCount, episodeInterval);
                return Unit.INSTANCE;
            case 21:
                Context ctx = (Context) obj;
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                // Variant 21 is a view factory: it builds a PlayerView for the given context and
                // attaches the captured player.
                PlayerView playerViewQ = PlayerViews.create(ctx);
                playerViewQ.setPlayer((AppPlayer) this.first);
                // The built-in controller is turned off, the captured int state is reset to 0 and
                // the view itself is made non-focusable.
                playerViewQ.setUseController(false);
                ((MutableIntState) this.second).setIntValue(0);
                playerViewQ.setFocusable(false);
                // FOCUS_BLOCK_DESCENDANTS
                playerViewQ.setDescendantFocusability(393216);
                // The same PlayerView is returned to the caller, which owns it from here on.
                return playerViewQ;
            case 22:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                AppViewModel disposeViewModel = (AppViewModel) this.first;
                PlaybackPlayer disposePlayer = (PlaybackPlayer) this.second;
                // Nothing runs at effect start; the DisposableResult with tag 3 keeps the view
                // model and player together for disposal.
                return new DisposableResult(disposeViewModel, 3, disposePlayer);
            case 23:
                LazyGridScope gridScope2 = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(gridScope2, "$this$LazyVerticalGrid");
                List list3 = (List) this.first;
                int gridCount = list3.size();
                // Unlike the episode grid this interval has a key function, ListLambda 6, and
                // content types from ListLambda 7, with GridItemContent mode 1 for each item.
                ListLambda gridKeys = new ListLambda(6, list3);
                ListLambda gridContentTypes = new ListLambda(7, list3);
                AppViewModel gridViewModel = (AppViewModel) this.second;
                GridItemContent gridContent = new GridItemContent(list3, gridViewModel, 1);
                ComposableLambda gridLambda = new ComposableLambda(gridContent, true, 1229287273);
                GridSpanLambda gridSpan = GridSpanLambda.DEFAULT;
                GridInterval gridInterval = new GridInterval(gridKeys, gridSpan, gridContentTypes, gridLambda);
                gridScope2.intervals.addInterval(gridCount, gridInterval);
                return Unit.INSTANCE;
            case 24:
                KeyEvent keyEvent3 = ((ComposeKeyEvent) obj).nativeKeyEvent;
                Boolean handledKey;
                // Only events of type 2 are considered, and every other type returns FALSE.
                if (KeyEventTypes.typeOf(keyEvent3) == 2) {
                    Object keyLabels = KeyMappings.keyLabels;
                    long keyValue = PlatformUtils.keyOf(keyEvent3.getKeyCode());
                    String str = (String) ((Map) keyLabels).get(new Key(keyValue));
                    // A key found in KeyMappings.keyLabels sends its label to second; otherwise
                    // either action key invokes first, and any other key stays unhandled.
                    if (str != null) {
                        ((Function1) this.second).invoke(str);
                        handled = true;
                    } else if (Key.isSameKey(PlatformUtils.keyOf(keyEvent3.getKeyCode()), Key.ACTION_KEY)
                            || Key.isSameKey(PlatformUtils.keyOf(keyEvent3.getKeyCode()), Key.ALT_ACTION_KEY)) {
                        ((Function0) this.first).invoke();
                        handled = true;
                    }
                    handledKey = handled;
                } else {
                    // Other event types return FALSE without looking at the key code.
                    handledKey = Boolean.FALSE;
                }
                return handledKey;
            case 25:
                String pin = (String) obj;
                Intrinsics.checkNotNullParameter(pin, "p");
                // Variant 25 handles a submitted PIN; pinMode decides between checking the old PIN
                // ("change_old"), saving a new one ("change_new") or unlocking, with the PIN kept
                // under "adult_pin" in SharedPreferences.
                AppViewModel appViewModel = (AppViewModel) this.first;
                SnapshotMutableState pinMode = appViewModel.pinMode;
                String mode = (String) pinMode.getValue();
                PrefStore prefs = appViewModel.prefs;
                // A correct old PIN clears the error and moves to "change_new", so the next
                // submission is saved as the new PIN; a wrong one only sets an error and keeps the
                // mode.
                if (Intrinsics.areEqual(mode, "change_old")) {
                    if (pin.equals(((SharedPreferences) prefs.preferences).getString("adult_pin", null))) {
                        appViewModel.setPinError(null);
                        pinMode.setValue("change_new");
                    } else {
                        appViewModel.setPinError(StringResources.text("PIN atual incorreto."));
                    }
                } else if (Intrinsics.areEqual(mode, "change_new")) {
                    // A new PIN must be exactly four characters that Character.isDigit accepts,
                    // which includes digits from non-Latin scripts as well as 0 to 9.
                    boolean newPinValid = pin.length() == 4;
                    for (int i = 0; newPinValid && i < pin.length(); i++) {
                        if (!Character.isDigit(pin.charAt(i))) {
                            newPinValid = false;
                        }
                    }
                    // On success the PIN is stored with apply, which updates the in-memory
                    // preferences at once and writes to disk in the background, and the dialog
                    // closes.
                    if (newPinValid) {
                        ((SharedPreferences) prefs.preferences).edit().putString("adult_pin", pin).apply();
                        appViewModel.setPinError(null);
                        appViewModel.setPinDialogVisible(false);
                    } else {
                        appViewModel.setPinError(StringResources.text("O PIN tem 4 números."));
                    }
                } else {
                    // The saved PIN is read before validation, so an invalid entry sets the format
                    // error whether or not a PIN exists yet.
                    String savedPin = ((SharedPreferences) prefs.preferences).getString("adult_pin", null);
                    boolean pinValid = pin.length() == 4;
                    for (int i = 0; pinValid && i < pin.length(); i++) {
                        if (!Character.isDigit(pin.charAt(i))) {
                            pinValid = false;
                        }
                    }
                    // Format is checked first, then the first valid PIN is stored, then a match
                    // unlocks; only a mismatch with a stored PIN sets "PIN incorreto.".
                    if (!pinValid) {
                        appViewModel.setPinError(StringResources.text("O PIN tem 4 números."));
                    } else if (savedPin == null) {
                        // the first PIN entered becomes the stored one
                        ((SharedPreferences) prefs.preferences).edit().putString("adult_pin", pin).apply();
                        appViewModel.setAdultUnlocked(true);
                        appViewModel.setPinDialogVisible(false);
                    } else if (pin.equals(savedPin)) {
                        appViewModel.setAdultUnlocked(true);
                        appViewModel.setPinDialogVisible(false);
                    } else {
                        appViewModel.setPinError(StringResources.text("PIN incorreto."));
                    }
                    // Checked after the branches, so it also runs when adult content was already
                    // unlocked before this attempt; the visible items are refiltered for the
                    // current category and a reload is launched.
                    if (appViewModel.isAdultUnlocked()) {
                        // A category missing from itemsByCategory skips the refilter, but the
                        // reload below is still launched.
                        List list4 = (List) appViewModel.itemsByCategory.get(appViewModel.getCurrentCategory());
                        if (list4 != null) {
                            appViewModel.setVisibleItems(appViewModel.filterItems(appViewModel.getCurrentCategory(), list4));
                        }
                        CoroutineBuilders.launch(androidx.lifecycle.I_2.i(appViewModel), null, new ReloadCurrentCoroutine(appViewModel, null), 3);
                    }
                }
                // Whenever an error is set, the entered-PIN state is cleared so the user starts
                // over; the success paths of the unlock branch do not reset pinError, so an error
                // left from an earlier attempt also clears it.
                if (((String) appViewModel.pinError.getValue()) != null) {
                    ((MutableState) this.second).setValue("");
                }
                return Unit.INSTANCE;
            case 26:
                String digit = (String) obj;
                Intrinsics.checkNotNullParameter(digit, "d");
                // Variant 26 appends one entered digit to the PIN state and submits through first
                // once four characters are reached.
                MutableState mutableState = (MutableState) this.second;
                if (((String) mutableState.getValue()).length() < 4) {
                    mutableState.setValue((String) mutableState.getValue() + digit);
                    // Example: "123" plus "4" becomes "1234" and is submitted at once; further
                    // digits are ignored while the state holds four characters, until the submit
                    // step clears it.
                    if (((String) mutableState.getValue()).length() == 4) {
                        // The current value is read back after setValue and passed to first, the
                        // PIN-submit lambda of variant 25.
                        String enteredPin = (String) mutableState.getValue();
                        ((AppLambda) this.first).invoke(enteredPin);
                    }
                }
                return Unit.INSTANCE;
            case 27:
                LazyListScope listScope2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(listScope2, "$this$LazyRow");
                // Variant 27 builds a row from the Playlists entries, with ListLambda 10 content
                // types and RowItemContent mode 1, which uses the selected-playlist state.
                List list5 = (List) ((Playlists) this.first).entries;
                int playlistCount = list5.size();
                ListLambda playlistContentTypes = new ListLambda(10, list5);
                MutableState selectedPlaylist = (MutableState) this.second;
                RowItemContent playlistContent = new RowItemContent(list5, selectedPlaylist, 1);
                listScope2.items(playlistCount, null, playlistContentTypes, new ComposableLambda(playlistContent, true, -1091073711));
                return Unit.INSTANCE;
            case 28:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                Window window = (Window) this.second;
                PlaybackPlayer player = (PlaybackPlayer) this.first;
                // Variant 28 builds a window update from the player and window, wraps it in a
                // PlayerErrorListener and adds that listener to the player implementation's list.
                ActionLambda updateWindow = new ActionLambda(player, 15, window);
                PlayerErrorListener playerListener = new PlayerErrorListener(updateWindow);
                PlaybackPlayerImpl playerImpl = (PlaybackPlayerImpl) player;
                playerImpl.listeners.add(playerListener);
                // The update runs once right away instead of waiting for the first listener
                // callback.
                updateWindow.invoke();
                // The ListenerDisposeResult keeps the player, listener and window together with
                // tag 1 for disposal.
                return new ListenerDisposeResult(player, playerListener, window, 1);
            default:
                DisposableEffectScope effectScope2 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(effectScope2, "$this$DisposableEffect");
                // The connectivity service is fetched by name, and the instanceof check leaves
                // connectivityManager null when the result is missing or of another type.
                Object systemService = ((Context) this.first).getSystemService("connectivity");
                if (systemService instanceof ConnectivityManager) {
                    connectivityManager = (ConnectivityManager) systemService;
                }
                // The callback is created with the current time in milliseconds and the captured
                // state it is given to update.
                long currentTimeMillis = System.currentTimeMillis();
                NetworkAvailabilityCallback networkAvailabilityCallback = new NetworkAvailabilityCallback(currentTimeMillis, (MutableState) this.second);
                if (connectivityManager != null) {
                    // Registration failures are caught and handed to StringResources.failure, so
                    // the effect still returns a result.
                    try {
                        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkAvailabilityCallback);
                    } catch (Throwable th) {
                        StringResources.failure(th);
                    }
                }
                // The DisposableResult is built even when no manager was found or registration
                // failed, holding the possibly null manager and the callback.
                return new DisposableResult(effectScope2, connectivityManager, networkAvailabilityCallback);
        }
    }

    /**
     * Convenience constructor that always builds variant 24: updateState receives the label of a
     * mapped key and iconArtCache runs for either action key.
     */
    public AppLambda(Function0 iconArtCache, Function1 updateState) {
        super(1);
        this.variant = 24;
        this.second = updateState;
        this.first = iconArtCache;
    }
}
