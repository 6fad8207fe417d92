package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.calbenor.mobile.AppViewModel;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Compose screens for device activation and playback, plus span, font metadata and subtitle cue helpers.
 */
public abstract class PlayerUiHelpers {

    /**
     * Draws a button whose body is the label text or, while loading is true, an H.v_2.a element of
     * size 20. Clicks are enabled only when enabled is true and loading is false. Bits 0x10 and
     * 0x20 of $default mark minWidth and edgePadding as omitted, and both then become false.
     * ActivationPanel uses it for "Gerar Pix" and passes its generating flag both negated as
     * enabled and directly as loading, so the button switches to the H.v_2.a element and rejects
     * clicks in the same recomposition.
     */
    public static final void ActionButton(String label, boolean selected, boolean enabled, boolean loading, boolean minWidth, boolean edgePadding, u3.a_2 onClick, J.o_2 composer, int $changed, int $default) {
        composer.X(-2126694964);
        // Each argument owns a three-bit slot in dirty. For label the slot is bits 0-2 and holds 4
        // when composer.f(label) is true and 2 when it is false. The same high/low pair repeats
        // three bits further along for each later parameter: enabled 256/128, loading 2048/1024,
        // and so on. A slot the caller already filled in $changed is kept as given.
        int dirty = (composer.f(label) ? 4 : 2) | $changed;
        if (($changed & 0x380) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if (($changed & 0x1c00) == 0) {
            dirty |= composer.g(loading) ? 2048 : 1024;
        }
        // When bit 0x10 of $default is set, the minWidth slot is forced to 0x6000 without asking
        // the composer, and the argument itself is replaced with false in the body. edgePadding
        // does the same with bit 0x20 and slot value 0x30000.
        int minWidthDefault = $default & 0x10;
        if (minWidthDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            dirty |= composer.g(minWidth) ? 16384 : 8192;
        }
        int edgePaddingDefault = $default & 0x20;
        if (edgePaddingDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & $changed) == 0) {
            dirty |= composer.g(edgePadding) ? 131072 : 65536;
        }
        int dirtyAll = dirty | (composer.h(onClick) ? 1048576 : 524288);
        // 599186 is 2+16+128+1024+8192+65536+524288, the low marker of each of the seven slots
        // that mask 0x2db6db keeps. The body is bypassed through composer.R() only when every one
        // of those slots holds its low marker and composer.E() is true. A single argument
        // reporting its high value is enough to run the body.
        if ((0x2db6db & dirtyAll) == 599186 && composer.E()) {
            composer.R();
        } else {
            if (minWidthDefault != 0) {
                minWidth = false;
            }
            if (edgePaddingDefault != 0) {
                edgePadding = false;
            }
            A.d_2 pill = A.e_2.a(8);
            V.l_2 base = V.i_2.a;
            // With minWidth false the l2_2.n wrapper is left out, and with edgePadding false the
            // s(base, 260, ...) term collapses to base. Both flags therefore only add terms to the
            // chain before the value 42 and the pill shape are applied.
            V.l_2 buttonModifier = x3.a_2.k(androidx.compose.foundation.layout.a_2.f((minWidth ? l2_2.n(base) : base)
                    .j(edgePadding ? androidx.compose.foundation.layout.a_2.s(base, 260, 0.0F, 2) : base), 42), pill);
            V.l_2 filled;
            float borderWidth;
            long borderColor;
            // selected only switches the fill call and the border color; both branches keep a
            // border width of 1. The chosen fill then goes to f3.y0_2.i together with the same
            // pill shape used for the outer l2_2.l call.
            if (selected) {
                filled = androidx.compose.foundation.a_2.a(buttonModifier, l_2.i);
                borderWidth = 1;
                borderColor = b0.r_2.b(b0.n_2.c(4287323382L), 0.8F);
            } else {
                filled = androidx.compose.foundation.a_2.b(buttonModifier, l_2.o, b0.n_2.a_3);
                borderWidth = 1;
                borderColor = l_2.n;
            }
            V.l_2 background = l2_2.l(f3.y0_2.i(filled, borderWidth, borderColor, pill), pill);
            // clickable is false whenever loading is true, even if enabled is true. This combined
            // flag, not the enabled text color, is what a_2.e receives next to the click action.
            boolean clickable = enabled && !loading;
            composer.W(-2108039518);
            // The V3.p_2 wrapper is rebuilt only when the onClick slot (mask 0x380000) equals
            // 1048576, the value set when composer.h(onClick) was true. It is also built when
            // composer.M() returns J.k_2.a; otherwise the stored wrapper is reused.
            int onClickChanged = (0x380000 & dirtyAll) == 1048576 ? 1 : 0;
            Object cachedClick = composer.M();
            if (onClickChanged != 0 || cachedClick == J.k_2.a) {
                cachedClick = new V3.p_2(onClick, 3);
                composer.h0(cachedClick);
            }
            u3.a_2 clickAction = (u3.a_2) cachedClick;
            composer.r(false);
            V.l_2 boxModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.e(background, clickable, clickAction, 6), 18,
                    0.0F, 2);
            V.d_2 center = V.a_2.q;
            composer.W(733328855);
            o0.H_2 boxPolicy = v.m_2.c(center, false, composer);
            composer.W(-1323940314);
            int boxKey = composer.P;
            J.h0_2 boxLocals = composer.n();
            q0.j_2.j.getClass();
            q0.n_2 nodeFactory = q0.i_2.b;
            R.a_2 boxContent = o0.V_2.h(boxModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            J.p_2.Q(composer, boxPolicy, q0.i_2.e);
            J.p_2.Q(composer, boxLocals, q0.i_2.d);
            q0.h_2 setCompositeKey = q0.i_2.f;
            if (composer.O || !v3.j_2.a(composer.M(), boxKey)) {
                o1.a_2.o(boxKey, composer, boxKey, setCompositeKey);
            }
            o1.a_2.p(0, boxContent, new J.x0_2(composer), composer, 2058660585);
            // While loading is true the label is not drawn. H.v_2.a gets modifier p(base, 20) and
            // the white color instead, and a separate group key (904434827 against 904548380)
            // keeps the two branches apart.
            if (loading) {
                composer.W(904434827);
                long white = b0.r_2.c;
                H.v_2.a(androidx.compose.foundation.layout.a_2.p(base, 20), white, 2, 0L, 0, composer, 438, 24);
                composer.r(false);
            } else {
                composer.W(904548380);
                // Enabled text is white (b0.r_2.c) and disabled text uses l_2.f. dirtyAll & 0xe
                // passes the label's slot straight through because label is also the first
                // argument here, so its change result carries over without another check.
                H.V_2.b(label, null, enabled ? b0.r_2.c : l_2.f, android.support.v4.media.session.b_2.c0(14), D0.t.t, null, 0L,
                        null, 0L, 0, false, 1, 0, null, null, composer, dirtyAll & 0xe | 0x30c00, 3456, 118738);
                composer.r(false);
            }
            o1.a_2.u(composer, false, true, false, false);
        }
        // The restart object is registered whether or not the body ran. It is built from minWidth
        // and edgePadding after any defaulting, together with the original $changed and $default.
        J.l0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new g_2(label, selected, enabled, loading, minWidth, edgePadding, onClick, $changed, $default);
        }
    }

    /**
     * Builds the full-screen activation view. The heading depends on forcedBlock, vm.X() and the
     * plan's b field, and a screen height below 520 switches to the dense layout. The scrollable
     * column hosts ActivationPanel; an extra l2_2.g control sits at the top start only when
     * forcedBlock is true, and a footer with vm.b0 and vm.c0 sits at the bottom.
     */
    public static final void ActivationScreen(AppViewModel vm, boolean forcedBlock, J.o_2 $composer, int $changed) {
        $composer.X(2031655594);
        Context context = (Context) $composer.k(r0.P_2.b);
        // Both registrations run before any layout. x3.a_2.a gets an h_2 built from vm, context
        // and forcedBlock. J.p_2.d gets the constant h3.v_2.a as its first argument, so its i_2
        // block does not depend on any parameter.
        x3.a_2.a(false, new h_2(0, vm, context, forcedBlock), $composer, 0);
        J.p_2.d(h3.v_2.a, new i_2(vm, 0), $composer);
        c3.e_2 subscription = vm.V();
        String absentPlan = null;
        if (subscription != null) {
            String statusRaw = subscription.f;
            if ((D3.r_2.Y(statusRaw) ? null : statusRaw) == null) {
                String fallbackStatus = f3.x0_2.a;
            }
        } else {
            String fallbackStatus = f3.x0_2.a;
        }
        String heading;
        // Heading choice: forcedBlock true with vm.X() equal to "active" gives "Ativar aparelho".
        // forcedBlock true with "expired", or forcedBlock false, falls through to the plan test.
        // There, v3.j_2.a(plan b, "paid") being true gives "Ativação vencida" and false gives "Seu
        // teste grátis acabou".
        if (forcedBlock && !vm.X().equals("expired")) {
            heading = "Ativar aparelho";
        } else {
            c3.e_2 current = vm.V();
            heading = v3.j_2.a(current != null ? current.b : absentPlan, "paid") ? "Ativa\u00e7\u00e3o vencida"
                    : "Seu teste gr\u00e1tis acabou";
        }
        String title = app.viewmodel.jobs.T0_2.w(heading);
        boolean dense;
        // dense is true below a screen height of 520 dp, so 519 is dense and 520 is not. The same
        // flag shrinks paddings, gaps and text sizes here and inside ActivationPanel.
        if (((Configuration) $composer.k(r0.P_2.a)).screenHeightDp < 520) {
            dense = true;
        } else {
            dense = false;
        }
        V.i_2 base = V.i_2.a;
        FillElement fillMaxSize = androidx.compose.foundation.layout.a_2.c;
        V.l_2 background = androidx.compose.foundation.a_2.a(fillMaxSize, l_2.k);
        $composer.W(-1182150156);
        // interactionSource is created once per slot and checked only against J.k_2.a, never
        // against an input. It goes to a_2.d with a_2.p on the full-size background.
        Object cachedSource = $composer.M();
        if (cachedSource == J.k_2.a) {
            cachedSource = new u.l_2();
            $composer.h0(cachedSource);
        }
        u.l_2 interactionSource = (u.l_2) cachedSource;
        $composer.r(false);
        V.l_2 boxModifier = androidx.compose.foundation.a_2.d(background, interactionSource, null, false, null, a_2.p, 28);
        $composer.W(733328855);
        V.d_2 topStart = V.a_2.m;
        o0.H_2 boxPolicy = v.m_2.c(topStart, false, $composer);
        $composer.W(-1323940314);
        int boxKey = $composer.P;
        J.h0_2 boxLocals = $composer.n();
        q0.j_2.j.getClass();
        q0.n_2 nodeFactory = q0.i_2.b;
        R.a_2 boxContent = o0.V_2.h(boxModifier);
        $composer.Z();
        if ($composer.O) {
            $composer.m(nodeFactory);
        } else {
            $composer.k0();
        }
        q0.h_2 setMeasurePolicy = q0.i_2.e;
        J.p_2.Q($composer, boxPolicy, setMeasurePolicy);
        q0.h_2 setLocals = q0.i_2.d;
        J.p_2.Q($composer, boxLocals, setLocals);
        q0.h_2 setCompositeKey = q0.i_2.f;
        if ($composer.O || !v3.j_2.a($composer.M(), boxKey)) {
            o1.a_2.o(boxKey, $composer, boxKey, setCompositeKey);
        }
        o1.a_2.p(0, boxContent, new J.x0_2($composer), $composer, 2058660585);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        // The column's modifier is the fill modifier passed through applyScroll with the state
        // from rememberScrollState. This is the only caller of both helpers shown here.
        V.l_2 scrolled = applyScroll(fillMaxSize, rememberScrollState($composer));
        float topPadding;
        // Top value: 50 when forcedBlock and dense are both true, 10 when only dense is true, 22
        // otherwise. The fifth argument, 30, stays the same in all three cases.
        if (forcedBlock && dense) {
            topPadding = 50;
        } else if (dense) {
            topPadding = 10;
        } else {
            topPadding = 22;
        }
        V.l_2 columnModifier = androidx.compose.foundation.layout.a_2.n(scrolled, 0.0F, topPadding, 0.0F, 30, 5);
        V.b_2 centerHorizontally = V.a_2.y;
        v.c_2 centerArrangement = v.h_2.d;
        $composer.W(-483455358);
        o0.H_2 columnPolicy = v.q_2.a(centerArrangement, centerHorizontally, $composer);
        $composer.W(-1323940314);
        int columnKey = $composer.P;
        J.h0_2 columnLocals = $composer.n();
        R.a_2 columnContent = o0.V_2.h(columnModifier);
        $composer.Z();
        if ($composer.O) {
            $composer.m(nodeFactory);
        } else {
            $composer.k0();
        }
        J.p_2.Q($composer, columnPolicy, setMeasurePolicy);
        J.p_2.Q($composer, columnLocals, setLocals);
        if ($composer.O || !v3.j_2.a($composer.M(), columnKey)) {
            o1.a_2.o(columnKey, $composer, columnKey, setCompositeKey);
        }
        o1.a_2.p(0, columnContent, new J.x0_2($composer), $composer, 2058660585);
        $composer.W(521044534);
        // ActivationPanel receives forcedBlock as canActivate and the processed heading as status.
        // The panel's heading color and its renewal text both depend on forcedBlock through that
        // parameter.
        ActivationPanel(vm, forcedBlock, title, dense, $composer, 8);
        o1.a_2.u($composer, false, false, true, false);
        $composer.r(false);
        $composer.W(-614155700);
        // The top-start control is composed only when forcedBlock is true. Its offset is 10 when
        // dense and 18 otherwise, and its action is a J0_2 built from vm with selector 7.
        if (forcedBlock) {
            l2_2.g(new app.viewmodel.jobs.J0_2(vm, 7), androidx.compose.foundation.layout.a_2.j(boxScope.a(base, topStart), dense ? 10 : 18), null, $composer,
                    0, 4);
        }
        $composer.r(false);
        V.l_2 footerModifier = androidx.compose.foundation.layout.a_2.n(boxScope.a(base, V.a_2.t), 0.0F, 0.0F, 0.0F, 6, 7);
        // The footer shows vm.b0 and vm.c0 at the V.a_2.t alignment of the outer box. vm.b0 is the
        // same value ActivationPanel prints in large type as the device MAC.
        String str2 = vm.c0;
        l2_2.i(vm.b0, str2, footerModifier, null, $composer, 0, 8);
        $composer.r(false);
        $composer.r(true);
        $composer.r(false);
        $composer.r(false);
        J.l0_2 scope = $composer.v();
        if (scope != null) {
            scope.d = new d.c_2(vm, forcedBlock, $changed);
        }
    }

    /**
     * Measures content with a policy from v.m_2.c. The D.M_2 layout lambda is rebuilt only when
     * composer.h(content) or composer.f(measurePolicy) is true, or when the slot holds J.k_2.a.
     */
    public static final void ContentBox(V.l_2 modifier, V.d_2 alignment, R.a_2 content, J.o_2 $composer, int $changed) {
        $composer.X(1781813501);
        int dirty = (($changed & 0xe) == 0 ? ($composer.f(modifier) ? 4 : 2) | $changed : $changed) | 0x1b0;
        if (($changed & 0x1c00) == 0) {
            dirty |= $composer.h(content) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && $composer.E()) {
            $composer.R();
        } else {
            alignment = V.a_2.m;
            o0.H_2 measurePolicy = v.m_2.c(alignment, false, $composer);
            $composer.W(1021372304);
            boolean changed = $composer.h(content) | $composer.f(measurePolicy);
            Object cached = $composer.M();
            if (changed || cached == J.k_2.a) {
                cached = new D.M_2(measurePolicy, 15, content);
                $composer.h0(cached);
            }
            u3.e_2 layoutPolicy = (u3.e_2) cached;
            $composer.r(false);
            o0.V_2.b(modifier, layoutPolicy, $composer, dirty & 0xe);
        }
        V.d_2 usedAlignment = alignment;
        J.l0_2 scope = $composer.v();
        if (scope != null) {
            scope.d = new D.a_2(modifier, usedAlignment, content, $changed, 9);
        }
    }

    /**
     * Builds a vertical list from a content lambda. content feeds two chained J.B_2 values and a
     * K3.i_2 item provider, and the r1_2 measure policy is rebuilt from seven keys. The modifier
     * chain adds scrollState's m and n values, semantics, beyond-bounds handling, overscroll and
     * gestures, and then R0_2.d lays everything out.
     */
    public static final void ScrollableColumn(V.l_2 modifier, x.y_2 scrollState, x.e_2 flingBehavior, v.I_2 verticalArrangement, s.r_2 headerArrangement, boolean userScrollEnabled, v.f_2 itemArrangement, v.d_2 itemAlignment, u3.c_2 content, J.o_2 $composer, int $changed, int $default) {
        $composer.X(-649686062);
        int dirty;
        if (($changed & 0xe) == 0) {
            dirty = ($composer.f(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            dirty |= $composer.f(scrollState) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            dirty |= $composer.f(flingBehavior) ? 256 : 128;
        }
        if (($changed & 0x1c00) == 0) {
            dirty |= $composer.f(verticalArrangement) ? 2048 : 1024;
        }
        if ((0xe000 & $changed) == 0) {
            dirty |= $composer.g(false) ? 16384 : 8192;
        }
        if ((0x70000 & $changed) == 0) {
            dirty |= $composer.g(true) ? 131072 : 65536;
        }
        if ((0x380000 & $changed) == 0) {
            dirty |= $composer.f(headerArrangement) ? 1048576 : 524288;
        }
        if ((0x1c00000 & $changed) == 0) {
            dirty |= $composer.g(userScrollEnabled) ? 8388608 : 4194304;
        }
        if (($changed & 0xe000000) == 0) {
            dirty |= $composer.f(itemArrangement) ? 67108864 : 33554432;
        }
        int dirty2 = ($changed & 0x70000000) == 0 ? dirty | ($composer.f(itemAlignment) ? 536870912 : 268435456) : dirty;
        int dirtyDefault = ($default & 0xe) == 0 ? $default | ($composer.h(content) ? 4 : 2) : $default;
        // 306783378 is 0x12492492, the low marker 2 in each of the ten three-bit slots kept by
        // mask 0x5b6db6db. (dirtyDefault & 0xb) == 2 requires the content slot kept in $default to
        // hold the same marker. Only when both hold and composer.E() is true is the body bypassed.
        if ((dirty2 & 0x5b6db6db) == 306783378 && (dirtyDefault & 0xb) == 2 && $composer.E()) {
            $composer.R();
        } else {
            $composer.T();
            if (($changed & 1) != 0 && !$composer.C()) {
                $composer.R();
            }
            $composer.s();
            r.k0_2 overscroll = s.T_2.i($composer);
            $composer.W(-1898306282);
            // latestContent comes from J.p_2.M(content) and is what the derived chain reads. A new
            // content lambda therefore does not rebuild the chain by itself; only
            // composer.f(scrollState) being true, or an empty slot, does.
            J.W_2 latestContent = J.p_2.M(content, $composer);
            $composer.W(1157296644);
            boolean stateChanged = $composer.f(scrollState);
            Object cachedProvider = $composer.M();
            J.Q_2 empty = J.k_2.a;
            if (stateChanged || cachedProvider == empty) {
                B.t contentLambda = new B.t(21, latestContent);
                J.Q_2 referentialPolicy = J.Q_2.p;
                A1.s_2 snapshotPolicy = J.I0_2.a;
                Class<J.L0_2> stateClass = J.L0_2.class;
                J.B_2 derivedContent = new J.B_2(contentLambda, referentialPolicy);
                B.m_2 itemsLambda = new B.m_2(derivedContent, 25, scrollState);
                J.B_2 derivedItems = new J.B_2(itemsLambda, referentialPolicy);
                // The last two arguments name "value" and the JVM method descriptor of a
                // no-argument getValue returning Object on J.L0_2. The provider reads derivedItems
                // through that accessor.
                cachedProvider = new K3.i_2(0, 2, stateClass, derivedItems, "value", "getValue()Ljava/lang/Object;");
                $composer.h0(cachedProvider);
            }
            $composer.r(false);
            K3.i_2 itemProvider = (K3.i_2) cachedProvider;
            $composer.r(false);
            $composer.W(-1247008005);
            // reversed is the constant false, so of the two inputs checked for the semantics
            // object only scrollState can differ between runs.
            Boolean reversed = false;
            $composer.W(511388516);
            boolean stateChanged2 = $composer.f(scrollState);
            boolean semanticsChanged = $composer.f(reversed) | stateChanged2;
            Object cachedSemantics = $composer.M();
            if (semanticsChanged || cachedSemantics == empty) {
                cachedSemantics = new x.B_2(scrollState);
                $composer.h0(cachedSemantics);
            }
            $composer.r(false);
            x.B_2 semanticState = (x.B_2) cachedSemantics;
            $composer.r(false);
            $composer.W(773894976);
            $composer.W(-492369756);
            Object cachedScope = $composer.M();
            // scopeWrapper is built once per slot from J.p_2.v and is checked only against
            // J.k_2.a. r1_2 later receives its m field as coroutineScope.
            if (cachedScope == empty) {
                K3.d_2 scopeContext = J.p_2.v($composer);
                J.w_2 scopeWrapper = new J.w_2(scopeContext);
                $composer.h0(scopeWrapper);
                cachedScope = scopeWrapper;
            }
            $composer.r(false);
            K3.d_2 coroutineScope = ((J.w_2) cachedScope).m;
            $composer.r(false);
            $composer.W(-2068958445);
            // Seven keys decide whether r1_2 is rebuilt. Two of them are the constants false and
            // Boolean.TRUE, so only scrollState, flingBehavior, verticalArrangement, itemAlignment
            // and itemArrangement vary. The loop bound 7 has to match the array length.
            Object[] keys = {scrollState, flingBehavior, verticalArrangement, false, Boolean.TRUE, itemAlignment, itemArrangement};
            $composer.W(-568225417);
            boolean keysChanged = false;
            for (int index = 0; index < 7; index++) {
                keysChanged |= $composer.f(keys[index]);
            }
            Object cachedPolicy = $composer.M();
            if (keysChanged || cachedPolicy == empty) {
                cachedPolicy = new r1_2(verticalArrangement, itemProvider, flingBehavior, scrollState, itemArrangement, itemAlignment, coroutineScope);
                $composer.h0(cachedPolicy);
            }
            $composer.r(false);
            u3.e_2 scrollerMeasurePolicy = (u3.e_2) cachedPolicy;
            $composer.r(false);
            // scrollState.f is set to true on every run of the body, before the modifier chain is
            // built from scrollState.m and scrollState.n.
            scrollState.f = true;
            s.g0_2 vertical = s.g0_2.Vertical;
            V.l_2 layoutModifier = f_2.z(modifier.j(scrollState.m).j(scrollState.n), itemProvider, semanticState, vertical, userScrollEnabled, $composer).j(r.x_2.c);
            $composer.W(2004349821);
            $composer.W(1157296644);
            boolean stateChanged3 = $composer.f(scrollState);
            Object cachedBeyondBounds = $composer.M();
            if (stateChanged3 || cachedBeyondBounds == empty) {
                cachedBeyondBounds = new x.g_2(scrollState);
                $composer.h0(cachedBeyondBounds);
            }
            $composer.r(false);
            x.g_2 beyondBoundsState = (x.g_2) cachedBeyondBounds;
            $composer.r(false);
            J.M0 layoutDirectionLocal = r0.e0_2.k;
            K0.l_2 layoutDirection = (K0.l_2) $composer.k(layoutDirectionLocal);
            // layoutDirection from r0.e0_2.k goes to T0_2.r together with the x.g_2 state,
            // scrollState.q, the Vertical orientation and userScrollEnabled. The overscroll
            // modifier is then chained after it.
            V.l_2 withBeyondBounds = app.viewmodel.jobs.T0_2.r(layoutModifier, beyondBoundsState, scrollState.q, layoutDirection, vertical, userScrollEnabled, $composer).j(overscroll.a());
            K0.l_2 layoutDirection2 = (K0.l_2) $composer.k(layoutDirectionLocal);
            // The final modifier adds the gestures.a_2.b term using the Vertical orientation,
            // overscroll, userScrollEnabled, headerArrangement and scrollState.c. R0_2.d then
            // receives the item provider, that modifier, scrollState.v and the r1_2 policy.
            app.viewmodel.jobs.R0_2.d(itemProvider, androidx.compose.foundation.gestures.a_2.b(withBeyondBounds, scrollState, vertical, overscroll, userScrollEnabled, true, headerArrangement, scrollState.c), scrollState.v, scrollerMeasurePolicy,
                    $composer, 0);
        }
        J.l0_2 scope = $composer.v();
        if (scope != null) {
            scope.d = new x.h_2(modifier, scrollState, flingBehavior, verticalArrangement, headerArrangement, userScrollEnabled, itemArrangement, itemAlignment, content, $changed, $default);
        }
    }

    /**
     * Reads the S.k_2 value from registryLocal and builds a y.G_2 state through e4.l_2.K. That
     * call gets the value as its only input, a saver made from y.F.n and y.E, and a b0_2
     * initializer. It then passes registryLocal.a(settingsState) to J.p_2.a next to a D.M_2
     * wrapper that pairs settingsState with $content.
     */
    public static final void SettingsProvider(R.a_2 $content, J.o_2 $composer, int $changed) {
        $composer.X(674185128);
        if (($changed & 0xb) == 2 && $composer.E()) {
            $composer.R();
        } else {
            J.j0_2 registryLocal = S.m_2.a;
            S.k_2 settings = (S.k_2) $composer.k(registryLocal);
            Object[] inputs = {settings};
            y.F saveHolder = y.F.n;
            y.E restoreHolder = new y.E(settings, 1);
            A1.g_2 defaultSaver = S.n_2.a;
            y.G_2 settingsState = (y.G_2) e4.l_2.K(inputs, new A1.g_2(saveHolder, 13, restoreHolder), new b0_2(28, settings), $composer, 4);
            J.p_2.a(registryLocal.a(settingsState), R.f_2.b($composer, 1863926504, new D.M_2(settingsState, 18, $content)), $composer, 56);
        }
        J.l0_2 scope = $composer.v();
        if (scope != null) {
            scope.d = new e2_2($content, $changed, 1);
        }
    }

    /**
     * Draws the next-episode card: a "Próximo episódio" caption, the title, and a 40-unit badge
     * holding the season number. The fourth value given to a_2.n grows from 24 to 120 when focused
     * is true. PlayerScreen passes the countdown seconds as season, the play-next action as
     * onFocus and the dismiss action as onClick, so the badge shows the seconds left.
     */
    public static final void NextEpisodeCard(String title, int season, boolean focused, l0_2 onFocus, u3.a_2 onClick, V.l_2 modifier, J.o_2 $composer, int $changed) {
        $composer.X(567293957);
        int dirty = $changed | ($composer.f(title) ? 4 : 2) | ($composer.d(season) ? 32 : 16) | ($composer.g(focused) ? 256 : 128) | ($composer.h(onFocus) ? 2048 : 1024)
                | ($composer.f(modifier) ? 131072 : 65536);
        // 74898 is 2+16+128+1024+8192+65536, the low marker of the six slots kept by 0x5b6db. The
        // onClick slot is never asked of the composer, so its part comes only from $changed.
        if ((0x5b6db & dirty) == 74898 && $composer.E()) {
            $composer.R();
        } else {
            float corner = 10;
            A.d_2 pill = A.e_2.a(corner);
            $composer.W(-1005368756);
            Object cachedOffset = $composer.M();
            J.Q_2 empty = J.k_2.a;
            // dragOffset is a float state starting at 0 and created once. Both the D.X_2 layer
            // block and the P1_2 gesture block receive it, which links the graphics layer to the
            // gesture handling.
            if (cachedOffset == empty) {
                cachedOffset = J.p_2.I(0.0F, J.Q_2.q);
                $composer.h0(cachedOffset);
            }
            J.W_2 dragOffset = (J.W_2) cachedOffset;
            $composer.r(false);
            K0.b_2 density = (K0.b_2) $composer.k(r0.e0_2.e);
            V.l_2 padded = androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 0.0F, 16, focused ? 120 : 24, 3);
            $composer.W(-1005361298);
            boolean densityChanged = $composer.f(density);
            Object cachedLayer = $composer.M();
            // The layer block is rebuilt when composer.f(density) is true because D.X_2 holds
            // density. The gesture block below is checked only against J.k_2.a, so it keeps the
            // onClick and dragOffset of the first run.
            if (densityChanged || cachedLayer == empty) {
                cachedLayer = new D.X_2(density, dragOffset, 2);
                $composer.h0(cachedLayer);
            }
            u3.c_2 layerBlock = (u3.c_2) cachedLayer;
            $composer.r(false);
            V.l_2 layered = androidx.compose.ui.graphics.a_2.a(padded, layerBlock);
            h3.v_2 gestureKey = h3.v_2.a;
            $composer.W(-1005356969);
            Object cachedGesture = $composer.M();
            if (cachedGesture == empty) {
                cachedGesture = new P1_2(onClick, dragOffset, null);
                $composer.h0(cachedGesture);
            }
            u3.e_2 gestureBlock = (u3.e_2) cachedGesture;
            $composer.r(false);
            V.l_2 clipped = x3.a_2.k(androidx.compose.foundation.layout.a_2.s(l0.x_2.a(layered, gestureKey, gestureBlock), 0.0F, 340, 1), pill);
            long cardColor = b0.n_2.c(4062057024L);
            b0.F rectangle = b0.n_2.a_3;
            V.l_2 filled = androidx.compose.foundation.a_2.b(clipped, cardColor, rectangle);
            long white = b0.r_2.c;
            V.l_2 bordered = l2_2.l(f3.y0_2.i(filled, 1, b0.r_2.b(white, 0.25F), pill), pill);
            $composer.W(-1005342825);
            // The b0_2(6, onFocus) wrapper is rebuilt when the onFocus slot (mask 0x1c00) equals
            // 2048, the value set when composer.h(onFocus) was true. a_2.e then receives it with
            // false as the second argument.
            int onFocusChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cachedClick = $composer.M();
            if (onFocusChanged != 0 || cachedClick == empty) {
                cachedClick = new b0_2(6, onFocus);
                $composer.h0(cachedClick);
            }
            u3.a_2 clickAction = (u3.a_2) cachedClick;
            $composer.r(false);
            V.l_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(bordered, false, clickAction, 7),
                    14, corner);
            V.c_2 centerVertically = V.a_2.w;
            $composer.W(693286680);
            o0.H_2 rowPolicy = v.N_2.a(v.h_2.a, centerVertically, $composer);
            $composer.W(-1323940314);
            int rowKey = $composer.P;
            J.h0_2 rowLocals = $composer.n();
            q0.j_2.j.getClass();
            q0.n_2 nodeFactory = q0.i_2.b;
            R.a_2 rowContent = o0.V_2.h(rowModifier);
            $composer.Z();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.k0();
            }
            q0.h_2 setMeasurePolicy = q0.i_2.e;
            J.p_2.Q($composer, rowPolicy, setMeasurePolicy);
            q0.h_2 setLocals = q0.i_2.d;
            J.p_2.Q($composer, rowLocals, setLocals);
            q0.h_2 setCompositeKey = q0.i_2.f;
            if ($composer.O || !v3.j_2.a($composer.M(), rowKey)) {
                o1.a_2.o(rowKey, $composer, rowKey, setCompositeKey);
            }
            o1.a_2.p(0, rowContent, new J.x0_2($composer), $composer, 2058660585);
            V.i_2 base = V.i_2.a;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, false);
            $composer.W(-483455358);
            o0.H_2 columnPolicy = v.q_2.a(v.h_2.c, V.a_2.x, $composer);
            $composer.W(-1323940314);
            int columnKey = $composer.P;
            J.h0_2 columnLocals = $composer.n();
            R.a_2 columnContent = o0.V_2.h(layoutWeightElement);
            $composer.Z();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.k0();
            }
            J.p_2.Q($composer, columnPolicy, setMeasurePolicy);
            J.p_2.Q($composer, columnLocals, setLocals);
            if ($composer.O || !v3.j_2.a($composer.M(), columnKey)) {
                o1.a_2.o(columnKey, $composer, columnKey, setCompositeKey);
            }
            o1.a_2.p(0, columnContent, new J.x0_2($composer), $composer, 2058660585);
            H.V_2.b(app.viewmodel.jobs.T0_2.w("Pr\u00f3ximo epis\u00f3dio"), null, l_2.p, android.support.v4.media.session.b_2.c0(12),
                    D0.t.s, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
            long titleSize = android.support.v4.media.session.b_2.c0(14);
            D0.t bold = D0.t.t;
            // dirty & 0xe passes title's slot through unchanged, since title is again the first
            // argument of the text call.
            H.V_2.b(title, null, white, titleSize, bold, l_2.r, 0L, null, 0L, 2, false, 1, 0, null, null, $composer, dirty & 0xe | 0x30d80, 3120,
                    120722);
            o1.a_2.u($composer, false, true, false, false);
            g.a_2.d($composer, androidx.compose.foundation.layout.a_2.r(base, 12));
            V.l_2 badgeModifier = androidx.compose.foundation.a_2.b(x3.a_2.k(androidx.compose.foundation.layout.a_2.p(base, 40),
                    A.e_2.a), white, rectangle);
            V.d_2 center = V.a_2.q;
            $composer.W(733328855);
            o0.H_2 badgePolicy = v.m_2.c(center, false, $composer);
            $composer.W(-1323940314);
            int badgeKey = $composer.P;
            J.h0_2 badgeLocals = $composer.n();
            R.a_2 badgeContent = o0.V_2.h(badgeModifier);
            $composer.Z();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.k0();
            }
            J.p_2.Q($composer, badgePolicy, setMeasurePolicy);
            J.p_2.Q($composer, badgeLocals, setLocals);
            if ($composer.O || !v3.j_2.a($composer.M(), badgeKey)) {
                o1.a_2.o(badgeKey, $composer, badgeKey, setCompositeKey);
            }
            o1.a_2.p(0, badgeContent, new J.x0_2($composer), $composer, 2058660585);
            // The badge text is String.valueOf(season), so any int is printed as is, a negative
            // one with its minus sign. PlayerScreen only reaches this call with values from 1 to
            // 50.
            H.V_2.b(String.valueOf(season), null, b0.r_2.b, android.support.v4.media.session.b_2.c0(15), bold, null, 0L, null,
                    0L, 0, false, 0, 0, null, null, $composer, 200064, 0, 131026);
            o1.a_2.u($composer, false, true, false, false);
            o1.a_2.u($composer, false, true, false, false);
        }
        J.l0_2 scope = $composer.v();
        if (scope != null) {
            scope.d = new H.g_2(title, season, focused, onFocus, onClick, modifier, $changed);
        }
    }

    /**
     * Plays url in a player built once per slot and restores a saved position. Over the player
     * view it layers the controls, a next-episode card, a reconnect overlay and an error dialog.
     * The player, the shared state values, the reload action and the vm callbacks are created at
     * the top and then shared between the effects and the overlays.
     */
    public static final void PlayerScreen(AppViewModel vm, String url, String title, String subtitle, J.o_2 $composer, int $changed) {
        v3.j_2.e(url, "url");
        $composer.X(780940501);
        // The vm slot is left to $changed. url, title and subtitle take the next three slots with
        // high/low values 32/16, 256/128 and 2048/1024, and 1170 (2+16+128+1024) is the all-low
        // pattern for mask 0x16db.
        int dirty = $changed | ($composer.f(url) ? 32 : 16) | ($composer.f(title) ? 256 : 128) | ($composer.f(subtitle) ? 2048 : 1024);
        if ((dirty & 0x16db) == 1170 && $composer.E()) {
            $composer.R();
        } else {
            x3.a_2.a(false, new l0_2(vm, 15), $composer, 0);
            View view = (View) $composer.k(r0.P_2.f);
            Context context = view.getContext();
            $composer.W(-789627686);
            Object cachedError = $composer.M();
            J.Q_2 empty = J.k_2.a;
            J.Q_2 structural = J.Q_2.q;
            // All screen state is created on the first run: playbackError and isReconnecting
            // false, retryIndex and reconnectSession 0, thumbUrl and updateCallback null,
            // playStates 0L, nextEpisodeState and sessionEnded false. Each is checked only against
            // J.k_2.a, so none of them is recreated when url changes on the same slot.
            if (cachedError == empty) {
                cachedError = J.p_2.I(Boolean.FALSE, structural);
                $composer.h0(cachedError);
            }
            J.W_2 playbackError = (J.W_2) cachedError;
            // B.e0_2.D receives false and the next group key, and its result takes the place of
            // composer.M() in the J.k_2.a test that follows. The same pattern repeats for each
            // remaining slot.
            Object cachedRetryIndex = B.e0_2.D($composer, false, -789625959);
            if (cachedRetryIndex == empty) {
                cachedRetryIndex = J.p_2.G(0);
                $composer.h0(cachedRetryIndex);
            }
            J.a0_2 retryIndex = (J.a0_2) cachedRetryIndex;
            Object cachedReconnectSession = B.e0_2.D($composer, false, -789624103);
            if (cachedReconnectSession == empty) {
                cachedReconnectSession = J.p_2.G(0);
                $composer.h0(cachedReconnectSession);
            }
            J.a0_2 reconnectSession = (J.a0_2) cachedReconnectSession;
            Object cachedReconnecting = B.e0_2.D($composer, false, -789620838);
            if (cachedReconnecting == empty) {
                cachedReconnecting = J.p_2.I(Boolean.FALSE, structural);
                $composer.h0(cachedReconnecting);
            }
            J.W_2 isReconnecting = (J.W_2) cachedReconnecting;
            Object cachedThumb = B.e0_2.D($composer, false, -789617121);
            if (cachedThumb == empty) {
                cachedThumb = J.p_2.I(null, structural);
                $composer.h0(cachedThumb);
            }
            J.W_2 thumbUrl = (J.W_2) cachedThumb;
            Object cachedCallback = B.e0_2.D($composer, false, -789615201);
            if (cachedCallback == empty) {
                cachedCallback = J.p_2.I(null, structural);
                $composer.h0(cachedCallback);
            }
            J.W_2 updateCallback = (J.W_2) cachedCallback;
            Object cachedPlayStates = B.e0_2.D($composer, false, -789613321);
            if (cachedPlayStates == empty) {
                cachedPlayStates = J.p_2.I(0L, structural);
                $composer.h0(cachedPlayStates);
            }
            J.W_2 playStates = (J.W_2) cachedPlayStates;
            Object cachedResizeMode = B.e0_2.D($composer, false, -789611533);
            // resizeMode starts from vm.R0(url), or 0 when that returns null. It is read only when
            // the slot is first filled.
            if (cachedResizeMode == empty) {
                Integer savedResizeMode = vm.R0(url);
                cachedResizeMode = J.p_2.G(savedResizeMode != null ? savedResizeMode.intValue() : 0);
                $composer.h0(cachedResizeMode);
            }
            J.a0_2 resizeMode = (J.a0_2) cachedResizeMode;
            Object cachedNextEpisodeState = B.e0_2.D($composer, false, -789607782);
            if (cachedNextEpisodeState == empty) {
                cachedNextEpisodeState = J.p_2.I(Boolean.FALSE, structural);
                $composer.h0(cachedNextEpisodeState);
            }
            J.W_2 nextEpisodeState = (J.W_2) cachedNextEpisodeState;
            Object cachedSessionEnded = B.e0_2.D($composer, false, -789605990);
            if (cachedSessionEnded == empty) {
                cachedSessionEnded = J.p_2.I(Boolean.FALSE, structural);
                $composer.h0(cachedSessionEnded);
            }
            J.W_2 sessionEnded = (J.W_2) cachedSessionEnded;
            $composer.r(false);
            $composer.W(773894976);
            $composer.W(-492369756);
            Object cachedScope = $composer.M();
            if (cachedScope == empty) {
                K3.d_2 scopeContext = J.p_2.v($composer);
                J.w_2 scopeWrapper = new J.w_2(scopeContext);
                $composer.h0(scopeWrapper);
                cachedScope = scopeWrapper;
            }
            $composer.r(false);
            K3.d_2 playerScope = ((J.w_2) cachedScope).m;
            Object cachedPlayer = B.e0_2.D($composer, false, -789598632);
            // The player is created from context and immediately given o1.C_2.a(url), then c(). A
            // saved position greater than 0 goes to f0 with 5, and A0(true) follows. The cache is
            // checked only against J.k_2.a, not against url.
            if (cachedPlayer == empty) {
                v3.j_2.b(context);
                v1.A_2 player = O1_2.e(context);
                cachedPlayer = player;
                player.h0(o1.C_2.a(url));
                player.c();
                F1.i_2 settings = vm.c;
                settings.getClass();
                // The saved position lives under a key built by B.e0_2.F from "pos_" and
                // url.hashCode(), so two urls with the same hash share one entry.
                // SharedPreferences.getLong returns the default 0 when the key is absent, and the
                // f0 call is then skipped.
                String positionKey = B.e0_2.F(url.hashCode(), "pos_");
                long savedPosition = ((SharedPreferences) settings.m).getLong(positionKey, 0L);
                if (savedPosition > 0L) {
                    player.f0(savedPosition, 5);
                }
                player.A0(true);
                $composer.h0(cachedPlayer);
            }
            v1.m_2 playerHolder = (v1.m_2) cachedPlayer;
            $composer.r(false);
            // reload is a new Z3.k_2 over the player, url and playStates on every run. The S1_2
            // actions cached below are rebuilt whenever composer.f(reload) is true.
            Z3.k_2 reload = new Z3.k_2(playerHolder, url, playStates, 6);
            // playerListener and the J_2 block receive the same retryIndex, reconnectSession,
            // playbackError, thumbUrl and playStates objects that the overlays below read. Values
            // they set are what switch the reconnect overlay and the error dialog. J.p_2.d gets
            // the player as its first argument.
            V1_2 playerListener = new V1_2(playerHolder, playerScope, thumbUrl, playStates, retryIndex, reconnectSession, playbackError, reload);
            J.p_2.d(playerHolder, new J_2(playerHolder, playerListener, playerScope, updateCallback, retryIndex, reconnectSession, playbackError, isReconnecting, playStates, thumbUrl), $composer);
            O1_2.a(playerHolder, $composer, 8);
            d3.e_2 nextEpisode = vm.a0();
            d3.e_2 playbackSession = (d3.e_2) vm.Q0.getValue();
            // episodeInfo exists only while vm.Q0 holds a session. The controls then receive
            // vm.g0(), the session, nextEpisode and the four vm actions i_2 5, l0_2 19, i_2 6 and
            // i_2 7.
            F1.p_2 episodeInfo = playbackSession != null
                    ? new F1.p_2(vm.g0(), playbackSession, nextEpisode, new i_2(vm, 5), new l0_2(vm, 19), new i_2(vm, 6),
                    new i_2(vm, 7)) : null;
            $composer.W(-789514470);
            Object cachedCountdown = $composer.M();
            if (cachedCountdown == empty) {
                // countdown starts at -1 and is handed to R1_2, which J.p_2.f receives with the
                // player and nextEpisode. Any value outside 1 to 50 keeps the card hidden.
                cachedCountdown = J.p_2.G(-1);
                $composer.h0(cachedCountdown);
            }
            J.a0_2 countdown = (J.a0_2) cachedCountdown;
            Object cachedDismissed = B.e0_2.D($composer, false, -789512550);
            if (cachedDismissed == empty) {
                cachedDismissed = J.p_2.I(Boolean.FALSE, structural);
                $composer.h0(cachedDismissed);
            }
            J.W_2 nextDismissed = (J.W_2) cachedDismissed;
            $composer.r(false);
            R1_2 countdownEffect = new R1_2(nextEpisode, playerHolder, vm, countdown, nextDismissed, null);
            J.p_2.f(playerHolder, nextEpisode, countdownEffect, $composer);
            $composer.W(-789494610);
            boolean reloadChanged = $composer.f(reload);
            Object cachedReconnectAction = $composer.M();
            if (reloadChanged || cachedReconnectAction == empty) {
                cachedReconnectAction = new S1_2(reload, reconnectSession, playbackError, thumbUrl, retryIndex);
                $composer.h0(cachedReconnectAction);
            }
            u3.a_2 onNetworkRestored = (u3.a_2) cachedReconnectAction;
            $composer.r(false);
            // O1_2.b receives the reconnect action, an S1_2 built from reload and the shared
            // thumbUrl, retryIndex, reconnectSession and playbackError objects. It is rebuilt only
            // when composer.f(reload) is true.
            O1_2.b(onNetworkRestored, $composer, 0);
            androidx.lifecycle.t lifecycleOwner = (androidx.lifecycle.t) $composer.k(r0.P_2.d);
            // The first J.p_2.d gets the lifecycle owner from r0.P_2.d and a B.C_2 over that
            // owner, the player, url and vm. The second gets the constant h3.v_2.a and a B.B0_2
            // over vm, context, view, the player and url.
            J.p_2.d(lifecycleOwner, new B.C_2(lifecycleOwner, playerHolder, url, vm, 4), $composer);
            J.p_2.d(h3.v_2.a, new B.B0_2(vm, context, view, playerHolder, url, 3), $composer);
            // R0_2.g receives the negated playbackError value, so it gets true while no error is
            // shown.
            app.viewmodel.jobs.R0_2.g(!(Boolean) playbackError.getValue(), playerHolder, $composer, 64);
            // When this flag is true only the player view is composed. The controls, the
            // next-episode card, the reconnect overlay and the error dialog are all left out.
            boolean pictureInPicture = (Boolean) app.viewmodel.jobs.P0_2.a.getValue();
            V.i_2 base = V.i_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.a_2.c;
            V.l_2 background = androidx.compose.foundation.a_2.b(fillMaxSize, b0.r_2.b, b0.n_2.a_3);
            $composer.W(733328855);
            o0.H_2 boxPolicy = v.m_2.c(V.a_2.m, false, $composer);
            $composer.W(-1323940314);
            int boxKey = $composer.P;
            J.h0_2 boxLocals = $composer.n();
            q0.j_2.j.getClass();
            q0.n_2 nodeFactory = q0.i_2.b;
            R.a_2 boxContent = o0.V_2.h(background);
            $composer.Z();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.k0();
            }
            J.p_2.Q($composer, boxPolicy, q0.i_2.e);
            J.p_2.Q($composer, boxLocals, q0.i_2.d);
            q0.h_2 setCompositeKey = q0.i_2.f;
            if ($composer.O || !v3.j_2.a($composer.M(), boxKey)) {
                o1.a_2.o(boxKey, $composer, boxKey, setCompositeKey);
            }
            o1.a_2.p(0, boxContent, new J.x0_2($composer), $composer, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            $composer.W(-595419297);
            B.E0_2 viewFactory = new B.E0_2(22, playerHolder);
            $composer.W(-1958859446);
            boolean pipChanged = $composer.g(pictureInPicture);
            Object cachedUpdate = $composer.M();
            if (pipChanged || cachedUpdate == empty) {
                // updateView holds pictureInPicture and the resizeMode state object itself, not
                // its current value. It is rebuilt only when composer.g(pictureInPicture) is true.
                cachedUpdate = new B.O_2(pictureInPicture, resizeMode, 3);
                $composer.h0(cachedUpdate);
            }
            u3.c_2 updateView = (u3.c_2) cachedUpdate;
            $composer.r(false);
            N0.k_2.b(viewFactory, fillMaxSize, updateView, $composer, 48, 0);
            if (pictureInPicture) {
                $composer.r(false);
            } else {
                $composer.W(-1958854059);
                // Controls are left out while playbackError is true, which leaves the error dialog
                // as the only overlay. With a session, episodeLabel comes from the T%d:E%d “%s”
                // template with the session's c, b and d fields. Without one it is subtitle when
                // subtitle is non-null and D3.r_2.Y(subtitle) is false, and null otherwise.
                if (!(Boolean) playbackError.getValue()) {
                    String episodeLabel = playbackSession != null
                            ? app.viewmodel.jobs.T0_2.x("T%d:E%d \u201c%s\u201d", Integer.valueOf(playbackSession.c), Integer.valueOf(playbackSession.b),
                            playbackSession.d) : subtitle != null && !D3.r_2.Y(subtitle) ? subtitle : null;
                    l0_2 onBack = new l0_2(vm, 17);
                    Z3.k_2 onResizeMode = new Z3.k_2(vm, url, resizeMode, 5);
                    $composer.W(-1958843665);
                    Object cachedControls = $composer.M();
                    if (cachedControls == empty) {
                        cachedControls = new B.s_2(14, nextEpisodeState);
                        $composer.h0(cachedControls);
                    }
                    u3.c_2 onControlsVisible = (u3.c_2) cachedControls;
                    Object cachedEnded = B.e0_2.D($composer, false, -1958842135);
                    if (cachedEnded == empty) {
                        cachedEnded = new B.s_2(15, sessionEnded);
                        $composer.h0(cachedEnded);
                    }
                    u3.c_2 onEnded = (u3.c_2) cachedEnded;
                    $composer.r(false);
                    // dirty >> 3 & 0x70 moves title's slot from 0x380 to 0x70, the slot of the
                    // second argument, which is where title is passed to I1_2.b.
                    I1_2.b(playerHolder, title, episodeLabel, episodeInfo, onBack, onResizeMode, onControlsVisible, onEnded, $composer, dirty >> 3 & 0x70 | 0x6181008);
                }
                $composer.r(false);
                $composer.W(-1958840598);
                if (nextEpisode != null && !(Boolean) nextDismissed.getValue()) {
                    int remaining = countdown.k();
                    // The card shows only for remaining values 1 through 50; the starting -1, 0
                    // and 51 all hide it. It is also hidden while playbackError or sessionEnded is
                    // true, or once nextDismissed is true.
                    if (1 <= remaining && remaining < 51 && !(Boolean) playbackError.getValue() && !(Boolean) sessionEnded.getValue()) {
                        String nextLabel = app.viewmodel.jobs.T0_2.x("T%d E%d \u00b7 %s", nextEpisode.c, nextEpisode.b, nextEpisode.d);
                        int seconds = countdown.k();
                        boolean controlsShown = (Boolean) nextEpisodeState.getValue();
                        l0_2 onPlayNext = new l0_2(vm, 18);
                        $composer.W(-1958832401);
                        Object cachedDismiss = $composer.M();
                        if (cachedDismiss == empty) {
                            cachedDismiss = new B.t(12, nextDismissed);
                            $composer.h0(cachedDismiss);
                        }
                        u3.a_2 onDismiss = (u3.a_2) cachedDismiss;
                        $composer.r(false);
                        // Argument mapping: the countdown value goes into season, nextEpisodeState
                        // into focused, the play-next action l0_2(vm, 18) into onFocus, and the
                        // dismiss action into onClick. The modifier aligns the card with V.a_2.u
                        // inside the outer box.
                        NextEpisodeCard(nextLabel, seconds, controlsShown, onPlayNext, onDismiss, boxScope.a(base, V.a_2.u), $composer, 24576);
                    }
                }
                $composer.r(false);
                $composer.W(-1958829725);
                // The reconnect overlay appears while reconnectSession is above 0 or
                // isReconnecting is true. It is never composed together with the error dialog.
                if ((reconnectSession.k() > 0 || (Boolean) isReconnecting.getValue()) && !(Boolean) playbackError.getValue()) {
                    O1_2.d(reconnectSession.k(), null, $composer, 0);
                }
                $composer.r(false);
                $composer.W(-1958826789);
                // The retry action is an S1_2 over reload and the shared thumbUrl, retryIndex,
                // reconnectSession and playbackError objects. Like the reconnect action, it is
                // rebuilt when composer.f(reload) is true. The dialog's back action is l0_2(vm,
                // 16).
                if ((Boolean) playbackError.getValue()) {
                    String errorTitle = app.viewmodel.jobs.T0_2.w("N\u00e3o foi poss\u00edvel reproduzir");
                    String errorMessage = app.viewmodel.jobs.T0_2.w("Tentamos reconectar e n\u00e3o deu. Confira a internet ou tente mais tarde.");
                    String retryLabel = app.viewmodel.jobs.T0_2.w("Tentar de novo");
                    $composer.W(-1958821239);
                    boolean reloadChanged2 = $composer.f(reload);
                    Object cachedRetry = $composer.M();
                    if (reloadChanged2 || cachedRetry == empty) {
                        cachedRetry = new S1_2(reload, thumbUrl, retryIndex, reconnectSession, playbackError);
                        $composer.h0(cachedRetry);
                    }
                    u3.a_2 onRetry = (u3.a_2) cachedRetry;
                    $composer.r(false);
                    O1_2.c(errorTitle, errorMessage, retryLabel, onRetry, app.viewmodel.jobs.T0_2.w("Voltar"), new l0_2(vm, 16), $composer, 0);
                }
                $composer.r(false);
                $composer.r(false);
            }
            o1.a_2.u($composer, false, true, false, false);
        }
        J.l0_2 scope = $composer.v();
        if (scope != null) {
            scope.d = new H.m_2(vm, url, title, subtitle, $changed, 3);
        }
    }

    /**
     * Passes title and subtitle to androidx.compose.animation.a_2.b with a first argument that is
     * true only when visible is true and D3.r_2.Y(title) is false. dirty >> 6 & 0x70 shifts the
     * modifier slot from 0x1c00 to 0x70, matching modifier's place as the second argument of that
     * call.
     */
    public static final void AnimatedTitle(boolean visible, String title, String subtitle, V.l_2 modifier, J.o_2 $composer, int $changed) {
        v3.j_2.e(title, "title");
        $composer.X(-827054879);
        int dirty = ($composer.g(visible) ? 4 : 2) | $changed | ($composer.f(title) ? 32 : 16) | ($composer.f(subtitle) ? 256 : 128) | ($composer.f(modifier) ? 2048 : 1024);
        if ((dirty & 0x16db) == 1170 && $composer.E()) {
            $composer.R();
        } else {
            androidx.compose.animation.a_2.b(visible && !D3.r_2.Y(title), modifier, p.m_2.a(), p.m_2.b(), null,
                    R.f_2.b($composer, 1686742969, new B.P0_2(title, 4, subtitle)), $composer, dirty >> 6 & 0x70 | 0x30d80);
        }
        J.l0_2 scope = $composer.v();
        if (scope != null) {
            scope.d = new P0_2(visible, title, subtitle, modifier, $changed);
        }
    }

    /**
     * Builds the activation card: a heading, a plan line with the price, and a MAC box whose click
     * action gets the clipboard, vm and macCopied. Below that comes the "Gerar Pix" button when
     * vm.h0 holds null, or the QR code with details otherwise, and finally vm.g0's text when it is
     * non-null. wide (screen width of 600 dp or more) raises the card bound from 440 to 760 and
     * places the QR code and details side by side.
     */
    public static final void ActivationPanel(AppViewModel vm, boolean canActivate, String status, boolean dense, J.o_2 $composer, int $changed) {
        $composer.X(-716083004);
        Configuration configuration = (Configuration) $composer.k(r0.P_2.a);
        boolean wide = configuration.screenWidthDp >= 600;
        float cornerRadius = 14;
        A.d_2 cardShape = A.e_2.a(cornerRadius);
        c3.f_2 pix = (c3.f_2) vm.h0.getValue();
        r0.a0_2 clipboard = (r0.a0_2) $composer.k(r0.e0_2.d);
        $composer.W(-947949829);
        Object cachedCopied = $composer.M();
        J.Q_2 empty = J.k_2.a;
        // macCopied is created once. Its current text is passed to J.p_2.e with the reset block,
        // and it is tested against "mac" to choose the MAC caption and color.
        if (cachedCopied == empty) {
            cachedCopied = J.p_2.I("", J.Q_2.q);
            $composer.h0(cachedCopied);
        }
        J.W_2 macCopied = (J.W_2) cachedCopied;
        $composer.r(false);
        String copiedKey = (String) macCopied.getValue();
        $composer.W(-947947896);
        Object cachedReset = $composer.M();
        if (cachedReset == empty) {
            cachedReset = new j_2(macCopied, null);
            $composer.h0(cachedReset);
        }
        u3.e_2 resetEffect = (u3.e_2) cachedReset;
        $composer.r(false);
        // The j_2 block is built once and holds macCopied. J.p_2.e receives it together with the
        // current text, so the block is paired with whatever text the last click stored.
        J.p_2.e($composer, copiedKey, resetEffect);
        c3.e_2 pricing = vm.V();
        // The price falls back to 30.0 when there is no plan or when its e value is not above 0;
        // the negated comparison also catches NaN. For example, e = 0 gives "R$ 30,00" and e =
        // 49.9 gives "R$ 49,90".
        double price = pricing != null ? pricing.e : 30.0d;
        if (!(price > 0.0d)) {
            price = 30.0d;
        }
        String priceText = formatPrice(price);
        V.i_2 base = V.i_2.a;
        V.l_2 card = androidx.compose.foundation.a_2.a(x3.a_2.k(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.s(base,
                0.0F, wide ? 760 : 440, 1), 0.92F), cardShape), l_2.l);
        float borderWidth = 1;
        V.l_2 borderedCard = f3.y0_2.j(card, borderWidth, l_2.m, cardShape);
        float horizontalPadding = 22;
        // The second value is 14 when dense and 22 otherwise, reusing cornerRadius and
        // horizontalPadding as plain numbers.
        V.l_2 cardModifier = androidx.compose.foundation.layout.a_2.k(borderedCard, horizontalPadding, dense ? cornerRadius : horizontalPadding);
        V.b_2 centerHorizontally = V.a_2.y;
        $composer.W(-483455358);
        v.b_2 top = v.h_2.c;
        o0.H_2 cardPolicy = v.q_2.a(top, centerHorizontally, $composer);
        $composer.W(-1323940314);
        int cardKey = $composer.P;
        J.h0_2 cardLocals = $composer.n();
        q0.j_2.j.getClass();
        q0.n_2 nodeFactory = q0.i_2.b;
        R.a_2 cardContent = o0.V_2.h(cardModifier);
        $composer.Z();
        if ($composer.O) {
            $composer.m(nodeFactory);
        } else {
            $composer.k0();
        }
        q0.h_2 setMeasurePolicy = q0.i_2.e;
        J.p_2.Q($composer, cardPolicy, setMeasurePolicy);
        q0.h_2 setLocals = q0.i_2.d;
        J.p_2.Q($composer, cardLocals, setLocals);
        q0.h_2 setCompositeKey = q0.i_2.f;
        if ($composer.O || !v3.j_2.a($composer.M(), cardKey)) {
            o1.a_2.o(cardKey, $composer, cardKey, setCompositeKey);
        }
        o1.a_2.p(0, cardContent, new J.x0_2($composer), $composer, 2058660585);
        l2_2.d(dense ? horizontalPadding : 26,
                dense ? android.support.v4.media.session.b_2.c0(14) : android.support.v4.media.session.b_2.c0(16), $composer, 0);
        g.a_2.d($composer, androidx.compose.foundation.layout.a_2.f(base, dense ? (float) 4 : 8));
        // The heading uses l_2.j when canActivate is false and white otherwise. Its size is 20
        // when dense and 24 otherwise.
        long headingColor = !canActivate ? l_2.j : b0.r_2.c;
        long headingSize = dense ? android.support.v4.media.session.b_2.c0(20) : android.support.v4.media.session.b_2.c0(24);
        D0.t bold = D0.t.t;
        D0.l_2 fontFamily = l_2.r;
        J0.g_2 centerAlign = new J0.g_2(3);
        J.L0_2 copiedState = macCopied;
        H.V_2.b(status, null, headingColor, headingSize, bold, fontFamily, 0L, centerAlign, 0L, 0, false, 0, 0, null, null, $composer, 196608, 0, 130450);
        float smallGap = 2;
        g.a_2.d($composer, androidx.compose.foundation.layout.a_2.f(base, smallGap));
        boolean renewing;
        // renewing needs canActivate true and vm.X() equal to "active". The detail line then names
        // the expiry that R0_2.r derives from the plan's c field, or an empty string when R0_2.r
        // returns null, and appends " · " and the price.
        if (canActivate && vm.X().equals("active")) {
            renewing = true;
        } else {
            renewing = false;
        }
        String detail;
        if (renewing) {
            c3.e_2 plan = vm.V();
            String expiry = app.viewmodel.jobs.R0_2.r(plan != null ? Long.valueOf(plan.c) : null);
            detail = app.viewmodel.jobs.T0_2.x("Ativo at\u00e9 %s. Renovar soma mais 1 ano.", expiry == null ? "" : expiry) + " \u00b7 " + priceText;
        } else {
            // Outside renewal the template "Ativação por 1 ano · %s" goes to T0_2.x with the price
            // text, for example "R$ 30,00" when the plan price is missing.
            detail = app.viewmodel.jobs.T0_2.x("Ativa\u00e7\u00e3o por 1 ano \u00b7 %s", priceText);
        }
        long detailColor = l_2.p;
        long detailSize = dense ? android.support.v4.media.session.b_2.c0(14) : android.support.v4.media.session.b_2.c0(16);
        D0.t semiBold = D0.t.s;
        H.V_2.b(detail, null, detailColor, detailSize, semiBold, null, 0L, new J0.g_2(3), 0L, 0, false, 0, 0, null, null, $composer, 196608, 0, 130514);
        g.a_2.d($composer, androidx.compose.foundation.layout.a_2.f(base, dense ? (float) 8 : 12));
        float macCorner = 8;
        V.l_2 macClip = x3.a_2.k(base, A.e_2.a(macCorner));
        long macBackground = l_2.o;
        b0.F rectangle = b0.n_2.a_3;
        V.l_2 macModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(l2_2.l(f3.y0_2.i(androidx.compose.foundation.a_2.b(macClip,
                macBackground, rectangle), borderWidth, l_2.n, A.e_2.a(macCorner)), A.e_2.a(macCorner)), false, new Z3.k_2(clipboard, vm, copiedState, 1), 7),
                horizontalPadding, dense ? 5 : macCorner);
        $composer.W(-483455358);
        o0.H_2 macPolicy = v.q_2.a(top, centerHorizontally, $composer);
        $composer.W(-1323940314);
        int macKey = $composer.P;
        J.h0_2 macLocals = $composer.n();
        R.a_2 macContent = o0.V_2.h(macModifier);
        $composer.Z();
        if ($composer.O) {
            $composer.m(nodeFactory);
        } else {
            $composer.k0();
        }
        J.p_2.Q($composer, macPolicy, setMeasurePolicy);
        J.p_2.Q($composer, macLocals, setLocals);
        if ($composer.O || !v3.j_2.a($composer.M(), macKey)) {
            o1.a_2.o(macKey, $composer, macKey, setCompositeKey);
        }
        o1.a_2.p(0, macContent, new J.x0_2($composer), $composer, 2058660585);
        // Caption and color switch together on v3.j_2.a(copied text, "mac"): true gives "MAC
        // copiado!" in l_2.h, and false gives "MAC do aparelho" in l_2.f.
        H.V_2.b(app.viewmodel.jobs.T0_2.w(v3.j_2.a((String) copiedState.getValue(), "mac") ? "MAC copiado!" : "MAC do aparelho"), null,
                v3.j_2.a((String) copiedState.getValue(), "mac") ? l_2.h : l_2.f, android.support.v4.media.session.b_2.c0(11),
                bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
        long white = b0.r_2.c;
        long macSize = dense ? android.support.v4.media.session.b_2.c0(21) : android.support.v4.media.session.b_2.c0(24);
        long letterSpacing = android.support.v4.media.session.b_2.c0(1);
        // vm.b0 is drawn white in bold with letter spacing 1, at size 21 when dense and 24
        // otherwise.
        H.V_2.b(vm.b0, null, white, macSize, bold, fontFamily, letterSpacing, null, 0L, 0, false, 1, 0, null, null, $composer, 12779904, 3456, 118546);
        o1.a_2.u($composer, false, true, false, false);
        g.a_2.d($composer, androidx.compose.foundation.layout.a_2.f(base, dense ? 10 : cornerRadius));
        V.c_2 centerVertically = V.a_2.w;
        // With vm.h0 null the panel shows the generate button. vm.f0's flag drives both enabled
        // (negated) and loading, selected, minWidth and edgePadding are passed as true with
        // $default 0, and J0_2(vm, 8) is its action.
        if (pix == null) {
            $composer.W(1614376400);
            String generateLabel = app.viewmodel.jobs.T0_2.w("Gerar Pix");
            J.d0_2 generating = vm.f0;
            ActionButton(generateLabel, true, !(Boolean) generating.getValue(), (Boolean) generating.getValue(), true, true, new app.viewmodel.jobs.J0_2(vm, 8), $composer,
                    221232, 0);
            g.a_2.d($composer, androidx.compose.foundation.layout.a_2.f(base, dense ? (float) 6 : 10));
            String siteHint = app.viewmodel.jobs.T0_2.w("ou ative pelo site: player.example/ativar");
            long hintColor = l_2.f;
            H.V_2.b(siteHint, null, hintColor, android.support.v4.media.session.b_2.c0(12), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, $composer, 3072, 0, 131058);
            // The row telling the user that the device unlocks after activation on the site is
            // added only when renewing is false. Its leading H.v_2.a element has size 12 and uses
            // the accent color l_2.h.
            if (!renewing) {
                g.a_2.d($composer, androidx.compose.foundation.layout.a_2.f(base, 4));
                $composer.W(693286680);
                o0.H_2 hintRowPolicy = v.N_2.a(v.h_2.a, centerVertically, $composer);
                $composer.W(-1323940314);
                int hintRowKey = $composer.P;
                J.h0_2 hintRowLocals = $composer.n();
                R.a_2 hintRowContent = o0.V_2.h(base);
                $composer.Z();
                if ($composer.O) {
                    $composer.m(nodeFactory);
                } else {
                    $composer.k0();
                }
                J.p_2.Q($composer, hintRowPolicy, setMeasurePolicy);
                J.p_2.Q($composer, hintRowLocals, setLocals);
                if ($composer.O || !v3.j_2.a($composer.M(), hintRowKey)) {
                    o1.a_2.o(hintRowKey, $composer, hintRowKey, setCompositeKey);
                }
                o1.a_2.p(0, hintRowContent, new J.x0_2($composer), $composer, 2058660585);
                long accent = l_2.h;
                H.v_2.a(androidx.compose.foundation.layout.a_2.p(base, 12), accent, smallGap, 0L, 0, $composer, 390, 24);
                g.a_2.d($composer, androidx.compose.foundation.layout.a_2.r(base, macCorner));
                H.V_2.b(app.viewmodel.jobs.T0_2.w("Assim que a ativa\u00e7\u00e3o for feita no site, o aparelho libera sozinho."), null,
                        hintColor, android.support.v4.media.session.b_2.c0(12), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, $composer, 3072, 0, 131058);
                o1.a_2.u($composer, false, true, false, false);
            }
            $composer.r(false);
        } else {
            $composer.W(1615346514);
            R.a_2 pixDetails = R.f_2.b($composer, 1366732863, new B.Q_2(pix, dense, vm, copiedState, clipboard, 1));
            // QR size is 150 when dense whatever the width, and otherwise 180 when wide and 170
            // when narrow. dense wins because it is tested first.
            float qrSize = dense ? 150 : wide ? 180 : 170;
            v.r_2 columnScope = v.r_2.a;
            V.b_2 start = V.a_2.x;
            V.d_2 topStart = V.a_2.m;
            String pixCode = pix.c;
            // Wide screens put the QR box and a details column side by side: a 22-unit gap, then
            // the o1.a_2.x(1.0F) column with the 380 bound. Narrow screens stack them with a
            // 14-unit gap. Both branches call the same pixDetails block, so changes to the Pix
            // details go there.
            if (wide) {
                $composer.W(1617129727);
                V.l_2 fullWidth = androidx.compose.foundation.layout.a_2.d(base, 1.0F);
                v.c_2 centerArrangement = v.h_2.d;
                $composer.W(693286680);
                o0.H_2 pixRowPolicy = v.N_2.a(centerArrangement, centerVertically, $composer);
                $composer.W(-1323940314);
                int pixRowKey = $composer.P;
                J.h0_2 pixRowLocals = $composer.n();
                R.a_2 pixRowContent = o0.V_2.h(fullWidth);
                $composer.Z();
                if ($composer.O) {
                    $composer.m(nodeFactory);
                } else {
                    $composer.k0();
                }
                J.p_2.Q($composer, pixRowPolicy, setMeasurePolicy);
                J.p_2.Q($composer, pixRowLocals, setLocals);
                if ($composer.O || !v3.j_2.a($composer.M(), pixRowKey)) {
                    o1.a_2.o(pixRowKey, $composer, pixRowKey, setCompositeKey);
                }
                o1.a_2.p(0, pixRowContent, new J.x0_2($composer), $composer, 2058660585);
                V.l_2 qrModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(x3.a_2.k(base,
                        A.e_2.a(10)), white, rectangle), macCorner);
                $composer.W(733328855);
                o0.H_2 qrPolicy = v.m_2.c(topStart, false, $composer);
                $composer.W(-1323940314);
                int qrKey = $composer.P;
                J.h0_2 qrLocals = $composer.n();
                R.a_2 qrContent = o0.V_2.h(qrModifier);
                $composer.Z();
                if ($composer.O) {
                    $composer.m(nodeFactory);
                } else {
                    $composer.k0();
                }
                J.p_2.Q($composer, qrPolicy, setMeasurePolicy);
                J.p_2.Q($composer, qrLocals, setLocals);
                if ($composer.O || !v3.j_2.a($composer.M(), qrKey)) {
                    o1.a_2.o(qrKey, $composer, qrKey, setCompositeKey);
                }
                o1.a_2.p(0, qrContent, new J.x0_2($composer), $composer, 2058660585);
                app.viewmodel.jobs.R0_2.h(pixCode, qrSize, $composer, 0);
                o1.a_2.u($composer, false, true, false, false);
                g.a_2.d($composer, androidx.compose.foundation.layout.a_2.r(base, horizontalPadding));
                V.l_2 detailsModifier = androidx.compose.foundation.layout.a_2.s(o1.a_2.x(1.0F), 0.0F, 380, 1);
                $composer.W(-483455358);
                o0.H_2 detailsPolicy = v.q_2.a(top, start, $composer);
                $composer.W(-1323940314);
                int detailsKey = $composer.P;
                J.h0_2 detailsLocals = $composer.n();
                R.a_2 detailsContent = o0.V_2.h(detailsModifier);
                $composer.Z();
                if ($composer.O) {
                    $composer.m(nodeFactory);
                } else {
                    $composer.k0();
                }
                J.p_2.Q($composer, detailsPolicy, setMeasurePolicy);
                J.p_2.Q($composer, detailsLocals, setLocals);
                if ($composer.O || !v3.j_2.a($composer.M(), detailsKey)) {
                    o1.a_2.o(detailsKey, $composer, detailsKey, setCompositeKey);
                }
                o1.a_2.p(0, detailsContent, new J.x0_2($composer), $composer, 2058660585);
                pixDetails.f(columnScope, $composer, 54);
                $composer.r(false);
                o1.a_2.u($composer, true, false, false, false);
                o1.a_2.u($composer, true, false, false, false);
            } else {
                $composer.W(52178157);
                V.l_2 fullWidth = androidx.compose.foundation.layout.a_2.d(base, 1.0F);
                $composer.W(-483455358);
                o0.H_2 pixColumnPolicy = v.q_2.a(top, centerHorizontally, $composer);
                $composer.W(-1323940314);
                int pixColumnKey = $composer.P;
                J.h0_2 pixColumnLocals = $composer.n();
                R.a_2 pixColumnContent = o0.V_2.h(fullWidth);
                $composer.Z();
                if ($composer.O) {
                    $composer.m(nodeFactory);
                } else {
                    $composer.k0();
                }
                J.p_2.Q($composer, pixColumnPolicy, setMeasurePolicy);
                J.p_2.Q($composer, pixColumnLocals, setLocals);
                if ($composer.O || !v3.j_2.a($composer.M(), pixColumnKey)) {
                    o1.a_2.o(pixColumnKey, $composer, pixColumnKey, setCompositeKey);
                }
                o1.a_2.p(0, pixColumnContent, new J.x0_2($composer), $composer, 2058660585);
                V.l_2 qrModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(x3.a_2.k(base,
                        A.e_2.a(10)), white, rectangle), macCorner);
                $composer.W(733328855);
                o0.H_2 qrPolicy = v.m_2.c(topStart, false, $composer);
                $composer.W(-1323940314);
                int qrKey = $composer.P;
                J.h0_2 qrLocals = $composer.n();
                R.a_2 qrContent = o0.V_2.h(qrModifier);
                $composer.Z();
                if ($composer.O) {
                    $composer.m(nodeFactory);
                } else {
                    $composer.k0();
                }
                J.p_2.Q($composer, qrPolicy, setMeasurePolicy);
                J.p_2.Q($composer, qrLocals, setLocals);
                if ($composer.O || !v3.j_2.a($composer.M(), qrKey)) {
                    o1.a_2.o(qrKey, $composer, qrKey, setCompositeKey);
                }
                o1.a_2.p(0, qrContent, new J.x0_2($composer), $composer, 2058660585);
                app.viewmodel.jobs.R0_2.h(pixCode, qrSize, $composer, 0);
                o1.a_2.u($composer, false, true, false, false);
                g.a_2.d($composer, androidx.compose.foundation.layout.a_2.f(base, cornerRadius));
                V.l_2 detailsModifier = androidx.compose.foundation.layout.a_2.d(base, 1.0F);
                $composer.W(-483455358);
                o0.H_2 detailsPolicy = v.q_2.a(top, start, $composer);
                $composer.W(-1323940314);
                int detailsKey = $composer.P;
                J.h0_2 detailsLocals = $composer.n();
                R.a_2 detailsContent = o0.V_2.h(detailsModifier);
                $composer.Z();
                if ($composer.O) {
                    $composer.m(nodeFactory);
                } else {
                    $composer.k0();
                }
                J.p_2.Q($composer, detailsPolicy, setMeasurePolicy);
                J.p_2.Q($composer, detailsLocals, setLocals);
                if ($composer.O || !v3.j_2.a($composer.M(), detailsKey)) {
                    o1.a_2.o(detailsKey, $composer, detailsKey, setCompositeKey);
                }
                o1.a_2.p(0, detailsContent, new J.x0_2($composer), $composer, 2058660585);
                pixDetails.f(columnScope, $composer, 54);
                $composer.r(false);
                o1.a_2.u($composer, true, false, false, false);
                o1.a_2.u($composer, true, false, false, false);
            }
            $composer.r(false);
        }
        // Whatever text vm.g0 holds is shown at the bottom, centered, at size 13. A null value
        // draws nothing and adds no gap.
        String statusSafe = (String) vm.g0.getValue();
        $composer.W(52190111);
        if (statusSafe != null) {
            g.a_2.d($composer, androidx.compose.foundation.layout.a_2.f(base, 10));
            H.V_2.b(statusSafe, null, b0.n_2.c(4294937226L), android.support.v4.media.session.b_2.c0(13), semiBold, null, 0L,
                    new J0.g_2(3), 0L, 0, false, 0, 0, null, null, $composer, 200064, 0, 130514);
        }
        o1.a_2.u($composer, false, false, true, false);
        $composer.r(false);
        J.l0_2 scope = $composer.v();
        if (scope != null) {
            scope.d = new D.c_2(vm, canActivate, status, dense, $changed);
        }
    }

    /**
     * Casts dataIsCompose to S.c_2 and calls its d method with item and an R.f_2 wrapper that
     * holds itemIndex, item and the receiver. Any other type throws ClassCastException. The bypass
     * needs the receiver, dataIsCompose, itemIndex and item slots all at their low markers (1170).
     */
    public static final void ComposeItem(y.q_2 $this$ComposeItem, Object dataIsCompose, int itemIndex, Object item, J.o_2 $composer, int $changed) {
        $composer.X(1439843069);
        int dirty;
        if (($changed & 0xe) == 0) {
            dirty = ($composer.f($this$ComposeItem) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            dirty |= $composer.f(dataIsCompose) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            dirty |= $composer.d(itemIndex) ? 256 : 128;
        }
        if (((($changed & 0x1c00) == 0 ? dirty | ($composer.f(item) ? 2048 : 1024) : dirty) & 0x16db) == 1170 && $composer.E()) {
            $composer.R();
        } else {
            ((S.c_2) dataIsCompose).d(item, R.f_2.b($composer, 980966366, new B.j_2(itemIndex, item, $this$ComposeItem)), $composer, 568);
        }
        J.l0_2 scope = $composer.v();
        if (scope != null) {
            scope.d = new N0.l_2($this$ComposeItem, dataIsCompose, itemIndex, item, $changed);
        }
    }

    /** Sets the span on the range, first removing equal-range spans of the same class with the same flags. */
    public static void setUniqueSpan(SpannableStringBuilder builder, Object span, int start, int end) {
        // getSpans returns every span of that class that touches the range, so spans that only
        // overlap it, or that use flags other than 33, remain. Only a span at exactly start..end
        // with flags 33 is removed, which keeps repeated calls from stacking copies.
        for (Object existing : builder.getSpans(start, end, span.getClass())) {
            if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end && builder.getSpanFlags(existing) == 33) {
                builder.removeSpan(existing);
            }
        }
        // The new span uses the same flags value 33 that the removal loop matches, so a later call
        // with the same range replaces it.
        builder.setSpan(span, start, end, 33);
    }

    public static final String formatPrice(double value) {
        // The pt-BR locale uses a comma as the decimal separator, and %.2f rounds to two places
        // without grouping. 30.0 gives "R$ 30,00" and 1234.567 gives "R$ 1234,57".
        return "R$ ".concat(String.format(new Locale("pt", "BR"), "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1)));
    }

    public static int compareValues(Comparable range, Comparable count) {
        // Nulls sort first. Identical references, including two nulls, give 0; a null range gives
        // -1; a null count gives 1; otherwise range.compareTo(count) decides. compareValues(null,
        // 5) is -1 and compareValues(5, null) is 1.
        return range == count ? 0 : range == null ? -1 : count == null ? 1 : range.compareTo(count);
    }

    public static final y2.f_2 findLifecycleOwner(View $this$findViewTreeLifecycleOwner) {
        v3.j_2.e($this$findViewTreeLifecycleOwner, "<this>");
        // The receiver goes through v3.j_2.e with the name "<this>" before the C3.m_2 chain over
        // y2.g_2.o and y2.g_2.p. The chain's result is cast to y2.f_2.
        return (y2.f_2) C3.m_2.y0(C3.m_2.A0(C3.m_2.z0($this$findViewTreeLifecycleOwner, y2.g_2.o), y2.g_2.p));
    }

    public static V.l_2 scrollModifier(r.t0_2 scrollState) {
        // Builds the same D.i_2 element as applyScroll but with false as the first argument, and
        // wraps it in V.g_2 instead of chaining it onto an existing modifier.
        return new V.g_2(new D.i_2(false, scrollState, 3));
    }

    public static final int mainAxisSize(x.r_2 $this$mainAxisSize, s.g0_2 orientation) {
        long size;
        // The size is packed in one long: Vertical reads the low 32 bits and any other orientation
        // reads the high 32 bits. For packed = (1080L << 32) | 1920, Vertical gives 1920 and the
        // other orientation gives 1080. Because >> is an arithmetic shift, a high half with its
        // top bit set comes back as a negative int.
        if (orientation == s.g0_2.Vertical) {
            long packed = $this$mainAxisSize.l;
            int zeroSize = K0.i_2.c;
            size = packed & 0xffffffffL;
        } else {
            long packed = $this$mainAxisSize.l;
            int zeroSize = K0.i_2.c;
            size = packed >> 32;
        }
        return (int) size;
    }

    public static void emitCuesForItem(i2.d_2 $this$emitCuesForItem, int index, r1.c_2 output) {
        // The start comes from v(index) and the duration from v(index + 1) - v(index), so a
        // non-empty item needs a successor, and the last index (z() - 1) with cues throws
        // IllegalStateException. Example: v(2) = 1,000,000 and v(3) = 2,500,000 emit a group at
        // 1,000,000 lasting 1,500,000. A difference of 0 or less emits nothing, and an empty cue
        // list returns before the bounds check.
        long startTimeUs = $this$emitCuesForItem.v(index);
        List cues = $this$emitCuesForItem.s(startTimeUs);
        if (!cues.isEmpty()) {
            if (index == $this$emitCuesForItem.z() - 1) {
                throw new IllegalStateException();
            }
            long offsetDeltaUs = $this$emitCuesForItem.v(index + 1) - $this$emitCuesForItem.v(index);
            if (offsetDeltaUs > 0L) {
                output.c(new i2.a_2(cues, startTimeUs, offsetDeltaUs));
            }
        }
    }

    public static i1.b_2 readMetadata(MappedByteBuffer mappedByteBuffer) throws IOException {
        // duplicate() gives a separate position and byte order over the same bytes. The caller's
        // mapped buffer keeps its position even though this method moves the position and later
        // switches to little-endian.
        ByteBuffer byteBuffer = mappedByteBuffer.duplicate();
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) byteBuffer).position(byteBuffer.position() + 4);
        // The reads follow the OpenType table directory: 4 version bytes are skipped, then the
        // 16-bit table count is read unsigned. More than 100 tables is rejected. The next 6 bytes
        // of search fields are skipped, leaving position 12 at the first table record.
        int tableCount = byteBuffer.getShort() & 0xffff;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        ((Buffer) byteBuffer).position(byteBuffer.position() + 6);
        int recordIndex = 0;
        int tableIndex = 0;
        long metaOffset;
        while (true) {
            if (tableIndex >= tableCount) {
                metaOffset = -1L;
                break;
            }
            // Each 16-byte record holds a tag, a skipped checksum, an offset and a skipped length,
            // and the offset is widened to an unsigned long. If no tag matches after tableCount
            // records, metaOffset becomes -1 and control falls to the final IOException.
            int tag = byteBuffer.getInt();
            ((Buffer) byteBuffer).position(byteBuffer.position() + 4);
            metaOffset = byteBuffer.getInt() & 0xffffffffL;
            ((Buffer) byteBuffer).position(byteBuffer.position() + 4);
            // 'meta' table
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        if (metaOffset != -1L) {
            // skip moves from the current position to metaOffset. Example: with 3 tables and the
            // match in the second record, the position is 12 + 2 × 16 = 44. A metaOffset of 200
            // then gives skip 156 and position 200, and 12 header bytes later the unsigned record
            // count is read at 212.
            int skip = (int) (metaOffset - byteBuffer.position());
            ((Buffer) byteBuffer).position(byteBuffer.position() + skip);
            ((Buffer) byteBuffer).position(byteBuffer.position() + 12);
            long numRecords = byteBuffer.getInt() & 0xffffffffL;
            while (recordIndex < numRecords) {
                // Each data-map record is 12 bytes: the key, an offset from the meta table start,
                // and a length that is read and dropped. Only a matching key returns; other keys
                // just advance recordIndex, and running out of records reaches the IOException.
                int metaKey = byteBuffer.getInt();
                long recordOffset = byteBuffer.getInt() & 0xffffffffL;
                byteBuffer.getInt();
                // 'Emji' or 'emji' record
                if (1164798569 != metaKey && 1701669481 != metaKey) {
                    recordIndex++;
                    continue;
                }
                ((Buffer) byteBuffer).position((int) (recordOffset + metaOffset));
                i1.b_2 metadata = new i1.b_2();
                // From here the buffer is read little-endian. The int at the record start is added
                // to the current position to give tablePosition, and the int stored there is
                // subtracted to give vtablePosition. Example: record at 1000 holding 12 gives
                // tablePosition 1012, and 8 stored at 1012 gives vtablePosition 1004. The returned
                // object keeps this buffer, now little-endian.
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                int rootOffset = byteBuffer.getInt(byteBuffer.position());
                int tablePosition = byteBuffer.position() + rootOffset;
                metadata.b = byteBuffer;
                metadata.a = tablePosition;
                int vtablePosition = metadata.c = tablePosition - byteBuffer.getInt(tablePosition);
                metadata.d = metadata.b.getShort(vtablePosition);
                return metadata;
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    public static final r.t0_2 rememberScrollState(J.o_2 $composer) {
        // Produces the state through e4.l_2.K with no inputs, the r.t0_2.i saver and an r.I_2(0,
        // 3) initializer. The initializer is rebuilt when composer.d(0) is true or the slot holds
        // J.k_2.a. ActivationScreen passes the result to applyScroll.
        $composer.W(-1464256199);
        Object[] inputs = new Object[0];
        A1.g_2 stateSaver = r.t0_2.i;
        $composer.W(-699453458);
        boolean initialChanged = $composer.d(0);
        Object cachedInit = $composer.M();
        if (initialChanged || cachedInit == J.k_2.a) {
            cachedInit = new r.I_2(0, 3);
            $composer.h0(cachedInit);
        }
        u3.a_2 initializer = (u3.a_2) cachedInit;
        $composer.r(false);
        r.t0_2 state = (r.t0_2) e4.l_2.K(inputs, stateSaver, initializer, $composer, 4);
        $composer.r(false);
        return state;
    }

    public static void emitCuesInRange(i2.d_2 $this$emitCuesInRange, i2.i_2 seekRange, r1.c_2 output) {
        long fromTimeUs = seekRange.a;
        int fromCueIndex;
        // A start time equal to -9223372036854775807L begins at index 0 and skips the partial-head
        // step. Otherwise i(fromTimeUs) picks the index, and -1 becomes z() so the forward loop
        // emits nothing. When the item before the picked index has v equal to fromTimeUs, the
        // index steps back one so that item is emitted whole.
        if (fromTimeUs == -9223372036854775807L) {
            fromCueIndex = 0;
        } else {
            fromCueIndex = $this$emitCuesInRange.i(fromTimeUs);
            if (fromCueIndex == -1) {
                fromCueIndex = $this$emitCuesInRange.z();
            } else if (fromCueIndex > 0 && $this$emitCuesInRange.v(fromCueIndex - 1) == fromTimeUs) {
                fromCueIndex--;
            }
        }
        boolean lastCueIsPartialOverlapWithToCueTime = false;
        if (fromTimeUs != -9223372036854775807L) {
            // Partial head: the cues s(fromTimeUs) are emitted from fromTimeUs up to
            // v(fromCueIndex) when the list is non-empty, the index is below z() and fromTimeUs is
            // earlier. Example: fromTimeUs 6,000,000 and v(3) = 7,000,000 emit a group at
            // 6,000,000 lasting 1,000,000 and set the flag.
            List from2 = $this$emitCuesInRange.s(fromTimeUs);
            long toCueTimeUs = $this$emitCuesInRange.v(fromCueIndex);
            if (!from2.isEmpty() && fromCueIndex < $this$emitCuesInRange.z()) {
                long startTimeUs = seekRange.a;
                if (startTimeUs < toCueTimeUs) {
                    output.c(new i2.a_2(from2, startTimeUs, toCueTimeUs - startTimeUs));
                    lastCueIsPartialOverlapWithToCueTime = true;
                }
            }
        }
        // Forward pass: each item from fromCueIndex to the end goes through emitCuesForItem, which
        // throws if the last item has cues.
        for (int index = fromCueIndex; index < $this$emitCuesInRange.z(); index++) {
            emitCuesForItem($this$emitCuesInRange, index, output);
        }
        // When seekRange.b is true, items before the start are emitted after the forward pass, and
        // after a partial head the item just before fromCueIndex is emitted only up to fromTimeUs.
        // Example: v(2) = 5,000,000, fromTimeUs 6,000,000 and fromCueIndex 3 emit items 0 and 1
        // whole, then s(fromTimeUs) at 5,000,000 for 1,000,000. Together with the head group this
        // covers 5,000,000 to 7,000,000.
        if (seekRange.b) {
            int toCueIndex = lastCueIsPartialOverlapWithToCueTime ? fromCueIndex - 1 : fromCueIndex;
            for (int index = 0; index < toCueIndex; index++) {
                emitCuesForItem($this$emitCuesInRange, index, output);
            }
            if (lastCueIsPartialOverlapWithToCueTime) {
                List lastPartialCues = $this$emitCuesInRange.s(fromTimeUs);
                long cueTimeUs = $this$emitCuesInRange.v(toCueIndex);
                long durationUs = fromTimeUs - $this$emitCuesInRange.v(toCueIndex);
                output.c(new i2.a_2(lastPartialCues, cueTimeUs, durationUs));
            }
        }
    }

    public static final v.D_2 toPaddingValues(U0.c_2 $this$toPaddingValues) {
        int left = $this$toPaddingValues.a;
        int bottom = $this$toPaddingValues.d;
        int top = $this$toPaddingValues.b;
        int right = $this$toPaddingValues.c;
        // Fields a, b, c and d are read as left, top, right and bottom, and are handed to v.D_2 in
        // the order left, top, right, bottom.
        return new v.D_2(left, top, right, bottom);
    }

    public static V.l_2 applyScroll(V.l_2 modifier, r.t0_2 scrollState) {
        // Chains D.i_2(true, scrollState, 3) onto modifier through a.a_2.l. scrollModifier builds
        // the same element with false and no base modifier.
        return a.a_2.l(modifier, new D.i_2(true, scrollState, 3));
    }

    /**
     * The only instance member: every other method here is static, so a subclass needs to supply
     * only select(key, items).
     */
    public abstract List select(String key, List items);
}
