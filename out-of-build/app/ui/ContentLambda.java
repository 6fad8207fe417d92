/*
 * Composable body that either skips itself or resolves the values its scope provides. With those
 * values in place, it runs a PointerInputLambda that carries the pointer element, the visibility
 * flag, the text source and the start-handle flag.
 */
package app.ui;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import app.composable.ComposableFactory;
import app.core.UnitValue;
import app.functions.Action2;
import app.internal.BaseLambda;
import app.platform.ContentScope;
import app.platform.ScopeHelpers;
import app.runtime.ComposerUtils;
import app.runtime.ProvidedValues;
import app.runtime.UiComposer;

public final class ContentLambda extends BaseLambda implements Action2 {

    public final ContentScope $scope;

    public final SuspendPointerInputElement $content;

    public final boolean $isVisible;

    public final TextSource $enabled;

    public final boolean $isStartHandle;

    /**
     * The first boolean is kept as visibility and the last as the start-handle flag. Swapping them
     * at a call site changes which flag each lambda further down receives.
     */
    public ContentLambda(ContentScope contentScope, SuspendPointerInputElement suspendPointerInputElement, boolean isVisible, TextSource enabled, boolean isVisible2) {
        super(2);
        this.$scope = contentScope;
        this.$content = suspendPointerInputElement;
        this.$isVisible = isVisible;
        this.$enabled = enabled;
        this.$isStartHandle = isVisible2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer $composer = (UiComposer) obj;
        // The body is skipped only when the masked change flags equal 2 and the composer allows
        // skipping. For example, flags 2 give 2 & 0xb = 2 and can skip, while flags 3 give 3 and
        // always recompose.
        if ((((Number) obj2).intValue() & 0xb) == 2 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ProvidedValues providedValues = ScopeHelpers.Instance.resolve(this.$scope);
            final SuspendPointerInputElement suspendPointerInputElement = this.$content;
            final TextSource enabled2 = this.$enabled;
            final boolean z2 = this.$isStartHandle;
            final boolean z = this.$isVisible;
            // PointerInputLambda takes visibility before the text source and the start-handle flag
            // last. The start-handle flag lands in that lambda's enabled field.
            ComposerUtils.provideValues(
                    providedValues,
                    ComposableFactory.composableLambda(
                            $composer,
                            -1338858912,
                            new PointerInputLambda(
                                    suspendPointerInputElement,
                                    z,
                                    enabled2,
                                    z2
                            )
                    ),
                    $composer,
                    56
            );
        }
        return UnitValue.INSTANCE;
    }
}
