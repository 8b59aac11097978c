/*
 * Supplies DiffUtil with item identity and content checks for several list types, chosen by the
 * kind passed to the constructor. areItemsTheSame casts both items to that kind's model type and
 * compares one key with Intrinsics.areEqual, while areContentsTheSame uses plain equality for
 * every kind.
 */
package com.tormevia.nmg.activity.daldatix;

import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData;
import com.tormevia.nmg.model.daldatix.DaldatixMemberReviewData;
import com.tormevia.nmg.model.daldatix.ITrialer;
import com.tormevia.nmg.model.daldatix.RelateProduct;

import kotlin.jvm.internal.Intrinsics;

public final class DaldatixKolUserReviewDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> {
    public final int kind;

    public DaldatixKolUserReviewDiffCallback(int i) {
        this.kind = i;
    }

    // Items are matched by their slug
    public final boolean a(DaldatixKolUserReviewData daldatixKolUserReviewData, DaldatixKolUserReviewData daldatixKolUserReviewData2) {
        // Intrinsics.areEqual treats two null slugs as equal, so reviews that both lack a slug
        // count as the same item.
        switch (this.kind) {
            case 3:
                return Intrinsics.areEqual(daldatixKolUserReviewData.getSlug(), daldatixKolUserReviewData2.getSlug());
            default:
                return Intrinsics.areEqual(daldatixKolUserReviewData.getSlug(), daldatixKolUserReviewData2.getSlug());
        }
    }

    /** The lists' kinds: 0 trialers (by id), 1 member reviews, 2 products, 3 and 4 reviews (by slug). */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Each cast assumes the list holds only the kind's model type; a mismatch throws
        // ClassCastException during diffing.
        switch (this.kind) {
            case 0:
                return Intrinsics.areEqual(((ITrialer) oldItem).getId(), ((ITrialer) newItem).getId());
            case 1:
                return Intrinsics.areEqual(((DaldatixMemberReviewData) oldItem).getSlug(), ((DaldatixMemberReviewData) newItem).getSlug());
            case 2:
                return Intrinsics.areEqual(((RelateProduct) oldItem).getSlug(), ((RelateProduct) newItem).getSlug());
            default:
                return a((DaldatixKolUserReviewData) oldItem, (DaldatixKolUserReviewData) newItem);
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Relies on the model's equals; a class that does not override it compares by identity, so
        // equal-valued copies count as changed and get rebound.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
