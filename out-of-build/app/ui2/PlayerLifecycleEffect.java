/*
 * Body of a DisposableEffect that ties player handling to an Android lifecycle. Each invoke
 * creates two fresh BooleanRef flags and a PlayerLifecycleObserver that shares them. The observer
 * also receives the player, the view model, the start and stop PrepareMediaAction instances, the
 * release action and the position, retry and ready state holders. The observer is then registered
 * on the owner's lifecycle. The returned DisposableEffectResult keeps the owner and that same
 * observer instance.
 */
package app.ui2;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;
import app.checkout.DisposableEffectResult;
import com.calbenor.mobile.AppViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PlayerLifecycleEffect extends Lambda implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final v1.m_2 player;
    public final AppViewModel viewModel;
    public final PrepareMediaAction startAction;
    public final PrepareMediaAction stopAction;
    public final Function0 releaseAction;
    public final J.W_2 lastPosition;
    public final J.a0_2 retryCount;
    public final J.W_2 playbackFlag;

    public PlayerLifecycleEffect(LifecycleOwner lifecycleOwner, v1.m_2 player, AppViewModel viewModel, PrepareMediaAction startAction, PrepareMediaAction stopAction, Function0 releaseAction, J.W_2 lastPosition, J.a0_2 retryCount, J.W_2 playbackFlag) {
        super(1);
        this.lifecycleOwner = lifecycleOwner;
        this.player = player;
        this.viewModel = viewModel;
        this.startAction = startAction;
        this.stopAction = stopAction;
        this.releaseAction = releaseAction;
        this.lastPosition = lastPosition;
        this.retryCount = retryCount;
        this.playbackFlag = playbackFlag;
    }

    @Override
    public final Object invoke(Object scope) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) scope, "$this$DisposableEffect");
        // The flags are new on each invoke, so a re-run effect starts with both false and nothing
        // carries over from an earlier observer.
        Ref.BooleanRef wasStopped = new Ref.BooleanRef();
        Ref.BooleanRef wasPlaying = new Ref.BooleanRef();
        
        AppViewModel viewModel = this.viewModel;
        PrepareMediaAction startAction = this.startAction;
        PrepareMediaAction stopAction = this.stopAction;
        Function0 releaseAction = this.releaseAction;
        J.W_2 position = this.lastPosition;
        v1.m_2 player = this.player;
        J.a0_2 retryCount = this.retryCount;
        J.W_2 isReady = this.playbackFlag;

        PlayerLifecycleObserver observer = new PlayerLifecycleObserver(wasStopped, wasPlaying, player, viewModel, startAction, stopAction, releaseAction, position, retryCount, isReady);
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        
        lifecycleOwner.getLifecycle().a(observer);
        
        // The result receives the very observer registered above, together with the owner and the
        // constant 4. Building a second observer here would leave the result without a reference
        // to the registered one.
        return new DisposableEffectResult(lifecycleOwner, 4, observer);
    }
}
