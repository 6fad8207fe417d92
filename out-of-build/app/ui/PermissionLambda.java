/*
 * Single-argument callback with two uses, chosen by kind. Kind 0 prepares the drawing scope and,
 * when a holder reports true, draws an outline shape with a fill style, mirrored when the design
 * flag is set. Kind 1 handles a microphone permission result in one of three ways: it starts
 * listening, dispatches a listen request, or reports a localized message. The text, target and
 * callback fields change type with kind, so each constructor's values must match the casts in
 * invoke.
 */
package app.ui;

import app.canvas.DrawTarget;
import app.core.UnitValue;
import app.data.ResultUtils;
import app.draw.DrawingScope;
import app.drawing.DrawParams;
import app.functions.Action1;
import app.graphics.FillStyle;
import app.graphics.OutlineShape;
import app.internal.BaseLambda;
import app.text.ActionHolder;
import app.checkout.HashUtil;
import app.ui2.SpeechMode;
import app.ui2.StartListeningAction;

public final class PermissionLambda extends BaseLambda implements Action1 {
    public final Object text;
    public final boolean $isBitmapDesign;

    public final BaseLambda target;

    public final Object callback;

    public final int kind;

    public PermissionLambda(ActionHolder target, boolean isBitmapDesign, OutlineShape model, FillStyle paint) {
        super(1);
        this.kind = 0;
        this.target = target;
        this.$isBitmapDesign = isBitmapDesign;
        this.text = model;
        this.callback = paint;
    }

    @Override
    public final Object invoke(Object canvas) {
        switch (this.kind) {
            case 0:
                DrawingScope colorFilterDrawLambda = (DrawingScope) canvas;
                colorFilterDrawLambda.prepare();
                // Nothing is drawn unless the holder's value is true; a non-Boolean value would
                // fail this cast.
                if ((Boolean) ((ActionHolder) this.target).get()) {
                    boolean isBitmapDesign = this.$isBitmapDesign;
                    OutlineShape brush = (OutlineShape) this.text;
                    FillStyle paint = (FillStyle) this.callback;
                    if (isBitmapDesign) {
                        // Mirror horizontally around the draw area while drawing the outline
                        DrawParams drawContext = colorFilterDrawLambda.context;
                        long originalSize = drawContext.size();
                        DrawTarget canvas2 = drawContext.canvas;
                        // The current value is saved before the transformer is entered and
                        // restored after it exits, so the flip does not carry over into later
                        // drawing.
                        long originalTransform = canvas2.currentSize();
                        canvas2.transformer().enter();
                        ((androidx.lifecycle.Q_2) canvas2.nativeCanvas).O(-1.0f, 1.0f, originalSize);
                        HashUtil.draw(colorFilterDrawLambda, brush, paint);
                        canvas2.transformer().exit();
                        canvas2.restore(originalTransform);
                    } else {
                        HashUtil.draw(colorFilterDrawLambda, brush, paint);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                boolean isVisible = (Boolean) canvas;
                // The design flag takes priority over the granted flag: when it is set, listening
                // starts directly whatever the result.
                if (this.$isBitmapDesign) {
                    ((StartListeningAction) this.target).invoke();
                } else if (isVisible) {
                    // With permission granted, the stored DispatchLambda receives the listen mode
                    // and an empty query.
                    SpeechMode startListeningAction = SpeechMode.Listen;
                    ((DispatchLambda) this.text).invoke(startListeningAction, "");
                } else {
                    // Without permission, a localized message about missing microphone access goes
                    // to the callback.
                    String message = ResultUtils.localize("Sem permiss\u00e3o para usar o microfone. Toque no microfone do teclado ou digite.");
                    ((Action1) this.callback).invoke(message);
                }
                return UnitValue.INSTANCE;
        }
    }

    public PermissionLambda(boolean z, StartListeningAction startListening, DispatchLambda function2, Action1 function1) {
        super(1);
        this.kind = 1;
        this.$isBitmapDesign = z;
        this.target = startListening;
        this.text = function2;
        this.callback = function1;
    }
}
