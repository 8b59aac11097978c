/*
 * Handles clicks on a review row's action button and avatar. Both kinds behave the same: the
 * listener stores the adapter's current profileDetail as the review's user, passes the review to
 * com.google.firebase.sessions.e0_2.d and shows the result on the adapter's fragmentManager. The
 * review and adapter are captured when the row is bound, while the profile is read when the click
 * happens.
 */
package com.tormevia.nmg.activity.daldatix;

import android.view.View;

import com.tormevia.nmg.model.daldatix.DaldatixMemberReviewData;

import kotlin.jvm.internal.Intrinsics;

public final class DaldatixReviewClickListener implements View.OnClickListener {
    public final int kind;
    public final DaldatixMemberReviewData data;
    public final DaldatixMemberReviewAdapter adapter;

    public DaldatixReviewClickListener(DaldatixMemberReviewData daldatixMemberReviewData, DaldatixMemberReviewAdapter daldatixMemberReviewAdapter, int i) {
        this.kind = i;
        this.data = daldatixMemberReviewData;
        this.adapter = daldatixMemberReviewAdapter;
    }

    // Opens the review detail dialog with the profile attached as the review's user
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DaldatixMemberReviewData daldatixMemberReviewData = this.data;
                DaldatixMemberReviewAdapter daldatixMemberReviewAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(daldatixMemberReviewData, "$data");
                Intrinsics.checkNotNullParameter(daldatixMemberReviewAdapter, "this$0");
                // setUser changes the captured review object itself, so the user stays set on it
                // after the click; a null profileDetail is passed through as it is.
                daldatixMemberReviewData.setUser(daldatixMemberReviewAdapter.profileDetail);
                // The dialog is shown on the fragmentManager that was captured when the adapter
                // was built.
                com.google.firebase.sessions.e0_2.d(daldatixMemberReviewData).show(daldatixMemberReviewAdapter.fragmentManager);
                return;
            default:
                DaldatixMemberReviewData daldatixMemberReviewData2 = this.data;
                DaldatixMemberReviewAdapter daldatixMemberReviewAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(daldatixMemberReviewData2, "$data");
                Intrinsics.checkNotNullParameter(daldatixMemberReviewAdapter2, "this$0");
                daldatixMemberReviewData2.setUser(daldatixMemberReviewAdapter2.profileDetail);
                com.google.firebase.sessions.e0_2.d(daldatixMemberReviewData2).show(daldatixMemberReviewAdapter2.fragmentManager);
                return;
        }
    }
}
