/*
 * Holds the adult-content UI functions: AdultContentButton, a reusable SettingsRow, and PinDialog,
 * plus a table of digit key codes. Each function checks bits of $changed, and sometimes answers
 * from $composer, to decide whether to build its content or call $composer.R(). At its end, each
 * stores a new object built from its own arguments in the d field of whatever $composer.v()
 * returns, when that is not null. PinDialog derives its texts and submit path from
 * viewModel.lockMode and the stored "adult_pin" preference, and keeps the typed PIN in a cached
 * holder. It chooses between a side-by-side and a stacked layout from the screen configuration.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.calbenor.mobile.AppViewModel;

public abstract class ParentalScreens {
    // Both groups of digit key codes, each paired with the digit it types
    public static final Object digitKeys = i3.w_2.F(
            new h3.g_2(new j0.a_2(j0.a_2.h), "0"), new h3.g_2(new j0.a_2(j0.a_2.i), "1"), new h3.g_2(new j0.a_2(j0.a_2.j), "2"),
            new h3.g_2(new j0.a_2(j0.a_2.k), "3"), new h3.g_2(new j0.a_2(j0.a_2.l), "4"), new h3.g_2(new j0.a_2(j0.a_2.m), "5"),
            new h3.g_2(new j0.a_2(j0.a_2.n), "6"), new h3.g_2(new j0.a_2(j0.a_2.o), "7"), new h3.g_2(new j0.a_2(j0.a_2.p), "8"),
            new h3.g_2(new j0.a_2(j0.a_2.q), "9"), new h3.g_2(new j0.a_2(j0.a_2.y), "0"), new h3.g_2(new j0.a_2(j0.a_2.z), "1"),
            new h3.g_2(new j0.a_2(j0.a_2.A), "2"), new h3.g_2(new j0.a_2(j0.a_2.B_3), "3"), new h3.g_2(new j0.a_2(j0.a_2.C), "4"),
            new h3.g_2(new j0.a_2(j0.a_2.D), "5"), new h3.g_2(new j0.a_2(j0.a_2.E), "6"), new h3.g_2(new j0.a_2(j0.a_2.F), "7"),
            new h3.g_2(new j0.a_2(j0.a_2.G), "8"), new h3.g_2(new j0.a_2(j0.a_2.H), "9")
    );

    /**
     * Only $changed decides whether the body runs, since viewModel is never checked here. The body
     * hands a ClickHandler2 (tag 14), an O0.o_2 with O0.z_2.Inherit, and a ScreenDispatcher body
     * (tag 7) wrapped by R.f_2.b under key -347551657 to b_2.z, with 432 as its bit argument.
     */
    public static final void AdultContentButton(AppViewModel viewModel, J.o_2 $composer, int $changed) {
        $composer.X(-1317075008);
        // 0xb keeps bits 0, 1 and 3. The body is bypassed only when just bit 1 (value 2) remains
        // and $composer.E() is true.
        if (($changed & 0xb) != 2 || !$composer.E()) {
            android.support.v4.media.session.b_2.z(
                    new ClickHandler2(viewModel, 14),
                    new O0.o_2(O0.z_2.Inherit, false),
                    R.f_2.b($composer, -347551657, new ScreenDispatcher(viewModel, 7)),
                    $composer,
                    432
            );
        } else {
            $composer.R();
        }

        J.l0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            // The stored ScreenDispatcher holds the same viewModel and $changed, with tag 8.
            endRestartGroup.d = new ScreenDispatcher(viewModel, $changed, 8);
        }
    }

    /**
     * Builds a rounded, clickable box whose fill depends on enabled and whose inner content comes
     * from the caller; vPad goes to the size call next to a fixed 64. Bit 0 of $default
     * substitutes V.i_2.a for modifier, and bit 2 forces enabled to false.
     */
    public static final void SettingsRow(
            V.l_2 modifier,
            float vPad,
            boolean enabled,
            u3.a_2 onClick,
            R.a_2 content,
            J.o_2 $composer,
            int $changed,
            int $default
    ) {
        V.l_2 resolvedModifier;
        $composer.X(-1413386155);
        // Each parameter owns a 3-bit slot in dirty: modifier 14, vPad 112, enabled 896, onClick
        // 7168, content 57344. A slot already set in $changed is kept as is. Otherwise the
        // composer check decides, giving the upper value (4, 32, 256, 2048, 16384) on true or the
        // lower value (2, 16, 128, 1024, 8192) on false.
        int modifierDefault = $default & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = $changed | 6;
            resolvedModifier = modifier;
        } else if (($changed & 14) == 0) {
            resolvedModifier = modifier;
            dirty = ($composer.f(modifier) ? 4 : 2) | $changed;
        } else {
            resolvedModifier = modifier;
            dirty = $changed;
        }

        if (($changed & 112) == 0) {
            dirty |= $composer.c(vPad) ? 32 : 16;
        }

        int enabledDefault = $default & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if (($changed & 896) == 0) {
            dirty |= $composer.g(enabled) ? 256 : 128;
        }

        if (($changed & 7168) == 0) {
            dirty |= $composer.h(onClick) ? 2048 : 1024;
        }

        if (($changed & 57344) == 0) {
            dirty |= $composer.h(content) ? 16384 : 8192;
        }

        // The mask 46811 keeps the lower bit of each slot plus bits 0, 3, 6, 9, 12 and 15, and
        // 9362 is 2+16+128+1024+8192. Example: with $changed 0 and every check false, dirty is
        // exactly 9362, so with E() true the body is bypassed. If onClick's check returns true,
        // bit 2048 replaces 1024, the masked value changes and the body runs. The default values 6
        // and 384 still carry bits 2 and 128, so defaulted slots count as unchanged.
        if ((46811 & dirty) != 9362 || !$composer.E()) {
            // Defaults are applied only inside the body. When the body is bypassed,
            // resolvedModifier and enabled keep the caller's values, and those are what the object
            // stored at the end receives.
            if (modifierDefault != 0) {
                resolvedModifier = V.i_2.a;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }

            // This one shape instance, radius 10, goes to x3.a_2.k, to the border call of the
            // disabled style, and to withShape.
            A.d_2 rowShape = A.e_2.a(10);
            V.l_2 sized = x3.a_2.k(androidx.compose.foundation.layout.a_2.q(resolvedModifier, 64, vPad), rowShape);
            // Enabled rows get the highlighted background, others a dark fill with a border
            V.l_2 styled = ShapeModifiers.withShape(enabled
                    ? androidx.compose.foundation.a_2.a(sized, AppColors.selectedBackground)
                    : f3.y0_2.i(androidx.compose.foundation.a_2.b(sized, b0.n_2.c(4280489286L), b0.n_2.a_3), 1,
                    AppColors.rowBorder, rowShape), rowShape);

            $composer.W(333866500);
            // onClickChanged is true only when the onClick slot holds 2048, meaning its check
            // returned true. A new DelegatingAction (tag 2) is stored with h0 in that case, or
            // when $composer.M() returns J.k_2.a. Otherwise the stored one is reused.
            boolean onClickChanged = (dirty & 7168) == 2048;
            Object remembered = $composer.M();
            if (onClickChanged || remembered == J.k_2.a) {
                remembered = new DelegatingAction(onClick, 2);
                $composer.h0(remembered);
            }
            u3.a_2 clickAction = (u3.a_2) remembered;
            $composer.r(false);
            V.l_2 clickable = androidx.compose.foundation.a_2.e(styled, false, clickAction, 7);

            V.d_2 centerStart = V.a_2.q;
            $composer.W(733328855);
            o0.H_2 measurePolicy = v.m_2.c(centerStart, false, $composer);
            $composer.W(-1323940314);
            int compositeKeyHash = $composer.P;
            J.h0_2 localMap = $composer.n();
            q0.n_2 nodeFactory = q0.i_2.b;
            R.a_2 skippableContent = o0.V_2.h(clickable);
            $composer.Z();
            // The same O switch and the same o1.a_2.o condition on the key hash read from
            // $composer.P appear before every layout node in this file.
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.k0();
            }
            J.p_2.Q($composer, measurePolicy, q0.i_2.e);
            J.p_2.Q($composer, localMap, q0.i_2.d);
            q0.h_2 setCompositeKeyHash = q0.i_2.f;
            if ($composer.O || !v3.j_2.a($composer.M(), compositeKeyHash)) {
                o1.a_2.o(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            o1.a_2.p(0, skippableContent, new J.x0_2($composer), $composer, 2058660585);
            // (dirty >> 12) & 14 moves content's slot from bits 13-15 down to bits 1-3, where the
            // callee's first slot sits. Example: a true content check gives 16384, and 16384 >> 12
            // = 4, so content receives 4. A false check gives 8192 and content receives 2.
            content.h($composer, (dirty >> 12) & 14);
            $composer.r(false);
            $composer.r(true);
            $composer.r(false);
            $composer.r(false);
        } else {
            $composer.R();
        }

        J.l0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            // The stored PlayerContentWrapper gets the modifier and enabled values as they stand
            // after the body, along with the original $changed and $default.
            endRestartGroup.d = new PlayerContentWrapper(resolvedModifier, vPad, enabled, onClick, content, $changed, $default);
        }
    }

    /**
     * Builds the PIN dialog for the current viewModel.lockMode. It derives the title and
     * description from the mode, keeps the typed PIN in a cached holder, and wires submit, digit
     * and key handlers plus a focus effect. It then lays the header, keypad and actions out in one
     * of two arrangements.
     */
    public static final void PinDialog(AppViewModel viewModel, J.o_2 $composer, int $changed) {
        $composer.X(857368469);
        // Only viewModel is checked. An empty slot in $changed is filled from
        // $composer.f(viewModel) with 4 or 2, and the body is bypassed when (dirty & 11) equals 2
        // and $composer.E() is true.
        int dirty = ($changed & 14) == 0 ? $changed | ($composer.f(viewModel) ? 4 : 2) : $changed;

        if ((dirty & 11) != 2 || !$composer.E()) {
            J.d0_2 lockMode = viewModel.lockMode;
            String pinMode = (String) lockMode.getValue();
            $composer.W(-877959380);
            boolean update = $composer.f(pinMode);
            Object rememberedPin = $composer.M();
            J.Q_2 empty = J.k_2.a;
            J.Q_2 policy = J.Q_2.q;
            // The PIN holder is rebuilt, starting from "", whenever $composer.f(pinMode) returns
            // true or nothing is stored yet. Otherwise the holder from $composer.M() is reused.
            if (update || rememberedPin == empty) {
                rememberedPin = J.p_2.I("", policy);
                $composer.h0(rememberedPin);
            }

            J.W_2 pin = (J.W_2) rememberedPin;
            $composer.r(false);
            // Unlocking without a stored PIN means a new PIN is being created
            boolean creatingNew = v3.j_2.a((String) lockMode.getValue(), "unlock")
                    && ((SharedPreferences) viewModel.repo.prefs).getString("adult_pin", null) == null;
            // Titles are chosen in a fixed order: "change_old" first, then "change_new", then
            // creatingNew, which can only be true in "unlock" mode. Any other case, including
            // "unlock" with a stored PIN or an unknown mode, gets "Conteúdo adulto".
            String titleMode = (String) lockMode.getValue();
            final String displayText = v3.j_2.a(titleMode, "change_old")
                    ? app.viewmodel.jobs.T0_2.w("PIN atual")
                    : (v3.j_2.a(titleMode, "change_new")
                    ? app.viewmodel.jobs.T0_2.w("Novo PIN")
                    : (creatingNew ? app.viewmodel.jobs.T0_2.w("Crie um PIN") : app.viewmodel.jobs.T0_2.w("Conteúdo adulto")));
            String descriptionMode = (String) lockMode.getValue();
            // clickAction holds the description text, not a handler. It follows the same mode
            // order as the title, and both strings go to the header body built from H.m_2.
            final String clickAction = v3.j_2.a(descriptionMode, "change_old")
                    ? app.viewmodel.jobs.T0_2.w("Digite o PIN atual para poder trocar.")
                    : (v3.j_2.a(descriptionMode, "change_new")
                    ? app.viewmodel.jobs.T0_2.w("Escolha os 4 números do novo PIN.")
                    : (creatingNew
                    ? app.viewmodel.jobs.T0_2.w("Escolha 4 números. Ele vai ser pedido para mostrar as categorias adultas.")
                    : app.viewmodel.jobs.T0_2.w("Digite o PIN de 4 números.")));
            // submit (tag 25) is built anew on every body run. remove (tag 26) wraps it and the
            // PIN holder, and is rebuilt when $composer.f returns true for either one or nothing
            // is stored.
            B.p_2 submit = new B.p_2(viewModel, 25, pin);
            $composer.W(-877936460);
            boolean submitChanged = $composer.f(pin) | $composer.f(submit);
            Object rememberedRemove = $composer.M();
            if (submitChanged || rememberedRemove == empty) {
                rememberedRemove = new B.p_2(submit, 26, pin);
                $composer.h0(rememberedRemove);
            }

            final u3.c_2 remove = (u3.c_2) rememberedRemove;
            $composer.r(false);
            $composer.W(-877933318);
            boolean pinChanged = $composer.f(pin);
            Object rememberedDigit = $composer.M();
            // digit is rebuilt from B.t with tag 7 only when $composer.f(pin) returns true or no
            // value is stored.
            if (pinChanged || rememberedDigit == empty) {
                rememberedDigit = new B.t(7, pin);
                $composer.h0(rememberedDigit);
            }

            final u3.a_2 digit = (u3.a_2) rememberedDigit;
            Object rememberedFocus = B.e0_2.D($composer, false, -877931970);
            // The Z.l_2 object and the hasFocus holder, which starts at false, are created only
            // when nothing is stored; no input is checked for them.
            if (rememberedFocus == empty) {
                rememberedFocus = new Z.l_2();
                $composer.h0(rememberedFocus);
            }

            Z.l_2 boxCenterAlignCenter = (Z.l_2) rememberedFocus;
            Object rememberedHasFocus = B.e0_2.D($composer, false, -877926717);
            if (rememberedHasFocus == empty) {
                rememberedHasFocus = J.p_2.I(Boolean.FALSE, policy);
                $composer.h0(rememberedHasFocus);
            }
            J.W_2 hasFocus = (J.W_2) rememberedHasFocus;
            $composer.r(false);
            h3.v_2 scrimClick = h3.v_2.a;

            $composer.W(-877924710);
            Object rememberedEffect = $composer.M();
            if (rememberedEffect == empty) {
                rememberedEffect = new StreamItem(hasFocus, boxCenterAlignCenter, null);
                $composer.h0(rememberedEffect);
            }
            u3.e_2 focusEffect = (u3.e_2) rememberedEffect;
            $composer.r(false);
            // The StreamItem effect receives hasFocus and the Z.l_2 object. J.p_2.e gets the
            // constant h3.v_2.a as its key, so the key itself never differs between calls.
            J.p_2.e($composer, scrimClick, focusEffect);

            float radius = 12;
            A.d_2 boxShape = A.e_2.a(radius);
            Configuration configuration = (Configuration) $composer.k(r0.P_2.a);
            int initialHeight = configuration.screenHeightDp;
            // Short landscape screens place the keypad beside the header
            boolean createDefaultLazy_2 = initialHeight < 560 && configuration.screenWidthDp > initialHeight;
            // Example: an 800x480 dp screen is below 560 high and wider than tall, so the
            // side-by-side layout is used and the keypad gets 46. A 400x800 dp screen gets the
            // stacked layout and 50.
            float modifierBottomInset_2 = createDefaultLazy_2 ? 46 : 50;

            // header, keypad and actions are built once here and invoked inside whichever layout
            // is chosen below, each with 6 as its bit argument.
            R.a_2 header = R.f_2.b($composer, 1482701947, new H.m_2(displayText, clickAction, viewModel, pin, 1));
            R.a_2 keypad = R.f_2.b($composer, -969088422,
                    new PinKeypad(boxCenterAlignCenter, modifierBottomInset_2, remove, digit, submit, pin));
            R.a_2 actions = R.f_2.b($composer, 309603809, new ScreenDispatcher(viewModel, 6));
            V.i_2 modifierCompanion = V.i_2.a;
            $composer.W(-877819993);
            // The key handler combines digit and remove, and is rebuilt when $composer.f returns
            // true for either one. In both layouts it is chained after dialogModifier on the
            // scrolled container through the key a_2.b modifier.
            boolean handlersChanged = $composer.f(remove) | $composer.f(digit);
            Object rememberedKeyHandler = $composer.M();
            if (handlersChanged || rememberedKeyHandler == empty) {
                rememberedKeyHandler = new B.p_2(digit, remove);
                $composer.h0(rememberedKeyHandler);
            }
            u3.c_2 keyHandler = (u3.c_2) rememberedKeyHandler;
            $composer.r(false);
            V.l_2 keyModifier = androidx.compose.ui.input.key.a_2.b(modifierCompanion, keyHandler);
            $composer.W(-877809575);
            Object rememberedFocusChange = $composer.M();
            if (rememberedFocusChange == empty) {
                // B.s_2 with tag 13 receives hasFocus and is created only once. It is attached
                // through the focus a_2.c call at the start of dialogModifier.
                rememberedFocusChange = new B.s_2(13, hasFocus);
                $composer.h0(rememberedFocusChange);
            }
            u3.c_2 onFocusChanged = (u3.c_2) rememberedFocusChange;
            $composer.r(false);
            // dialogModifier stacks, in order: the focus callback, x3.a_2.k with the radius-12
            // shape, the dialogBackground fill, and a border call with 1 and dialogBorder on the
            // same shape.
            V.l_2 dialogModifier = f3.y0_2.j(androidx.compose.foundation.a_2.a(x3.a_2.k(
                    androidx.compose.ui.focus.a_2.c(modifierCompanion, onFocusChanged), boxShape),
                    AppColors.dialogBackground), 1, AppColors.dialogBorder, boxShape);
            // The outer box takes fill fraction 1.0F and the same 12 from layout a_2.j, and the
            // dialog container is placed inside it.
            V.l_2 outerModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.a_2.d(modifierCompanion, 1.0F), radius);

            V.d_2 centerStart = V.a_2.q;
            $composer.W(733328855);
            o0.H_2 boxPolicy = v.m_2.c(centerStart, false, $composer);
            $composer.W(-1323940314);
            int boxKeyHash = $composer.P;
            J.h0_2 boxLocals = $composer.n();
            q0.n_2 nodeFactory = q0.i_2.b;
            R.a_2 boxContent = o0.V_2.h(outerModifier);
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
            q0.h_2 setKeyHash = q0.i_2.f;
            if ($composer.O || !v3.j_2.a($composer.M(), boxKeyHash)) {
                o1.a_2.o(boxKeyHash, $composer, boxKeyHash, setKeyHash);
            }
            o1.a_2.p(0, boxContent, new J.x0_2($composer), $composer, 2058660585);
            V.b_2 centerHorizontally = V.a_2.y;
            // Side-by-side branch: the container gets 620 as its size argument and padding values
            // 22 and 16. A horizontal node holds a weight-1.0F column with the header, a g.a_2.d
            // call sized 10, and the actions, followed by a g.a_2.d call sized 22 and the keypad.
            if (createDefaultLazy_2) {
                $composer.W(1772200968);
                V.l_2 scrolled = ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.a_2.s(modifierCompanion, 0.0F, 620, 1), 1.0F)
                        .j(dialogModifier).j(keyModifier), ScrollModifiers.rememberScroll($composer));
                float horizontalPadding = 22;
                V.l_2 rowModifier = androidx.compose.foundation.layout.a_2.k(scrolled, horizontalPadding, 16);
                V.c_2 centerVertically = V.a_2.w;
                $composer.W(693286680);
                o0.H_2 rowPolicy = v.N_2.a(v.h_2.a, centerVertically, $composer);
                $composer.W(-1323940314);
                int rowKeyHash = $composer.P;
                J.h0_2 rowLocals = $composer.n();
                R.a_2 rowContent = o0.V_2.h(rowModifier);
                $composer.Z();
                if ($composer.O) {
                    $composer.m(nodeFactory);
                } else {
                    $composer.k0();
                }
                J.p_2.Q($composer, rowPolicy, setMeasurePolicy);
                J.p_2.Q($composer, rowLocals, setLocals);
                if ($composer.O || !v3.j_2.a($composer.M(), rowKeyHash)) {
                    o1.a_2.o(rowKeyHash, $composer, rowKeyHash, setKeyHash);
                }
                o1.a_2.p(0, rowContent, new J.x0_2($composer), $composer, 2058660585);
                V.l_2 weighted = o1.a_2.x(1.0F);
                $composer.W(-483455358);
                o0.H_2 columnPolicy = v.q_2.a(v.h_2.c, centerHorizontally, $composer);
                $composer.W(-1323940314);
                int columnKeyHash = $composer.P;
                J.h0_2 columnLocals = $composer.n();
                R.a_2 columnContent = o0.V_2.h(weighted);
                $composer.Z();
                if ($composer.O) {
                    $composer.m(nodeFactory);
                } else {
                    $composer.k0();
                }
                J.p_2.Q($composer, columnPolicy, setMeasurePolicy);
                J.p_2.Q($composer, columnLocals, setLocals);
                if ($composer.O || !v3.j_2.a($composer.M(), columnKeyHash)) {
                    o1.a_2.o(columnKeyHash, $composer, columnKeyHash, setKeyHash);
                }
                o1.a_2.p(0, columnContent, new J.x0_2($composer), $composer, 2058660585);
                header.h($composer, 6);
                g.a_2.d($composer, androidx.compose.foundation.layout.a_2.f(modifierCompanion, 10));
                actions.h($composer, 6);
                // The four r calls close the column. The o1.a_2.u and r(false) after the keypad
                // close the horizontal node, before the o1.a_2.u shared with the other branch.
                $composer.r(false);
                $composer.r(true);
                $composer.r(false);
                $composer.r(false);
                g.a_2.d($composer, androidx.compose.foundation.layout.a_2.r(modifierCompanion, horizontalPadding));
                keypad.h($composer, 6);
                o1.a_2.u($composer, false, true, false, false);
                $composer.r(false);
            } else {
                // Stacked branch: 360 as the size argument and padding 20 and 18. A single column
                // orders the header, a gap of 8, the keypad, a gap of 14, and the actions, so the
                // keypad sits between the texts and the actions.
                $composer.W(1772215653);
                V.l_2 columnModifier = androidx.compose.foundation.layout.a_2.k(ScrollModifiers.verticalScroll(
                        androidx.compose.foundation.layout.a_2.d(
                                androidx.compose.foundation.layout.a_2.s(modifierCompanion, 0.0F, 360, 1), 1.0F)
                                .j(dialogModifier).j(keyModifier), ScrollModifiers.rememberScroll($composer)), 20, 18);
                $composer.W(-483455358);
                o0.H_2 columnPolicy = v.q_2.a(v.h_2.c, centerHorizontally, $composer);
                $composer.W(-1323940314);
                int columnKeyHash = $composer.P;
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
                if ($composer.O || !v3.j_2.a($composer.M(), columnKeyHash)) {
                    o1.a_2.o(columnKeyHash, $composer, columnKeyHash, setKeyHash);
                }
                o1.a_2.p(0, columnContent, new J.x0_2($composer), $composer, 2058660585);
                header.h($composer, 6);
                g.a_2.d($composer, androidx.compose.foundation.layout.a_2.f(modifierCompanion, 8));
                keypad.h($composer, 6);
                g.a_2.d($composer, androidx.compose.foundation.layout.a_2.f(modifierCompanion, 14));
                actions.h($composer, 6);
                $composer.r(false);
                $composer.r(true);
                $composer.r(false);
                $composer.r(false);
                $composer.r(false);
            }
            o1.a_2.u($composer, false, true, false, false);
        } else {
            $composer.R();
        }

        J.l0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            // The stored ScreenContentAction holds viewModel and the original $changed, with tag
            // 7.
            endRestartGroup.d = new ScreenContentAction(viewModel, $changed, 7);
        }
    }

}
