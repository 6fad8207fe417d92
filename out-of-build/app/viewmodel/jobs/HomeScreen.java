/*
 * Draws the app's root screen as a single composable function. HomeContent gets the shared
 * AppViewModel from the nearest view-model store owner and derives readiness, orientation and
 * background flags from its state. It lays out an outer and an inner box and draws inside them at
 * most one screen, chosen by currentScreen(). On top it adds a new-playlist confirmation, a
 * warning message, the activation screen, an activation notice and the search content. Finally it
 * hands a ScreenContentLambda to the composer's scope so the function can run again with the same
 * argument.
 */
package app.viewmodel.jobs;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import com.calbenor.mobile.AppViewModel;

import app.license.DevicePlaylist;
import app.ui.compose.UiHelpers;
import app.ui2.AppColors;
import app.ui2.ComposeComponents;
import app.ui2.LoginScreenKt;
import app.ui2.MainScreenKt;
import app.ui2.PinDialogHelper;
import app.ui2.PlayerUiHelpers;
import app.ui2.SearchScreens;
import app.ui2.SettingsComponents;

import java.util.HashMap;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class HomeScreen {
    /**
     * Set of six Integer codes, built once at class load through i3.z_2.H.
     */
    public static final Set keyCodes = i3.z_2.H(new Integer[]{19, 20, 21, 22, 23, 66});

    /**
     * i is the change mask from the caller, and ScreenContentLambda calls back with i | 1. Every
     * composer.W call here is matched by a composer.r(false) call in the same branch, so keep that
     * pairing when editing a branch.
     */
    public static final void HomeContent(int i, J.o_2 composer) {
        composer.X(1451098230);
        // When i is 0 and composer.E() returns true, the whole body is skipped through R(), but
        // the scope hook at the end is still set.
        if (i == 0 && composer.E()) {
            composer.R();
        } else {
            // resolve the AppViewModel from the current ViewModelStoreOwner
            composer.W(1729797275);
            J.F localOwner = m1.b_2.a;
            composer.W(-584162872);
            // The owner comes first from the m1.b_2.a local. Only if that is null is it looked up
            // from the current View, and a null after both lookups throws.
            androidx.lifecycle.S_2 owner = (androidx.lifecycle.S_2) composer.k(m1.b_2.a);
            if (owner == null) {
                composer.W(1382572291);
                owner = androidx.lifecycle.I_2.f((View) composer.k(r0.P_2.f));
                composer.r(false);
            }
            composer.r(false);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // z decides where extras and factory come from. An owner of type
            // androidx.lifecycle.j_2 supplies its own e() extras and C factory; any other owner
            // gets l1.a_2.n and n1.b_2.a.
            boolean z = owner instanceof androidx.lifecycle.j_2;
            G.s_2 extras;
            if (z) {
                extras = ((c.n_2) (androidx.lifecycle.j_2) owner).e();
            } else {
                extras = l1.a_2.n;
            }
            v3.e_2 modelClass = v3.u_2.a(AppViewModel.class);
            composer.W(1673618944);
            v3.j_2.e(extras, "extras");
            androidx.lifecycle.Q_2 provider;
            if (z) {
                N2.n_2 store = ((c.n_2) owner).f();
                androidx.lifecycle.P_2 factory = (androidx.lifecycle.P_2) ((c.n_2) (androidx.lifecycle.j_2) owner).C
                        .getValue();
                v3.j_2.e(factory, "factory");
                provider = new androidx.lifecycle.Q_2(store, factory, extras);
            } else {
                // Here z is false, so every inner test takes its else arm: factory is n1.b_2.a and
                // the extras are l1.a_2.n.
                androidx.lifecycle.P_2 factory;
                if (z) {
                    factory = (androidx.lifecycle.P_2) ((c.n_2) (androidx.lifecycle.j_2) owner).C.getValue();
                } else {
                    factory = n1.b_2.a;
                }
                G.s_2 defaultExtras;
                if (z) {
                    defaultExtras = ((c.n_2) (androidx.lifecycle.j_2) owner).e();
                } else {
                    defaultExtras = l1.a_2.n;
                }
                v3.j_2.e(factory, "factory");
                v3.j_2.e(defaultExtras, "extras");
                provider = new androidx.lifecycle.Q_2(((c.n_2) owner).f(), factory, defaultExtras);
            }
            Class javaClass = modelClass.a;
            v3.j_2.e(javaClass, "jClass");
            String className;
            // Builds the name used in the lookup key. AppViewModel is not anonymous, local or an
            // array, so its name is its entry in primitiveNames or, when absent,
            // getCanonicalName(). Primitive arrays become the mapped name plus "Array", and other
            // arrays become "kotlin.Array".
            if (javaClass.isAnonymousClass() || javaClass.isLocalClass()) {
                className = null;
            } else {
                boolean array = javaClass.isArray();
                HashMap primitiveNames = v3.e_2.c;
                if (array) {
                    Class componentType = javaClass.getComponentType();
                    String primitiveName;
                    if (componentType.isPrimitive() && (primitiveName = (String) primitiveNames.get(componentType.getName())) != null) {
                        className = primitiveName.concat("Array");
                    } else {
                        className = null;
                    }
                    if (className == null) {
                        className = "kotlin.Array";
                    }
                } else {
                    className = (String) primitiveNames.get(javaClass.getName());
                    if (className == null) {
                        className = javaClass.getCanonicalName();
                    }
                }
            }
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // Gives
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.calbenor.mobile.AppViewModel".
            // The same key on the same store lets repeated compositions share one view model.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className);
            // The model is looked up by class and by the key built above.
            androidx.lifecycle.N_2 viewModel = ((A1.s_2) provider.n_3).P(modelClass, key);
            composer.r(false);
            composer.r(false);
            AppViewModel homeViewModel = (AppViewModel) viewModel;
            Context context = (Context) composer.k(r0.P_2.b);
            // screenReady is false only when restrictScreens is on and the view model is either on
            // LoginState with loginReady false or on PreparingState with preparingReady false.
            // Example: restrictScreens true, LoginState and loginReady false give false; the same
            // with loginReady true gives true.
            boolean restrictScreens = ScreenUtils.restrictScreens;
            PreparingState preparingState = PreparingState.INSTANCE;
            LoginState loginState = LoginState.INSTANCE;
            boolean screenReady;
            if (restrictScreens && (v3.j_2.a(homeViewModel.currentScreen(), loginState) && !(Boolean) homeViewModel.loginReady.getValue()
                    || v3.j_2.a(homeViewModel.currentScreen(), preparingState) && !(Boolean) homeViewModel.preparingReady.getValue())) {
                screenReady = false;
            } else {
                screenReady = true;
            }
            // A SessionEffect is built on every run with the context and the current screenReady,
            // and is passed to J.p_2.e with screenReady as the key argument.
            J.p_2.e(composer, screenReady, new SessionEffect(context, screenReady, null));
            // Configuration.ORIENTATION_LANDSCAPE is 2, so landscape is 1 in landscape and 0
            // otherwise.
            int landscape = ((Configuration) composer.k(r0.P_2.a)).orientation == 2 ? 1 : 0;
            composer.W(-298719036);
            // The remembered flag is created false on the first run and again whenever
            // composer.g(screenReady) returns true, so a change in readiness resets it to false.
            boolean readyChanged = composer.g(screenReady);
            Object remembered = composer.M();
            J.Q_2 composerObject = J.k_2.a;
            if (readyChanged || remembered == composerObject) {
                remembered = J.p_2.I(Boolean.FALSE, J.Q_2.q);
                composer.h0(remembered);
            }
            J.W_2 delayedFlag = (J.W_2) remembered;
            composer.r(false);
            Boolean readyKey = screenReady;
            composer.W(-298716286);
            // A new DelayedFlagCoroutine is stored only when composer.f reports a different flag
            // object or the slot still holds J.k_2.a, so one coroutine object is reused per flag
            // instance.
            boolean flagChanged = composer.f(delayedFlag);
            Object effect = composer.M();
            if (flagChanged || effect == composerObject) {
                effect = new DelayedFlagCoroutine(delayedFlag, null);
                composer.h0(effect);
            }
            u3.e_2 effectBlock = (u3.e_2) effect;
            composer.r(false);
            // The key argument here is readyKey, not the flag.
            J.p_2.e(composer, readyKey, effectBlock);
            // showContent is 0, and no screen is drawn, only when the screen is ready, the device
            // is in portrait and the delayed flag is still false; any other mix gives 1. Example:
            // ready, portrait and flag false give 0; the same in landscape gives 1; screenReady
            // false always gives 1.
            int showContent = screenReady && landscape == 0 && !((Boolean) delayedFlag.getValue()).booleanValue() ? 0 : 1;
            boolean isPlayer = homeViewModel.currentScreen() instanceof PlayerItem;
            ClearedState mainState = ClearedState.INSTANCE;
            int opaque;
            // opaque is 1 on any PlayerItem screen, and on ClearedState when playerVisible is true
            // or when loadingState is true with a current playback. Every other case gives 0.
            // Example: ClearedState, playerVisible false, loadingState true and currentPlayback()
            // null give 0.
            if (!isPlayer && (!v3.j_2.a(homeViewModel.currentScreen(), mainState)
                    || !(Boolean) homeViewModel.playerVisible.getValue() && (!(Boolean) PlayerGlobals.loadingState.getValue() || homeViewModel.currentPlayback() == null))) {
                opaque = 0;
            } else {
                opaque = 1;
            }
            boolean onMain = v3.j_2.a(homeViewModel.currentScreen(), mainState);
            V.l_2 element = V.i_2.a;
            V.l_2 fillModifier = androidx.compose.foundation.layout.a_2.c;
            // An opaque box uses b0.r_2.b as its background and adds no extra modifier. Otherwise
            // it uses AppColors.backgroundColor plus an extra layer built from
            // AppColors.colorTextPalette.
            V.l_2 boxModifier = androidx.compose.foundation.a_2.b(fillModifier, opaque != 0 ? b0.r_2.b : AppColors.backgroundColor, b0.n_2.a_3)
                    .j(opaque != 0 ? element : androidx.compose.foundation.a_2.a(element, AppColors.colorTextPalette));
            composer.W(733328855);
            V.d_2 alignment = V.a_2.m;
            o0.H_2 measurePolicy = v.m_2.c(alignment, false, composer);
            composer.W(-1323940314);
            // For the outer box, the measure policy, composition locals and composite key are
            // written in that order. The key is rewritten only when composer.O is set or the
            // stored value differs from compositeKey.
            int compositeKey = composer.P;
            J.h0_2 locals = composer.n();
            q0.j_2.j.getClass();
            q0.n_2 nodeFactory = q0.i_2.b;
            R.a_2 content = o0.V_2.h(boxModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            q0.h_2 setMeasurePolicy = q0.i_2.e;
            J.p_2.Q(composer, measurePolicy, setMeasurePolicy);
            q0.h_2 setLocals = q0.i_2.d;
            J.p_2.Q(composer, locals, setLocals);
            q0.h_2 setCompositeKey = q0.i_2.f;
            if (composer.O || !v3.j_2.a(composer.M(), compositeKey)) {
                o1.a_2.o(compositeKey, composer, compositeKey, setCompositeKey);
            }
            o1.a_2.p(0, content, new J.x0_2(composer), composer, 2058660585);
            composer.W(1478956050);
            // Padding from the insets' b value is added only for a non-opaque box away from
            // ClearedState. On ClearedState, or with an opaque box, element stays unchanged.
            if (opaque == 0 && !onMain) {
                composer.W(1324817724);
                WeakHashMap insetsCache = v.T_2.u;
                v.T_2 insets = v.b_2.f(composer);
                composer.r(false);
                v.F padding = new v.F(insets.b);
                p0.g_2 insetsLocal = v.V_2.a;
                element = a.a_2.l(element, new B.X0_2(8, padding));
            }
            composer.r(false);
            // The inner box fills the outer one, carries the optional insets padding through
            // element, and reuses the outer box's alignment and node factory.
            V.l_2 innerModifier = a.a_2.l(fillModifier.j(element), new v.z_2(3, 11));
            composer.W(733328855);
            o0.H_2 innerMeasurePolicy = v.m_2.c(alignment, false, composer);
            composer.W(-1323940314);
            int innerKey = composer.P;
            J.h0_2 innerLocals = composer.n();
            R.a_2 innerContent = o0.V_2.h(innerModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            J.p_2.Q(composer, innerMeasurePolicy, setMeasurePolicy);
            J.p_2.Q(composer, innerLocals, setLocals);
            if (composer.O || !v3.j_2.a(composer.M(), innerKey)) {
                o1.a_2.o(innerKey, composer, innerKey, setCompositeKey);
            }
            o1.a_2.p(0, innerContent, new J.x0_2(composer), composer, 2058660585);
            composer.W(-19508607);
            // At most one branch matches the current screen. A screen type not listed here opens
            // and closes an empty group and draws nothing.
            if (showContent != 0) {
                ScreenState screen = homeViewModel.currentScreen();
                if (v3.j_2.a(screen, loginState)) {
                    composer.W(-19506593);
                    LoginScreenKt.LoginScreen(homeViewModel, composer, 8);
                    composer.r(false);
                } else if (v3.j_2.a(screen, preparingState)) {
                    composer.W(-19504991);
                    UiHelpers.PreparingScreen(homeViewModel, composer, 8);
                    composer.r(false);
                } else if (v3.j_2.a(screen, IdleItemState.INSTANCE)) {
                    composer.W(-19503261);
                    ScreenHelpers.IdleScreen(homeViewModel, composer, 8);
                    composer.r(false);
                } else if (v3.j_2.a(screen, mainState)) {
                    composer.W(-19501535);
                    MainScreenKt.screenContent(homeViewModel, composer, 8);
                    composer.r(false);
                } else if (v3.j_2.a(screen, SeriesItemState.INSTANCE)) {
                    composer.W(-19499706);
                    ScreenUtils.PlaylistSelector(homeViewModel, composer, 8);
                    composer.r(false);
                } else if (screen instanceof SeriesInfo) {
                    composer.W(-19497679);
                    PinDialogHelper.SeriesScreen(homeViewModel, ((SeriesInfo) screen).series, composer, 72);
                    composer.r(false);
                } else if (v3.j_2.a(screen, SettingsState.INSTANCE)) {
                    composer.W(-19495486);
                    SettingsComponents.SettingsScreen(homeViewModel, composer, 8);
                    composer.r(false);
                } else if (v3.j_2.a(screen, EmptyState.INSTANCE)) {
                    composer.W(-19493725);
                    ScreenUtils.PlaylistsScreen(homeViewModel, composer, 8);
                    composer.r(false);
                } else if (screen instanceof MovieInfo) {
                    composer.W(-19491824);
                    PinDialogHelper.MovieScreen(homeViewModel, ((MovieInfo) screen).movie, composer, 72);
                    composer.r(false);
                } else if (screen instanceof PlayerItem) {
                    // The player branch also passes playerItem.source to composer.S, so it ends
                    // with two r(false) calls, one more than the other branches.
                    composer.W(-616589006);
                    PlayerItem playerItem = (PlayerItem) screen;
                    composer.S(-19485505, 0, playerItem.source, null);
                    String title = playerItem.title;
                    String subtitle = playerItem.subtitle;
                    PlayerUiHelpers.PlayerScreen(homeViewModel, playerItem.source, title, subtitle, composer, 8);
                    composer.r(false);
                    composer.r(false);
                } else {
                    composer.W(-603960846);
                    composer.r(false);
                }
            }
            composer.r(false);
            J.d0_2 candidateState = homeViewModel.autoPlayCandidate;
            DevicePlaylist candidate = (DevicePlaylist) candidateState.getValue();
            composer.W(-19475588);
            String empty = "";
            // The confirmation appears while autoPlayCandidate holds a playlist. Its message shows
            // primaryText, a middle dot and secondaryText taken from AppViewModel.toSource.
            if (candidate != null) {
                String dialogTitle = StringResources.translate("Nova lista adicionada");
                DevicePlaylist devicePlaylist = (DevicePlaylist) candidateState.getValue();
                String summary;
                if (devicePlaylist != null) {
                    SavedSession session = AppViewModel.toSource(devicePlaylist);
                    summary = session.primaryText() + " \u00b7 " + session.secondaryText();
                    if (summary == null) {
                        summary = "";
                    }
                } else {
                    summary = "";
                }
                // Each DialogAction in this method gets its own code from 0 to 3 with the same
                // view model; codes 0 and 1 go to the two buttons of this dialog.
                ComposeComponents.ConfirmDialog(dialogTitle, StringResources.translateFormat("Foi adicionada uma lista a este aparelho:\n%s\n\nQuer carregar agora?", summary), "OK",
                        new DialogAction(homeViewModel, 0), new DialogAction(homeViewModel, 1), composer, 384);
            }
            composer.r(false);
            String warning = (String) homeViewModel.warningMessage.getValue();
            composer.W(-19465537);
            // Whether the warning is shown depends only on warningMessage being non-null.
            if (warning != null) {
                ComposeComponents.MessageDialog(StringResources.translate("Aviso"), warning, null, new DialogAction(homeViewModel, 2), composer, 0);
            }
            composer.r(false);
            // An account counts as expired only when accountStatus() equals exactly "expired".
            // That value keys the ExpiryEffect and forces the activation screen.
            boolean expired = homeViewModel.accountStatus().equals("expired");
            J.p_2.e(composer, expired, new ExpiryEffect(expired, homeViewModel, null));
            composer.W(-19454092);
            // The second argument is true only when the activation screen shows because of
            // showActivation rather than expiry.
            if (expired || (Boolean) homeViewModel.showActivation.getValue()) {
                PlayerUiHelpers.ActivationScreen(homeViewModel, !expired, composer, 8);
            }
            composer.r(false);
            androidx.lifecycle.t lifecycleOwner = (androidx.lifecycle.t) composer.k(r0.P_2.d);
            J.p_2.d(lifecycleOwner, new B.p_2(lifecycleOwner, 18, homeViewModel), composer);
            Number activatedUntil = (Long) homeViewModel.activationExpiry.getValue();
            composer.W(-19433102);
            // activationExpiry is read as a long, and a null formatted date falls back to the
            // empty string in the message.
            if (activatedUntil != null) {
                long longValue = activatedUntil.longValue();
                String dialogTitle = StringResources.translate("Aparelho ativado");
                String date = ScreenHelpers.formatDate(longValue);
                ComposeComponents.MessageDialog(dialogTitle, StringResources.translateFormat("Aparelho ativado at\u00e9 %s. Bom proveito!", date != null ? date : empty), null,
                        new DialogAction(homeViewModel, 3), composer, 0);
            }
            composer.r(false);
            // SearchContent is drawn after all the dialogs above.
            SearchScreens.SearchContent(0, composer);
            composer.r(false);
            o1.a_2.u(composer, true, false, false, false);
            composer.r(true);
            composer.r(false);
            composer.r(false);
        }
        // When composer.v() returns a scope, its d is set to a ScreenContentLambda holding i,
        // which calls HomeContent again with i | 1.
        J.l0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScreenContentLambda(i);
        }
    }
}
