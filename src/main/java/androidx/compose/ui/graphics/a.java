/*
 * Static helpers that each pass their arguments unchanged to one Android graphics call: RenderNode
 * property setters, BlendModeColorFilter construction, and a View force-dark switch. These
 * platform APIs exist only from API level 29, so callers must check the SDK level before calling
 * any of them.
 */
package androidx.compose.ui.graphics;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.view.View;

public abstract class a {
    /**
     * The shadow color is a packed ARGB int, the same format as the spot shadow color set in s.
     */
    public static void k(final RenderNode renderNode, final int n) {
        renderNode.setAmbientShadowColor(n);
    }

    public static void j(final RenderNode renderNode, final float cameraDistance) {
        renderNode.setCameraDistance(cameraDistance);
    }

    public static void r(final RenderNode renderNode, final float elevation) {
        renderNode.setElevation(elevation);
    }

    /**
     * This is a relative shift, not an absolute position: a node with top 10 and n = 5 ends up
     * with top 15.
     */
    public static void v(final RenderNode renderNode, final int n) {
        renderNode.offsetTopAndBottom(n);
    }

    public static void x(final RenderNode renderNode, final float pivotY) {
        renderNode.setPivotY(pivotY);
    }

    public static void B(final RenderNode renderNode, final float rotationX) {
        renderNode.setRotationX(rotationX);
    }

    public static void z(final RenderNode renderNode, final float rotationZ) {
        renderNode.setRotationZ(rotationZ);
    }

    public static void s(final RenderNode renderNode, final int n) {
        renderNode.setSpotShadowColor(n);
    }

    public static void u(final RenderNode renderNode, final float translationX) {
        renderNode.setTranslationX(translationX);
    }

    public static void D(final RenderNode renderNode, final float translationY) {
        renderNode.setTranslationY(translationY);
    }

    public static BlendModeColorFilter d(final int n, final BlendMode blendMode) {
        return new BlendModeColorFilter(n, blendMode);
    }

    public static void l(final View view) {
        // Passing false keeps the system from recoloring this view when it applies automatic dark
        // theming.
        view.setForceDarkAllowed(false);
    }

    public static void e() {
    }
}
