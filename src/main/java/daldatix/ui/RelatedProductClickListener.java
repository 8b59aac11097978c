/*
 * Click handler for a related-product card that passes the product's slug and the adapter's
 * context to DaldatixProductDetailActivity.Companion.start. The case-0 branch and the default
 * branch are identical, so the type stored at construction does not change the result.
 */
package daldatix.ui;

import android.view.View;

import app.daldatix.adapter.DaldatixAdapter;

import com.tormevia.nmg.activity.daldatix.DaldatixProductDetailActivity;
import com.tormevia.nmg.model.daldatix.RelateProduct;

import kotlin.jvm.internal.Intrinsics;

public final class RelatedProductClickListener implements View.OnClickListener {
   /**
    * Only selects a switch branch; every value ends in the same launch.
    */
   public final int type;
   public final DaldatixAdapter adapter;
   public final RelateProduct product;

   public RelatedProductClickListener(RelateProduct relateProduct, DaldatixAdapter daldatixAdapter, int i) {
      this.type = i;
      this.product = relateProduct;
      this.adapter = daldatixAdapter;
   }

   @Override
   public final void onClick(View view) {
      DaldatixAdapter adapter = this.adapter;
      RelateProduct product = this.product;
      switch(this.type) {
         case 0: {
            Intrinsics.checkNotNullParameter(product, "$item");
            // Throws on a null product or adapter at click time, because the constructor accepts
            // nulls without checking.
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            String slug = product.getSlug();
            // A product without a slug does nothing on click. The adapter only supplies
            // adapter.getContext() for the launch.
            if (slug != null) {
               DaldatixProductDetailActivity.Companion.start(adapter.getContext(), slug);
            }
            break;
         }
         // Same steps as case 0.
         default: {
            Intrinsics.checkNotNullParameter(product, "$item");
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            String slug = product.getSlug();
            if (slug != null) {
               DaldatixProductDetailActivity.Companion.start(adapter.getContext(), slug);
            }
            break;
         }
      }
   }
}
