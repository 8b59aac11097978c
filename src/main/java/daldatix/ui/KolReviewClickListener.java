/*
 * Click handler that keeps a review, an adapter and an integer type, all fixed at construction,
 * and branches on the type in onClick. For type 0 it reads the review's user and picks
 * DaldatixMemberProfileActivity.Companion.j or DaldatixKolProfileActivity.Companion.h by
 * isNormalMember. Every other type passes the review's slug to
 * DaldatixReviewDetailActivity.Companion.start. A null user or a null slug makes the click do
 * nothing.
 */
package daldatix.ui;

import android.view.View;

import app.daldatix.adapter.DaldatixAdapter;

import com.tormevia.nmg.activity.daldatix.DaldatixKolProfileActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixMemberProfileActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixReviewDetailActivity;
import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData;
import com.tormevia.nmg.model.daldatix.DaldatixMemberProfileDetail;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles clicks on a KOL user review. Type 0 opens the reviewer's profile, while type 1 and every
 * other value open the review detail by slug. The adapter is held only for adapter.getContext(), the first
 * argument of each launch.
 */
public final class KolReviewClickListener implements View.OnClickListener {
   /**
    * Picks the branch in onClick. Only 0 behaves differently, so 1, 2 or -1 all take the slug
    * path.
    */
   public final int type;
   public final DaldatixAdapter adapter;
   public final DaldatixKolUserReviewData review;

   public KolReviewClickListener(DaldatixKolUserReviewData daldatixKolUserReviewData, DaldatixAdapter daldatixAdapter, int i) {
      this.type = i;
      this.review = daldatixKolUserReviewData;
      this.adapter = daldatixAdapter;
   }

   @Override
   public final void onClick(View view) {
      DaldatixAdapter adapter = this.adapter;
      DaldatixKolUserReviewData review = this.review;
      switch(this.type) {
         case 0: {
            // Opens the reviewer's profile
            Intrinsics.checkNotNullParameter(review, "$item");
            // The null checks run on each click, not in the constructor. A listener built with a
            // null review or adapter is only rejected, with an exception, once it is clicked.
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            DaldatixMemberProfileDetail user = review.getUser();
            if (user != null) {
               // Normal members go to the member route and all others to the KOL route. The
               // numeric id is turned into text with String.valueOf, so an id of 42 is passed as
               // "42".
               if (user.isNormalMember()) {
                  DaldatixMemberProfileActivity.Companion.j(adapter.getContext(), String.valueOf(user.getId()));
               } else {
                  DaldatixKolProfileActivity.Companion.h(adapter.getContext(), String.valueOf(user.getId()));
               }
            }
            break;
         }
         case 1: {
            Intrinsics.checkNotNullParameter(review, "$item");
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            String slug = review.getSlug();
            if (slug != null) {
               DaldatixReviewDetailActivity.Companion.start(adapter.getContext(), slug);
            }
            break;
         }
         default: {
            Intrinsics.checkNotNullParameter(review, "$item");
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            String slug = review.getSlug();
            if (slug != null) {
               DaldatixReviewDetailActivity.Companion.start(adapter.getContext(), slug);
            }
            break;
         }
      }
   }
}
