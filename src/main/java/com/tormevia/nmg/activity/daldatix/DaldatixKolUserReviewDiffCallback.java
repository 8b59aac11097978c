package com.tormevia.nmg.activity.daldatix;

import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind does not change the comparison. Two items with equal slugs count as the same item even if
 * every other field differs.
 */
public final class DaldatixKolUserReviewDiffCallback extends androidx.recyclerview.widget.x_2 {
    public final int kind;

    public DaldatixKolUserReviewDiffCallback(int i) {
        this.kind = i;
    }

    // Items are matched by their slug
    public final boolean a(DaldatixKolUserReviewData daldatixKolUserReviewData, DaldatixKolUserReviewData daldatixKolUserReviewData2) {
        switch (this.kind) {
            case 3:
                return Intrinsics.areEqual(daldatixKolUserReviewData.getSlug(), daldatixKolUserReviewData2.getSlug());
            default:
                return Intrinsics.areEqual(daldatixKolUserReviewData.getSlug(), daldatixKolUserReviewData2.getSlug());
        }
    }
}
