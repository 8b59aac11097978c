/*
 * An immutable holder for eighteen Compose text styles that implements NMGTypographyScheme.
 * Equality, hashing and the string form each walk every field in constructor order, so all three
 * must change together when a style is added or removed. Hashing calls hashCode directly on the
 * first and last styles, while equality compares with Intrinsics.areEqual.
 */
package com.quatavia.mobile.design.theme;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;
import logging.LogFormatter;

public final class NMGTypography implements NMGTypographyScheme {
    /**
     * Fields are declared in alphabetical order, but the constructor, equals, hashCode and
     * toString all use the order that starts with eleSemibold24.
     */
    public final TextStyle articleContent;
    public final TextStyle articleDescription;
    public final TextStyle articleH1;
    public final TextStyle articleH2;
    public final TextStyle articleH3;
    public final TextStyle cardContent;
    public final TextStyle cardTitle;
    public final TextStyle carouselTitle;
    public final TextStyle eleMedium14;
    public final TextStyle eleMedium18;
    public final TextStyle eleRegular10;
    public final TextStyle eleRegular12;
    public final TextStyle eleRegular14;
    public final TextStyle eleRegular16;
    public final TextStyle eleRegular18;
    public final TextStyle eleRegular24;
    public final TextStyle eleSemibold22;
    public final TextStyle eleSemibold24;

    /**
     * Arguments are positional and all share one type, so swapping two of them still compiles and
     * assigns the wrong style. The order is: semibold 24 and 22, medium 18 and 14, regular 24 down
     * to 10, then the carousel, card and article styles. No argument is checked for null, and a
     * null first or last style later makes hashCode throw.
     */
    public NMGTypography(TextStyle eleSemibold24, TextStyle eleSemibold22, TextStyle eleMedium18, TextStyle eleMedium14, TextStyle eleRegular24, TextStyle eleRegular18, TextStyle eleRegular16, TextStyle eleRegular14, TextStyle eleRegular12, TextStyle eleRegular10, TextStyle carouselTitle, TextStyle cardTitle, TextStyle cardContent, TextStyle articleH1, TextStyle articleH2, TextStyle articleH3, TextStyle articleContent, TextStyle articleDescription) {
        this.eleSemibold24 = eleSemibold24;
        this.eleSemibold22 = eleSemibold22;
        this.eleMedium18 = eleMedium18;
        this.eleMedium14 = eleMedium14;
        this.eleRegular24 = eleRegular24;
        this.eleRegular18 = eleRegular18;
        this.eleRegular16 = eleRegular16;
        this.eleRegular14 = eleRegular14;
        this.eleRegular12 = eleRegular12;
        this.eleRegular10 = eleRegular10;
        this.carouselTitle = carouselTitle;
        this.cardTitle = cardTitle;
        this.cardContent = cardContent;
        this.articleH1 = articleH1;
        this.articleH2 = articleH2;
        this.articleH3 = articleH3;
        this.articleContent = articleContent;
        this.articleDescription = articleDescription;
    }

    @Override
    public final int hashCode() {
        // Starts from eleSemibold24.hashCode() * 31, then passes each remaining field through
        // LogFormatter.hashStep, innermost first with 31 each time, and finally adds
        // articleDescription's hash. With 18 fields that makes 16 hashStep calls over the same
        // fields that equals compares. Reordering the calls changes the result.
        return this.articleDescription.hashCode() + LogFormatter.hashStep(this.articleContent, LogFormatter.hashStep(this.articleH3, LogFormatter.hashStep(this.articleH2, LogFormatter.hashStep(this.articleH1, LogFormatter.hashStep(this.cardContent, LogFormatter.hashStep(this.cardTitle, LogFormatter.hashStep(this.carouselTitle, LogFormatter.hashStep(this.eleRegular10, LogFormatter.hashStep(this.eleRegular12, LogFormatter.hashStep(this.eleRegular14, LogFormatter.hashStep(this.eleRegular16, LogFormatter.hashStep(this.eleRegular18, LogFormatter.hashStep(this.eleRegular24, LogFormatter.hashStep(this.eleMedium14, LogFormatter.hashStep(this.eleMedium18, LogFormatter.hashStep(this.eleSemibold22, this.eleSemibold24.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another NMGTypography can be equal; other NMGTypographyScheme implementations with
        // identical styles return false.
        if (!(o instanceof NMGTypography)) {
            return false;
        }
        NMGTypography other = (NMGTypography) o;
        // Fields are compared in constructor order, and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to
        // TextStyle.equals.
        if (!Intrinsics.areEqual(this.eleSemibold24, other.eleSemibold24)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eleSemibold22, other.eleSemibold22)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eleMedium18, other.eleMedium18)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eleMedium14, other.eleMedium14)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eleRegular24, other.eleRegular24)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eleRegular18, other.eleRegular18)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eleRegular16, other.eleRegular16)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eleRegular14, other.eleRegular14)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eleRegular12, other.eleRegular12)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eleRegular10, other.eleRegular10)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carouselTitle, other.carouselTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardTitle, other.cardTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardContent, other.cardContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.articleH1, other.articleH1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.articleH2, other.articleH2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.articleH3, other.articleH3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.articleContent, other.articleContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.articleDescription, other.articleDescription)) {
            return false;
        }
        // Reached only when all 18 pairs matched.
        return true;
    }

    @Override
    public final String toString() {
        // Fields are copied to locals before appending, and the output follows constructor order,
        // e.g. Typography(eleSemibold24=..., eleSemibold22=..., ...).
        TextStyle eleSemibold24 = this.eleSemibold24;
        TextStyle eleSemibold22 = this.eleSemibold22;
        TextStyle eleMedium18 = this.eleMedium18;
        TextStyle eleMedium14 = this.eleMedium14;
        TextStyle eleRegular24 = this.eleRegular24;
        TextStyle eleRegular18 = this.eleRegular18;
        TextStyle eleRegular16 = this.eleRegular16;
        TextStyle eleRegular14 = this.eleRegular14;
        TextStyle eleRegular12 = this.eleRegular12;
        TextStyle eleRegular10 = this.eleRegular10;
        TextStyle carouselTitle = this.carouselTitle;
        TextStyle cardTitle = this.cardTitle;
        TextStyle cardContent = this.cardContent;
        TextStyle articleH1 = this.articleH1;
        TextStyle articleH2 = this.articleH2;
        TextStyle articleH3 = this.articleH3;
        TextStyle articleContent = this.articleContent;
        TextStyle articleDescription = this.articleDescription;
        // The prefix is Typography rather than the class name NMGTypography.
        StringBuilder sb = new StringBuilder("Typography(eleSemibold24=");
        sb.append(eleSemibold24);
        sb.append(", eleSemibold22=");
        sb.append(eleSemibold22);
        sb.append(", eleMedium18=");
        sb.append(eleMedium18);
        sb.append(", eleMedium14=");
        sb.append(eleMedium14);
        sb.append(", eleRegular24=");
        sb.append(eleRegular24);
        sb.append(", eleRegular18=");
        sb.append(eleRegular18);
        sb.append(", eleRegular16=");
        sb.append(eleRegular16);
        sb.append(", eleRegular14=");
        sb.append(eleRegular14);
        sb.append(", eleRegular12=");
        sb.append(eleRegular12);
        sb.append(", eleRegular10=");
        sb.append(eleRegular10);
        sb.append(", carouselTitle=");
        sb.append(carouselTitle);
        sb.append(", cardTitle=");
        sb.append(cardTitle);
        sb.append(", cardContent=");
        sb.append(cardContent);
        sb.append(", articleH1=");
        sb.append(articleH1);
        sb.append(", articleH2=");
        sb.append(articleH2);
        sb.append(", articleH3=");
        sb.append(articleH3);
        sb.append(", articleContent=");
        sb.append(articleContent);
        sb.append(", articleDescription=");
        sb.append(articleDescription);
        sb.append(")");
        return sb.toString();
    }
}
