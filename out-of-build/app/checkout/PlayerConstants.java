/*
 * Each constant is f3.y0_2.a applied once, during class initialization, to the Android key code
 * named by the field, so readers get a stored long rather than a fresh call.
 */
package app.checkout;

// Key values for the Android key codes given as arguments
public abstract class PlayerConstants {
    public static final long KEY_A = f3.y0_2.a(29);
    public static final long KEY_C = f3.y0_2.a(31);
    public static final long KEY_H = f3.y0_2.a(36);
    public static final long KEY_V = f3.y0_2.a(50);
    public static final long KEY_Y = f3.y0_2.a(53);

    /**
     * Static finals initialize in textual order. None reads another, so regrouping or reordering
     * these lines leaves every value unchanged.
     */
    public static final long KEY_X = f3.y0_2.a(52);
    public static final long KEY_Z = f3.y0_2.a(54);
    public static final long KEY_BACKSLASH = f3.y0_2.a(73);
    public static final long KEY_DPAD_LEFT = f3.y0_2.a(21);
    public static final long KEY_DPAD_RIGHT = f3.y0_2.a(22);

    public static final long KEY_DPAD_UP = f3.y0_2.a(19);
    public static final long KEY_DPAD_DOWN = f3.y0_2.a(20);
    public static final long KEY_PAGE_UP = f3.y0_2.a(92);
    public static final long KEY_PAGE_DOWN = f3.y0_2.a(93);
    public static final long KEY_MOVE_HOME = f3.y0_2.a(122);

    public static final long KEY_MOVE_END = f3.y0_2.a(123);
    public static final long KEY_INSERT = f3.y0_2.a(124);
    public static final long KEY_ENTER = f3.y0_2.a(66);
    public static final long KEY_DEL = f3.y0_2.a(67);
    public static final long KEY_FORWARD_DEL = f3.y0_2.a(112);

    /**
     * The paste, cut and copy group lists its codes out of numeric order; each value follows the
     * code passed, not the field's position.
     */
    public static final long KEY_PASTE = f3.y0_2.a(279);
    public static final long KEY_CUT = f3.y0_2.a(277);
    public static final long KEY_COPY = f3.y0_2.a(278);
    public static final long KEY_TAB = f3.y0_2.a(61);
}
