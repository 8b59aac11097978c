/*
 * Click handler that routes a member review's author to a profile screen, using the clicked view's
 * own Context rather than an adapter's. The case-0 branch and the default branch run the same
 * steps, so the type stored at construction never changes the outcome. The user is read at click
 * time, and a review with no user makes the click a no-op.
 */
package daldatix.ui;

import android.content.Context;
import android.view.View;

import com.google.firebase.sessions.e0_2;
import com.google.firebase.sessions.z_2;
import com.tormevia.nmg.activity.daldatix.DaldatixKolProfileActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixMemberProfileActivity;
import com.tormevia.nmg.model.daldatix.DaldatixMemberProfileDetail;
import com.tormevia.nmg.model.daldatix.DaldatixMemberReviewData;

import kotlin.jvm.internal.Intrinsics;

public final class MemberProfileClickListener implements View.OnClickListener {
   /**
    * Kept only to pick a switch branch; any value gives the same result.
    */
   public final int type;
   public final DaldatixMemberReviewData item;

   public MemberProfileClickListener(DaldatixMemberReviewData daldatixMemberReviewData, int i) {
      this.type = i;
      this.item = daldatixMemberReviewData;
   }

   @Override
   public final void onClick(View view) {
      DaldatixMemberReviewData item = this.item;
      switch(this.type) {
         case 0: {
            Intrinsics.checkNotNullParameter(item, "$item");
            DaldatixMemberProfileDetail user = item.getUser();
            if (user != null) {
               // isNormalMember splits the route. When true, the context and the user id as a
               // string go to DaldatixMemberProfileActivity.Companion.j; when false, they go to
               // DaldatixKolProfileActivity.Companion.h.
               if (user.isNormalMember()) {
                  e0_2 launcher = DaldatixMemberProfileActivity.Companion;
                  Context context = view.getContext();
                  // getContext is checked for null before use, so a view with no context throws
                  // here rather than inside the launch call.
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
         // Line-for-line copy of case 0.
         default: {
            Intrinsics.checkNotNullParameter(item, "$item");
            DaldatixMemberProfileDetail user = item.getUser();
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
