/*
 * Builds the app's default palette by resolving color resources once, in the constructor, against
 * the given Context and its theme, and storing each result as a Compose color long. The getters
 * only return stored fields, so an existing instance does not see later theme or configuration
 * changes. NMGTheme creates one from the composition's LocalContext when no AppColors argument is
 * supplied. Several interface getters share one backing field, and equals and hashCode depend on
 * the context alone.
 */
package com.quatavia.mobile.design.theme;

import android.content.Context;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;
import com.quatavia.mobile.design.R;
import androidx.core.content.res.ResourcesCompat;

public final class NMGDefaultColors implements AppColors {
    /**
     * Used only by equals, hashCode and toString; colors are not read from it again after
     * construction.
     */
    public final Context context;
    public final long gray20Color;
    public final long gray2Color;
    public final long gray30Color;
    public final long gray50Color;
    public final long gray5Color;
    public final long gray60Color;
    public final long gray70Color;
    public final long gray80Color;
    public final long gray90Color;
    public final long placeholderColor;
    public final long primaryColor;
    public final long primaryFallbackColor;

    /**
     * Every lookup goes through ResourcesCompat.getColor with context.getTheme(), so theme
     * attributes apply. A null context fails with a NullPointerException at the first getResources
     * call.
     */
    public NMGDefaultColors(Context context) {
        this.context = context;
        // ColorKt.Color packs the resolved ARGB int into the long form that Compose uses for
        // colors.
        this.placeholderColor = ColorKt.Color(ResourcesCompat.getColor(context.getResources(), R.color.placeholder, context.getTheme()));
        this.gray90Color = ColorKt.Color(ResourcesCompat.getColor(context.getResources(), R.color.Common_Neutral_Gray_90, context.getTheme()));
        this.gray80Color = ColorKt.Color(ResourcesCompat.getColor(context.getResources(), R.color.Common_Neutral_Gray_80, context.getTheme()));
        this.gray70Color = ColorKt.Color(ResourcesCompat.getColor(context.getResources(), R.color.Common_Neutral_Gray_70, context.getTheme()));
        this.gray60Color = ColorKt.Color(ResourcesCompat.getColor(context.getResources(), R.color.Common_Neutral_Gray_60, context.getTheme()));
        this.gray50Color = ColorKt.Color(ResourcesCompat.getColor(context.getResources(), R.color.Common_Neutral_Gray_50, context.getTheme()));
        ColorKt.Color(ResourcesCompat.getColor(context.getResources(), R.color.Common_Neutral_Gray_40, context.getTheme()));
        this.gray30Color = ColorKt.Color(ResourcesCompat.getColor(context.getResources(), R.color.Common_Neutral_Gray_30, context.getTheme()));
        this.gray20Color = ColorKt.Color(ResourcesCompat.getColor(context.getResources(), R.color.Common_Neutral_Gray_20, context.getTheme()));
        ColorKt.Color(ResourcesCompat.getColor(context.getResources(), R.color.Common_Neutral_Gray_10, context.getTheme()));
        this.gray5Color = ColorKt.Color(ResourcesCompat.getColor(context.getResources(), R.color.Common_Neutral_Gray_5, context.getTheme()));
        this.gray2Color = ColorKt.Color(ResourcesCompat.getColor(context.getResources(), R.color.Common_Neutral_Gray_2, context.getTheme()));
        this.primaryColor = ColorKt.Color(ResourcesCompat.getColor(context.getResources(), R.color.primaryMain, context.getTheme()));
        // The fallback holds the same value as primary, so getPrimary and getPrimaryFallback
        // cannot differ for this palette.
        this.primaryFallbackColor = this.primaryColor;
    }

    @Override // com.quatavia.mobile.design.theme.AppColors
    public final long getGray30() {
        return this.gray30Color;
    }

    @Override // com.quatavia.mobile.design.theme.AppColors
    public final long getGray90() {
        return this.gray90Color;
    }

    @Override // com.quatavia.mobile.design.theme.AppColors
    public final long getGray80() {
        return this.gray80Color;
    }

    @Override // com.quatavia.mobile.design.theme.AppColors
    public final long getPlaceholder() {
        return this.placeholderColor;
    }

    @Override // com.quatavia.mobile.design.theme.AppColors
    public final long getGray50() {
        return this.gray50Color;
    }

    @Override // com.quatavia.mobile.design.theme.AppColors
    public final long getGray2() {
        return this.gray2Color;
    }

    @Override // com.quatavia.mobile.design.theme.AppColors
    public final long getPrimaryFallback() {
        return this.primaryFallbackColor;
    }

    @Override // com.quatavia.mobile.design.theme.AppColors
    public final long getGray70() {
        return this.gray70Color;
    }

    @Override // com.quatavia.mobile.design.theme.AppColors
    public final long getGray60() {
        return this.gray60Color;
    }

    /**
     * Alias that returns the gray 90 field. getGray90Alt2 and getGray90Alt3 do the same, so all
     * four gray 90 getters give one value.
     */
    @Override // com.quatavia.mobile.design.theme.AppColors
    public final long getGray90Alt() {
        return this.gray90Color;
    }

    @Override // com.quatavia.mobile.design.theme.AppColors
    public final long getPrimary() {
        return this.primaryColor;
    }

    /**
     * Alias of getGray30, backed by the same field.
     */
    @Override // com.quatavia.mobile.design.theme.AppColors
    public final long getGray30Alt() {
        return this.gray30Color;
    }

    @Override // com.quatavia.mobile.design.theme.AppColors
    public final long getGray5() {
        return this.gray5Color;
    }

    /**
     * Alias of getGray5, backed by the same field.
     */
    @Override // com.quatavia.mobile.design.theme.AppColors
    public final long getGray5Alt() {
        return this.gray5Color;
    }

    /**
     * Alias of getGray2, backed by the same field.
     */
    @Override // com.quatavia.mobile.design.theme.AppColors
    public final long getGray2Alt() {
        return this.gray2Color;
    }

    @Override // com.quatavia.mobile.design.theme.AppColors
    public final long getGray20() {
        return this.gray20Color;
    }

    @Override // com.quatavia.mobile.design.theme.AppColors
    public final long getGray90Alt2() {
        return this.gray90Color;
    }

    @Override // com.quatavia.mobile.design.theme.AppColors
    public final long getGray90Alt3() {
        return this.gray90Color;
    }

    /**
     * Two palettes are equal when their contexts are equal under Intrinsics.areEqual. The stored
     * colors are not compared, because each one is derived from that context at construction.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NMGDefaultColors)) {
            return false;
        }
        NMGDefaultColors other = (NMGDefaultColors) obj;
        return Intrinsics.areEqual(this.context, other.context);
    }

    /**
     * Hashes the context alone to stay consistent with equals. A null context would throw here,
     * but the constructor already fails on null.
     */
    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }

    @Override
    public final String toString() {
        // Prints only the context, which matches the single field used for equality.
        return "NMGDefaultColors(context=" + this.context + ")";
    }
}
