/*
 * Opens a screen when a review cell is tapped, chosen by the kind fixed at construction: either
 * the reviewer's profile screen or the review detail found by slug. The review supplies the user
 * or the slug. The adapter only supplies the Context that the target activity is started from.
 */
package daldatix.ui;

import android.view.View;

import app.daldatix.adapter.DaldatixAdapter;

import com.tormevia.nmg.activity.daldatix.DaldatixKolProfileActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixMemberProfileActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixReviewDetailActivity;
import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData;
import com.tormevia.nmg.model.daldatix.DaldatixMemberProfileDetail;

/**
 * Click handler on review cells. Kind 0 opens the reviewer's profile. Any other kind opens the
 * review detail.
 */
public final class ReviewListingClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 opens the profile, and every other value opens the detail.
     */
    public final int kind;
    public final DaldatixKolUserReviewData review;
    public final DaldatixAdapter adapter;

    /**
     * The argument order differs from the field order: the review and the adapter come first, and
     * the kind comes last.
     */
    public ReviewListingClickListener(DaldatixKolUserReviewData review, DaldatixAdapter adapter, int kind) {
        this.kind = kind;
        this.review = review;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The fields are read into locals once; onClick uses no other state.
        int kind = this.kind;
        DaldatixAdapter daldatixAdapter = this.adapter;
        DaldatixKolUserReviewData daldatixKolUserReviewData = this.review;
        switch (kind) {
            case 0: {
                // Opens the reviewer's profile
                DaldatixMemberProfileDetail user = daldatixKolUserReviewData.getUser();
                // When a review has no user, the tap does nothing and no screen opens.
                if (user != null) {
                    // Normal members open the member profile; every other user opens the KOL
                    // profile.
                    if (user.isNormalMember()) {
                        // Both profile screens take the user id as text, so id 42 is passed as
                        // "42".
                        DaldatixMemberProfileActivity.Companion.start(daldatixAdapter.getContext(), String.valueOf(user.getId()));
                    } else {
                        DaldatixKolProfileActivity.Companion.start(daldatixAdapter.getContext(), String.valueOf(user.getId()));
                    }
                }
                return;
            }
            case 1: {
                String slug = daldatixKolUserReviewData.getSlug();
                // A review without a slug ignores the tap.
                if (slug != null) {
                    DaldatixReviewDetailActivity.Companion.start(daldatixAdapter.getContext(), slug);
                }
                return;
            }
            // Behaves exactly like kind 1.
            default: {
                String slug = daldatixKolUserReviewData.getSlug();
                if (slug != null) {
                    DaldatixReviewDetailActivity.Companion.start(daldatixAdapter.getContext(), slug);
                }
                return;
            }
        }
    }
}
