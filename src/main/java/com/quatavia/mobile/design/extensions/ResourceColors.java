/*
 * Turns an Android color resource id into a packed color long for Compose, through one shared
 * instance.
 */
package com.quatavia.mobile.design.extensions;

import android.content.Context;

import androidx.compose.ui.graphics.a0_2;

/**
 * Object responsible for converting app color resources -> Compose Colors
 */
public final class ResourceColors {
    public static final ResourceColors INSTANCE;

    public final long resolveColor(Context context, int colorRes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // The resource is resolved against the context's current theme, so theme-dependent colors
        // follow that theme; an unknown id makes getColor throw Resources.NotFoundException.
        return a0_2.c(context.getResources().getColor(colorRes, context.getTheme()));
    }

    static {
        ResourceColors resourceColors = new ResourceColors();
        INSTANCE = resourceColors;
    }
}
