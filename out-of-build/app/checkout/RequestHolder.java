/*
 * content is the R.a_2 built from ComposableBodies.MAIN when the class loads, shared by every
 * reader.
 */
package app.checkout;

public abstract class RequestHolder {
    public static final R.a_2 content;

    static {
        ComposableBodies alternate = ComposableBodies.ALTERNATE;
        new R.a_2(alternate, false, 997835932);
        ComposableBodies main = ComposableBodies.MAIN;
        content = new R.a_2(main, false, 2105616367);
    }
}
