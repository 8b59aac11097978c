/*
 * Click handler on a member review that calls e0_2.d with the review, then calls show on its
 * result with the FragmentManager held by the owning OtherReviewsProvider. Both switch branches
 * perform the same steps. A provider built with a null FragmentManager makes the click do nothing.
 */
package daldatix.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.firebase.sessions.e0_2;
import com.tormevia.nmg.activity.dialog.ReviewDetailDialogFragment;
import com.tormevia.nmg.model.daldatix.DaldatixMemberReviewData;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewDialogClickListener implements View.OnClickListener {
   public final int type;
   public final DaldatixMemberReviewData item;
   /**
    * Read for its fragmentManager on each click. That field is final, so the manager used is the
    * one the provider received at construction.
    */
   public final OtherReviewsProvider owner;

   public ReviewDialogClickListener(OtherReviewsProvider otherReviewsProvider, DaldatixMemberReviewData daldatixMemberReviewData, int i) {
      this.type = i;
      this.owner = otherReviewsProvider;
      this.item = daldatixMemberReviewData;
   }

   @Override
   public final void onClick(View view) {
      DaldatixMemberReviewData item = this.item;
      OtherReviewsProvider owner = this.owner;
      switch(this.type) {
         case 0: {
            // The owner and the review are both null-checked on click and throw if missing.
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            FragmentManager fragmentManager = owner.fragmentManager;
            if (fragmentManager != null) {
               int code = ReviewDetailDialogFragment.DEFAULT_CODE;
               e0_2.d(item).show(fragmentManager);
            }
            break;
         }
         default: {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            FragmentManager fragmentManager = owner.fragmentManager;
            if (fragmentManager != null) {
               int code = ReviewDetailDialogFragment.DEFAULT_CODE;
               e0_2.d(item).show(fragmentManager);
            }
            break;
         }
      }
   }
}
