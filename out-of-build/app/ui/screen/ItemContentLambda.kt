/*
 * Runs one four-argument callback in one of four ways, chosen by the kind fixed at construction,
 * and receiver supplies the data each way needs. Kind 0 resolves a Typeface through the cache held
 * in receiver. Kind 1 renders an EPG program row from a list, and kind 2 renders a
 * continue-watching card from an AppViewModel. Any other kind forwards to a wrapped R.a_2. Each of
 * the three rendering branches first folds the change bits of its arguments into a mask, and calls
 * composer.R() instead of rendering when the mask matches and composer.E() holds.
 */
package app.ui.screen

import android.graphics.Typeface
import android.text.format.DateFormat
import app.ui.image.NetworkImage
import app.ui2.AppColors
import app.ui2.ItemActionLambda
import app.ui2.Palette
import app.ui2.ShapeModifiers
import app.viewmodel.jobs.Borders
import app.viewmodel.jobs.PlayVod
import app.viewmodel.jobs.RowItem
import app.viewmodel.jobs.StringResources
import com.calbenor.mobile.AppViewModel
import iptv.EpgProgram
import java.util.Date
import kotlin.jvm.internal.Lambda

/**
 * Holds a kind selector and an untyped receiver, and invoke casts receiver to a different type for
 * each kind, so a wrong pairing fails with ClassCastException on the first call, not at
 * construction; the arity 4 given to Lambda matches Function4.
 */
class ItemContentLambda(
    val kind: Int,
    val receiver: Any?,
) : Lambda<Any>(4), Function4<Any?, Comparable<*>?, Any?, Any?, Any> {
    /**
     * Each branch casts the four parameters to its own types; second is typed Comparable but is
     * read as a Number by every branch except kind 0.
     */
    override fun invoke(
        first: Any?,
        second: Comparable<*>?,
        third: Any?,
        fourth: Any?,
    ): Any {
        // This is read before dispatch and is the starting point of every modifier chain in kinds
        // 1 and 2.
        val modifier = V.i_2.a
        when (kind) {
            0 -> { // Typeface resolution / (FontFamily, FontWeight, FontStyle, FontSynthesis)
                val key = first as D0.i_2
                val style = second as D0.t
                val weight = third as D0.p_2
                val settings = fourth as D0.q_2
                // The resolver cache.q is cast to D0.j_2 and is given weight.a and settings.a
                // rather than the wrapper objects themselves.
                val cache = receiver as G0.d_2
                val font = (cache.q as D0.j_2)
                    .b(key, style, weight.a, settings.a)
                // non-immutable results are tracked in the linked list of resolved typefaces
                return if (font !is D0.E) {
                    // The new holder wraps the result, points at the previous head cache.v and
                    // then becomes the head, so each non-D0.E result prepends one entry; the
                    // Typeface is read back through holder.p, and anything else there throws
                    // ClassCastException.
                    val holder = A1.s_2(font, cache.v)
                    cache.v = holder
                    holder.p as Typeface
                } else {
                    // A D0.E result is never added to cache.v; its m field is returned directly.
                    font.m as Typeface
                }
            }

            1 -> { // EPG program row / (scope, index, composer, flags)
                val scope = first as w.a_2
                val index = (second as Number).toInt()
                val composer = third as J.o_2
                val flags = (fourth as Number).toInt()
                var mask = flags
                // Bits 14 carry the state of scope: if the caller left them at zero,
                // composer.f(scope) chooses between 4 and 2, and caller-set bits are kept.
                if ((flags and 14) == 0) mask = flags or if (composer.f(scope)) 4 else 2
                // Bits 0x70 do the same for index, with composer.d(index) choosing 32 or 16. With
                // flags 128 and both checks false, the mask is 128|2|16 = 146, and 146 and 0x2db
                // is 146, so the skip is tried; if f(scope) were true, the mask would be 148,
                // which masks to 144, and the row is rebuilt.
                if ((flags and 0x70) == 0) mask = mask or if (composer.d(index)) 32 else 16
                // skip when nothing changed since the last composition
                if ((mask and 0x2db) == 146 && composer.E()) {
                    composer.R()
                } else {
                    // receiver must be a List whose element at index is an EpgProgram; an index
                    // past the end throws IndexOutOfBoundsException, and any other element type
                    // throws ClassCastException.
                    val channels = receiver as List<*>
                    val program = channels[index] as EpgProgram
                    composer.W(104391598)
                    val alignment = V.a_2.w
                    composer.W(693286680)
                    val measurePolicy = v.N_2.a(v.h_2.a, alignment, composer)
                    composer.W(-1323940314)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val constructor = q0.i_2.b
                    val content = o0.V_2.h(modifier)
                    composer.Z()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    J.p_2.Q(composer, measurePolicy, q0.i_2.e)
                    J.p_2.Q(composer, localMap, q0.i_2.d)
                    val setKeyHash = q0.i_2.f
                    // The key hash is written through setKeyHash only when composer.O is set or
                    // composer.M() differs from the hash read from composer.P.
                    if (composer.O || composer.M() != keyHash) {
                        o1.a_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    o1.a_2.p(0, content, J.x0_2(composer), composer, 2058660585)
                    // start and end are multiplied by 1000 before building Date, so they are taken
                    // as seconds; DateFormat.format with HH:mm gives a 24-hour clock in the
                    // default time zone, so a program from 20:00 to 21:30 shows "20:00 - 21:30".
                    val start = program.start
                    val brush = Palette.brush

                    // Hora formatada
                    val timeText = DateFormat.format("HH:mm", Date(start * 1000)).toString() + " - " +
                        DateFormat.format("HH:mm", Date(program.end * 1000)).toString()

                    // Only the time label gets a modifier (modifier through layout.a_2.r with
                    // 108f); the body text below passes null.
                    H.V_2.b(
                        timeText, androidx.compose.foundation.layout.a_2.r(modifier, 108f), AppColors.colorText,
                        android.support.v4.media.session.b_2.c0(12), null, null, 0L, null, 0L,
                        0, false, 0, 0, null, null, composer, 3120, 0, 131056,
                    )
                    H.V_2.b(
                        program.body, null, Palette.subtitleColor,
                        android.support.v4.media.session.b_2.c0(12), null, null, 0L, null, 0L,
                        2, false, 1, 0, null, null, composer, 3456, 3120, 120818,
                    )
                    o1.a_2.u(composer, false, true, false, false)
                    composer.r(false)
                }
            }

            2 -> { // continue-watching card / (scope, index, composer, flags)
                val scope = first as w.a_2
                val index = (second as Number).toInt()
                val composer = third as J.o_2
                val flags = (fourth as Number).toInt()
                var mask = flags
                // Unlike kind 1, only the index bits are folded in, and the 0x2d1 mask leaves out
                // bits 2, 4 and 8, so the scope bits never decide the skip; flags 128 with
                // composer.d(index) false gives 144, which matches.
                if ((flags and 0x70) == 0) mask = flags or if (composer.d(index)) 32 else 16
                // skip when nothing changed since the last composition
                if ((mask and 0x2d1) == 144 && composer.E()) {
                    composer.R()
                } else {
                    val viewModel = receiver as AppViewModel
                    // continueWatching.value is cast to a non-null List, so a null value throws;
                    // index must lie inside it, and the element must be a RowItem.
                    val historyList = viewModel.continueWatching.value as List<*>
                    val historyItem = historyList[index] as RowItem
                    val vod = historyItem.action as? PlayVod
                    // Progress stays 0f unless the item's action is a PlayVod, in which case
                    // viewModel.progress gives it from the vod URL; the same value sizes the bar
                    // and feeds the fallback caption.
                    var progress = 0f
                    if (vod != null) {
                        progress = viewModel.progress(vod.url)
                    }
                    // One shape value from A.e_2.a(6f) feeds the clip, the 1f
                    // AppColors.colorOutline border and ShapeModifiers.shaped, so all three share
                    // the same outline.
                    val shape = A.e_2.a(6f)
                    val clipped = x3.a_2.k(
                        androidx.compose.foundation.layout.a_2.f(
                            androidx.compose.foundation.layout.a_2.r(modifier, 210f), 56f,
                        ),
                        shape,
                    )
                    val rectangle = b0.n_2.a_3
                    // a_2.e receives an ItemActionLambda of kind 3 built over viewModel and this
                    // historyItem, so the action is tied to the item at index.
                    val cardModifier = androidx.compose.foundation.a_2.e(
                        ShapeModifiers.shaped(
                            Borders.border(
                                androidx.compose.foundation.a_2.b(clipped, AppColors.colorSurface, rectangle),
                                1f, AppColors.colorOutline, shape,
                            ),
                            shape,
                        ),
                        false, ItemActionLambda(viewModel, historyItem, 3), 7,
                    )

                    // card row
                    val alignment = V.a_2.w
                    composer.W(693286680)
                    val rowPolicy = v.N_2.a(v.h_2.a, alignment, composer)
                    composer.W(-1323940314)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    // constructor and the setters stored below are reused unchanged for the image
                    // box and the text column, which repeat the same W, P, n, Z, m-or-k0, Q, o and
                    // p sequence, each with its own policy, locals and hash.
                    val constructor = q0.i_2.b
                    val rowContent = o0.V_2.h(cardModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = q0.i_2.e
                    J.p_2.Q(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = q0.i_2.d
                    J.p_2.Q(composer, rowLocals, setLocalMap)
                    val setKeyHash = q0.i_2.f
                    if (composer.O || composer.M() != rowHash) {
                        o1.a_2.o(rowHash, composer, rowHash, setKeyHash)
                    }
                    o1.a_2.p(0, rowContent, J.x0_2(composer), composer, 2058660585)

                    // image box
                    val imageModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.c(
                            androidx.compose.foundation.layout.a_2.r(modifier, 40f), 1.0f,
                        ),
                        AppColors.colorImageBackground, rectangle,
                    )
                    composer.W(733328855)
                    val boxPolicy = v.m_2.c(V.a_2.m, false, composer)
                    composer.W(-1323940314)
                    val boxHash = composer.P
                    val boxLocals = composer.n()
                    val boxContent = o0.V_2.h(imageModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    J.p_2.Q(composer, boxPolicy, setMeasurePolicy)
                    J.p_2.Q(composer, boxLocals, setLocalMap)
                    if (composer.O || composer.M() != boxHash) {
                        o1.a_2.o(boxHash, composer, boxHash, setKeyHash)
                    }
                    o1.a_2.p(0, boxContent, J.x0_2(composer), composer, 2058660585)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    composer.W(284449698)
                    // A null image skips the NetworkImage call, but the box and the progress bar
                    // are still emitted.
                    historyItem.image?.let {
                        NetworkImage.render(it, null, androidx.compose.foundation.layout.a_2.c, composer, 1573296)
                    }
                    composer.r(false)
                    // progress bar along the bottom of the image
                    v.m_2.a(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.a_2.f(
                                androidx.compose.foundation.layout.a_2.d(boxScope.a(modifier, V.a_2.s), progress), 3f,
                            ),
                            AppColors.colorProgress, rectangle,
                        ),
                        composer, 0,
                    )
                    composer.r(false)
                    composer.r(true)
                    composer.r(false)
                    composer.r(false)

                    // text column
                    val textModifier = androidx.compose.foundation.layout.a_2.l(modifier, 8f, 0.0f, 2)
                    composer.W(-483455358)
                    val columnPolicy = v.q_2.a(v.h_2.c, V.a_2.x, composer)
                    composer.W(-1323940314)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnContent = o0.V_2.h(textModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    J.p_2.Q(composer, columnPolicy, setMeasurePolicy)
                    J.p_2.Q(composer, columnLocals, setLocalMap)
                    if (composer.O || composer.M() != columnHash) {
                        o1.a_2.o(columnHash, composer, columnHash, setKeyHash)
                    }
                    o1.a_2.p(0, columnContent, J.x0_2(composer), composer, 2058660585)
                    H.V_2.b(
                        historyItem.title, null, b0.r_2.c,
                        android.support.v4.media.session.b_2.c0(12), D0.t.t, null, 0L, null, 0L,
                        2, false, 1, 0, null, null, composer, 200064, 3120, 120786,
                    )
                    // A non-null body is shown as it is; only a null body gets a caption built
                    // from progress, where toInt truncates, so 0.456 passes 45 to the pattern and
                    // a non-PlayVod item passes 0.
                    H.V_2.b(
                        historyItem.body ?: StringResources.format(
                            "%s%% assistido",
                            (progress * 100).toInt(),
                        ),
                        null, AppColors.colorText,
                        android.support.v4.media.session.b_2.c0(11), null, null, 0L, null, 0L,
                        2, false, 1, 0, null, null, composer, 3072, 3120, 120818,
                    )
                    o1.a_2.u(composer, false, true, false, false)
                    o1.a_2.u(composer, false, true, false, false)
                }
            }

            else -> { // delegates to the wrapped composable lambda
                // Only bits 14 for scope are folded in here, and the 0x28b mask leaves out the
                // index bits 16 to 64; mask 128 with f(scope) false becomes 130, which matches.
                val scope = first as w.a_2
                (second as Number).toInt()
                val composer = third as J.o_2
                var mask = (fourth as Number).toInt()
                if ((mask and 14) == 0) mask = mask or if (composer.f(scope)) 4 else 2
                // skip when nothing changed since the last composition
                if ((mask and 0x28b) == 130 && composer.E()) {
                    composer.R()
                } else {
                    val lambdaFn = receiver as R.a_2
                    // The wrapped lambda gets the scope, the composer and only the scope bits of
                    // the mask, such as 2 or 4 after the fold above, or whatever the caller set.
                    lambdaFn.f(scope, composer, mask and 14)
                }
            }
        }
        // Kind 0 returns its Typeface early; every other branch, whether it rendered or skipped,
        // reaches this Unit.
        return Unit
    }
}
