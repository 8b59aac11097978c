/*
 * Click handler on a review detail that routes the review's author to a profile screen, taking the
 * Context from the clicked view. The case-0 and default branches match step for step, so the
 * stored type does not affect what happens. The author is read from the detail at click time, and
 * a detail with no user leaves the click without effect.
 */
package daldatix.ui;

import android.content.Context;
import android.view.View;

import com.google.firebase.sessions.e0_2;
import com.google.firebase.sessions.z_2;
import com.tormevia.nmg.activity.daldatix.DaldatixKolProfileActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixMemberProfileActivity;
import com.tormevia.nmg.model.daldatix.DaldatixMemberProfileDetail;
import com.tormevia.nmg.model.daldatix.DaldatixReviewDetail;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewDetailClickListener implements View.OnClickListener {
   public final int type;
   /**
    * The review detail whose getUser result decides the route; it is checked for null only when
    * clicked.
    */
   public final DaldatixReviewDetail it;

   public ReviewDetailClickListener(DaldatixReviewDetail daldatixReviewDetail, int i) {
      this.type = i;
      this.it = daldatixReviewDetail;
   }

   @Override
   public final void onClick(View view) {
      DaldatixReviewDetail it = this.it;
      switch(this.type) {
         case 0: {
            Intrinsics.checkNotNullParameter(it, "$it");
            DaldatixMemberProfileDetail user = it.getUser();
            if (user != null) {
               // When true, the context and the id as text (7 becomes "7") go to
               // DaldatixMemberProfileActivity.Companion.j. When false, they go to
               // DaldatixKolProfileActivity.Companion.h.
               if (user.isNormalMember()) {
                  e0_2 launcher = DaldatixMemberProfileActivity.Companion;
                  Context context = view.getContext();
                  // Fails with an exception if the view returns no context, before the launcher is
                  // called.
                  Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                  launcher.j(context, String.valueOf(user.getId()));
               } else {
                  z_2 launcher = DaldatixKolProfileActivity.Companion;
                  Context context = view.getContext();
                  Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                  launcher.h(context, String.valueOf(user.getId()));
               }
            }
            break;
         }
         // Identical to case 0.
         default: {
            Intrinsics.checkNotNullParameter(it, "$it");
            DaldatixMemberProfileDetail user = it.getUser();
            if (user != null) {
               if (user.isNormalMember()) {
                  e0_2 launcher = DaldatixMemberProfileActivity.Companion;
                  Context context = view.getContext();
                  Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                  launcher.j(context, String.valueOf(user.getId()));
               } else {
                  z_2 launcher = DaldatixKolProfileActivity.Companion;
                  Context context = view.getContext();
                  Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                  launcher.h(context, String.valueOf(user.getId()));
               }
            }
            break;
         }
      }
   }
}
