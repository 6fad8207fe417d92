/*
 * Defers a call to LoginScreen.LabeledTextField, ScreenUtils.VerticalList or
 * ScreenUtils.HorizontalList until the object is invoked with two arguments. Each of the three
 * constructors fixes kind to 0, 1 or 2 and stores its arguments in shared Object fields. A field's
 * real type therefore depends on kind, and each invoke branch casts the fields back to the types
 * its constructor accepted. The stored changed mask goes through J.p_2.S after ORing in 1, while
 * the default mask is passed on as given.
 */
package app.ui2;

import app.checkout.FieldOptions;
import app.viewmodel.jobs.ScreenUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentDelegateLambda extends Lambda implements Function2 {
    public final int kind;
    /**
     * Field names follow the list layouts. For kind 0, $modifier holds the label string, $padding
     * the change callback, $state the value string, $arrangement the done callback, $alignment the
     * icon, $behavior the options and $content the actions.
     */
    public final Object $modifier;
    public final Object $state;
    public final Object $padding;
    public final Object $arrangement;
    public final Object $alignment;
    public final Object $behavior;
    public final boolean $enabled;
    public final Object $content;
    public final int $$changed;
    public final int $$default;

    public ContentDelegateLambda(V.l_2 modifier, w.v_2 state, v.I_2 padding, v.d_2 arrangement, V.c_2 alignment, s.r_2 behavior, boolean enabled, Function1 content, int i, int i2) {
        super(2);
        this.kind = 2;
        this.$modifier = modifier;
        this.$state = state;
        this.$padding = padding;
        this.$arrangement = arrangement;
        this.$alignment = alignment;
        this.$behavior = behavior;
        this.$enabled = enabled;
        this.$content = (Lambda) content;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                J.o_2 $composer = (J.o_2) obj;
                ((Number) obj2).intValue();
                // The low bit is forced on before J.p_2.S; for example a stored 6 becomes 7. Every
                // branch does the same, and the second invoke argument is never used.
                int changed = J.p_2.S(this.$$changed | 1);
                String string = (String) this.$state;
                f0.f_2 icon = (f0.f_2) this.$alignment;
                FieldOptions options = (FieldOptions) this.$behavior;
                A1.b_2 ab = (A1.b_2) this.$content;
                Function1 fn = (Function1) this.$arrangement;

                // The argument order differs from the field order: label and change callback come
                // first, then value, icon, options, actions, the done callback and the enabled
                // flag.
                LoginScreen.LabeledTextField((String) this.$modifier, (Function1) this.$padding, string, icon, options, ab, fn, this.$enabled, $composer, changed, this.$$default);

                return Unit.INSTANCE;
            }
            case 1: {
                J.o_2 $composer = (J.o_2) obj;
                ((Number) obj2).intValue();
                int changed = J.p_2.S(this.$$changed | 1);
                Lambda content = (Lambda) this.$content;
                s.r_2 behavior = (s.r_2) this.$behavior;
                int defaults = this.$$default;

                ScreenUtils.VerticalList((V.l_2) this.$modifier, (w.v_2) this.$state, (v.I_2) this.$padding, (v.f_2) this.$arrangement, (V.b_2) this.$alignment, behavior, this.$enabled, (Function1) content, $composer, changed,
                        defaults);

                return Unit.INSTANCE;
            }
            // Kind 2, set by the first constructor, reads $arrangement as v.d_2 and $alignment as
            // V.c_2. Kind 1 reads them as v.f_2 and V.b_2, so each cast matches the types its
            // constructor took.
            default: {
                J.o_2 $composer = (J.o_2) obj;
                ((Number) obj2).intValue();
                int changed = J.p_2.S(this.$$changed | 1);
                Lambda content = (Lambda) this.$content;
                v.d_2 arrangement = (v.d_2) this.$arrangement;
                s.r_2 behavior = (s.r_2) this.$behavior;
                int defaults = this.$$default;

                ScreenUtils.HorizontalList((V.l_2) this.$modifier, (w.v_2) this.$state, (v.I_2) this.$padding, arrangement, (V.c_2) this.$alignment, behavior, this.$enabled, (Function1) content, $composer, changed, defaults);

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 1 for the vertical list. Its parameters match the kind 2 constructor except for
     * the arrangement and alignment types.
     */
    public ContentDelegateLambda(V.l_2 modifier, w.v_2 state, v.I_2 padding, v.f_2 arrangement, V.b_2 alignment, s.r_2 behavior, boolean enabled, Function1 content, int i, int i2) {
        super(2);
        this.kind = 1;
        this.$modifier = modifier;
        this.$state = state;
        this.$padding = padding;
        this.$arrangement = arrangement;
        this.$alignment = alignment;
        this.$behavior = behavior;
        this.$enabled = enabled;
        this.$content = (Lambda) content;
        this.$$changed = i;
        this.$$default = i2;
    }

    public ContentDelegateLambda(String label, Function1 onChange, String value, f0.f_2 icon, FieldOptions options, A1.b_2 actions, Function1 onDone, boolean enabled, int i, int i2) {
        super(2);
        this.kind = 0;
        this.$modifier = label;
        this.$padding = onChange;
        this.$state = value;
        this.$alignment = icon;
        this.$behavior = options;
        this.$content = actions;
        this.$arrangement = onDone;
        this.$enabled = enabled;
        this.$$changed = i;
        this.$$default = i2;
    }
}
