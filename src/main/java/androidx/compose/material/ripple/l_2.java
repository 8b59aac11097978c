/*
 * Base for ripple instances that draws a state layer: a p_2 built from an alpha state and the
 * bounded flag supplies the alpha, f draws a tinted circle, and subclasses supply e and g to react
 * to interactions.
 */
package androidx.compose.material.ripple;

import androidx.compose.foundation.i0_2;
import androidx.compose.runtime.e1_2;
import androidx.compose.ui.graphics.s;

import kotlin.jvm.internal.Intrinsics;
import drawing.DrawContext;
import drawing.DrawDefaults;
import drawing.DrawScope;
import geometry.Size;

import kotlinx.coroutines.z_2;

public abstract class l_2 implements i0_2 {
    public final p_2 a;

    public l_2(e1_2 alphaState, boolean bounded) {
        this.a = new p_2(alphaState, bounded);
    }

    public final void f(DrawScope scope, float f, long j) {
        Intrinsics.checkNotNullParameter(scope, "$this$drawStateLayer");
        p_2 stateLayer = this.a;
        stateLayer.getClass();
        // A NaN radius means the end radius is derived from the draw size through
        // i_2.getRippleEndRadius, with stateLayer.a as the bounded flag; any other value is
        // converted with toPixels.
        float radius = Float.isNaN(f) ? i_2.getRippleEndRadius(scope, stateLayer.a, scope.getSize()) : scope.toPixels(f);
        float floatValue = ((Number) stateLayer.c.d()).floatValue();
        // With an alpha of 0 or less nothing is drawn; otherwise color j receives that alpha
        // through s.b.
        if (floatValue > 0.0f) {
            long layerColor = s.b(j, floatValue);
            if (stateLayer.a) {
                // Clip the layer to the drawing bounds
                float width = Size.width(scope.getSize());
                float height = Size.height(scope.getSize());
                DrawContext context = scope.getDrawContext();
                long savedSize = context.getSize();
                context.getCanvas().save();
                context.transform.clipRect(0.0f, 0.0f, width, height, 1);
                DrawDefaults.drawCircle(scope, layerColor, radius, 0L, null, 124);
                // Restoring the canvas and the saved size undoes the clip, so later drawing is not
                // confined to these bounds.
                context.getCanvas().restore();
                context.setSize(savedSize);
                return;
            }
            DrawDefaults.drawCircle(scope, layerColor, radius, 0L, null, 124);
        }
    }

    public abstract void e(androidx.compose.foundation.interaction.p_2 interaction, z_2 scope);

    public abstract void g(androidx.compose.foundation.interaction.p_2 interaction);
}
