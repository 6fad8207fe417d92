/*
 * Zero-argument callbacks whose behaviour is chosen by a step code: some return Unit, some return
 * Boolean.FALSE, and some first switch StateHolder's screen to Listen or None.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Shared instances, one per step
public final class RunStepLambda extends Lambda implements Function0 {
    public static final RunStepLambda STEP_0 = new RunStepLambda(0, 0);
    public static final RunStepLambda STEP_1 = new RunStepLambda(0, 1);
    public static final RunStepLambda STEP_2 = new RunStepLambda(0, 2);
    public static final RunStepLambda STEP_3 = new RunStepLambda(0, 3);
    public static final RunStepLambda STEP_4 = new RunStepLambda(0, 4);
    public static final RunStepLambda STEP_5 = new RunStepLambda(0, 5);
    public static final RunStepLambda STEP_6 = new RunStepLambda(0, 6);
    public static final RunStepLambda STEP_7 = new RunStepLambda(0, 7);
    public final int step;

    /**
     * arity goes to Lambda; every static instance passes 0, matching Function0.
     */
    public RunStepLambda(int arity, int step) {
        super(arity);
        this.step = step;
    }

    @Override
    public final Object invoke() {
        Object r = Unit.INSTANCE;
        switch (step) {
            case 0:
            case 1:
                break;
            case 2:
                r = Boolean.FALSE;
                break;
            // Step 4 sets r to FALSE and then shares case 3's return, so step 4 yields FALSE while
            // step 3 yields Unit.
            case 4:
                r = Boolean.FALSE;
                // falls through
            case 3:
                return r;
            // Step 6 switches to Listen and then reaches case 5's return, so both yield Unit.
            // Steps 7 to 9 and any value outside 0 to 10 (through default) switch to None; step 10
            // switches to Listen.
            case 6:
                StateHolder.setScreen(ScreenMode.Listen);
                // falls through
            case 5:
                return r;
            case 7: StateHolder.setScreen(ScreenMode.None); return r;
            case 8: StateHolder.setScreen(ScreenMode.None); return r;
            case 9: StateHolder.setScreen(ScreenMode.None); return r;
            case 10: StateHolder.setScreen(ScreenMode.Listen); return r;
            default: StateHolder.setScreen(ScreenMode.None); return r;
        }
        return r;
    }
}
