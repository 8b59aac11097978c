/*
 * Chooses the theme context for a view being created. resolveThemeOverlay reads
 * materialThemeOverlay and, when it names a style the context does not already carry, wraps the
 * context with that style and applies any theme attribute from the same attribute set on top.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import themewrapper.ThemeOverlayContext;

public abstract class ThemeOverlays {
    /**
     * Index 0 is android:theme and index 1 is the library's theme attribute; resolveThemeOverlay
     * reads them by these positions.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    /**
     * Wraps the context with the style given by materialThemeOverlay, unless there is none
     * or the context already carries it, and then applies any android:theme / theme attribute.
     */
    public static Context resolveThemeOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        boolean alreadyApplied = true;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        // A wrapper is reused only when it is a ThemeOverlayContext with exactly this overlay id;
        // a different overlay gets a new wrapper on top.
        if (!(context instanceof ThemeOverlayContext) || ((ThemeOverlayContext) context).themeResId != resourceId) {
            alreadyApplied = false;
        }
        if (resourceId == 0 || alreadyApplied) {
            return context;
        }
        Context themeOverlayContext = new ThemeOverlayContext(context, resourceId);
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
        int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
        obtainStyledAttributes2.recycle();
        // android:theme wins when both are set; the library attribute is used only when
        // android:theme is absent.
        if (resourceId2 == 0) {
            resourceId2 = resourceId3;
        }
        if (resourceId2 != 0) {
            // Passing true as the force flag lets the view's own theme override values the overlay
            // set.
            themeOverlayContext.getTheme().applyStyle(resourceId2, true);
        }
        return themeOverlayContext;
    }
}
