/*
 * Computes the radius a ripple must reach to cover a given size, with extra padding for bounded
 * ripples.
 */
package androidx.compose.material.ripple;

import kotlinx.coroutines.b0_2;

import kotlin.jvm.internal.Intrinsics;
import geometry.Point;
import geometry.Size;
import units.Density;
import units.Dimension;

public abstract class i_2 {
    public static final float a;

    static {
        float f = (float) 10;
        int i = Dimension.defaultValue;
        a = f;
    }

    /**
     * Takes half of Point.distance over (width, height), for example 50 for a 60 by 80 size if
     * that is the diagonal length; only bounded ripples add density.toPixels of the 10 stored in
     * a.
     */
    public static final float getRippleEndRadius(Density density, boolean bounded, long size) {
        Intrinsics.checkNotNullParameter(density, "$this$getRippleEndRadius");
        float width = Size.width(size);
        float height = Size.height(size);
        float halfDiagonal = Point.distance(b0_2.b(width, height)) / 2.0f;
        if (!bounded) {
            return halfDiagonal;
        }
        return density.toPixels(a) + halfDiagonal;
    }
}
