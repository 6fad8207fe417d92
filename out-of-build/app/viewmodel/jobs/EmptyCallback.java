package app.viewmodel.jobs;

/**
 * No-op callback returning Unit. It is the starting value of PlayerGlobals.defaultAction.
 */
public final class EmptyCallback extends v3.k_2 implements u3.a_2 {
    public static final EmptyCallback instance = new EmptyCallback(0);

    @Override
    public final Object b() {
        return h3.v_2.a;
    }

    public EmptyCallback(int i) {
        super(i);
    }
}
