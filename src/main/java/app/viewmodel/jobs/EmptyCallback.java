/*
 * No-argument lambda that does nothing and returns kotlin.Unit. instance is one shared copy,
 * created with arity 0, and is the starting value of PlayerGlobals.defaultAction.
 */
package app.viewmodel.jobs;

public final class EmptyCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyCallback instance = new EmptyCallback(0);

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    public EmptyCallback(int i) {
        super(i);
    }
}
