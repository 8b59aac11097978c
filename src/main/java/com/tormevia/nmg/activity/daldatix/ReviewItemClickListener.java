/*
 * Click listener for review rows that chooses its target by action. Action 0 reads the review's
 * user and passes the user id, as a string, to the companion of either the member or the KOL
 * profile activity. Every other action passes the review slug to DaldatixReviewDetailActivity's
 * companion. Context comes from the view captured at construction. A null user or a null slug ends
 * the click without doing anything.
 */
package com.tormevia.nmg.activity.daldatix;

import android.content.Context;
import android.view.View;

import com.google.firebase.sessions.e0_2;
import com.google.firebase.sessions.z_2;
import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData;
import com.tormevia.nmg.model.daldatix.DaldatixMemberProfileDetail;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewItemClickListener implements View.OnClickListener {
    /**
     * ReviewListAdapter uses 0 for the row root, 1 for the cover image and 2 for the name text.
     * Action 1, action 2 and any other value all take the slug path.
     */
    public final int action;
    public final DaldatixKolUserReviewData review;
    public final View view;

    public ReviewItemClickListener(DaldatixKolUserReviewData daldatixKolUserReviewData, View view2, int i) {
        this.action = i;
        this.review = daldatixKolUserReviewData;
        this.view = view2;
    }

    @Override
    public final void onClick(View view2) {
        int i = this.action;
        View view3 = this.view;
        DaldatixKolUserReviewData daldatixKolUserReviewData = this.review;
        switch (i) {
            case 0:
                // These checks throw if the review or view given at construction was null, before
                // any data is read.
                Intrinsics.checkNotNullParameter(daldatixKolUserReviewData, "$data");
                Intrinsics.checkNotNullParameter(view3, "$view");
                // A review without a user ignores a click on the row.
                DaldatixMemberProfileDetail user = daldatixKolUserReviewData.getUser();
                if (user == null) {
                    return;
                }
                // Normal members open DaldatixMemberProfileActivity. Everyone else opens
                // DaldatixKolProfileActivity.
                if (user.isNormalMember()) {
                    e0_2 companion = DaldatixMemberProfileActivity.companion;
                    Context context = view3.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The id is turned into a string with String.valueOf, and both branches pass
                    // it on the same way.
                    companion.j(context, String.valueOf(user.getId()));
                    return;
                }
                z_2 companion2 = DaldatixKolProfileActivity.companion;
                Context context2 = view3.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // Reached for every user whose isNormalMember returns false.
                companion2.h(context2, String.valueOf(user.getId()));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(daldatixKolUserReviewData, "$data");
                Intrinsics.checkNotNullParameter(view3, "$view");
                // Cases 1, 2 and default repeat the same steps, so clicks on the cover or the name
                // lead to the same call.
                String slug = daldatixKolUserReviewData.getSlug();
                if (slug != null) {
                    e0_2 reviewCompanion = DaldatixReviewDetailActivity.companion;
                    Context context3 = view3.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                    reviewCompanion.j(context3, slug);
                    return;
                }
                // A review with a null slug ignores the click.
                return;
            case 2:
                Intrinsics.checkNotNullParameter(daldatixKolUserReviewData, "$data");
                Intrinsics.checkNotNullParameter(view3, "$view");
                String slug2 = daldatixKolUserReviewData.getSlug();
                if (slug2 != null) {
                    e0_2 reviewCompanion2 = DaldatixReviewDetailActivity.companion;
                    Context context4 = view3.getContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                    reviewCompanion2.j(context4, slug2);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(daldatixKolUserReviewData, "$data");
                Intrinsics.checkNotNullParameter(view3, "$view");
                String slug3 = daldatixKolUserReviewData.getSlug();
                if (slug3 != null) {
                    e0_2 reviewCompanion3 = DaldatixReviewDetailActivity.companion;
                    Context context5 = view3.getContext();
                    Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                    reviewCompanion3.j(context5, slug3);
                    return;
                }
                return;
        }
    }
}
