/*
 * Binds the related-products block of an article detail. When the model's related-product list is
 * non-empty, it sets the Chinese and English headings. It then shows the products as a two-column
 * grid through a new DaldatixAdapter with the product-card layout. An empty list leaves the holder
 * exactly as it was.
 */
package daldatix.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.daldatix.adapter.DaldatixAdapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.activity.dialog.CatalogueItemDecoration;
import com.tormevia.nmg.model.vmodel.NewsArticleVModel;

import kotlin.jvm.internal.Intrinsics;

import hk.orientalsunday.mobileapp.R;

import java.util.ArrayList;
import java.util.Collection;

public final class RelatedProductsProvider extends BaseItemProvider {
   @Override
   public final int getItemViewType() {
      // Key 26. This provider shares its layout with RelatedReviewsProvider, so both rewrite the
      // headings on every bind.
      return 26;
   }

   @Override
   public final int getLayoutId() {
      return R.layout.layout_daldatix_detail_related_list;
   }

   @Override
   public final void convert(BaseViewHolder baseViewHolder, Object obj) {
      NewsArticleVModel newsArticleVModel = (NewsArticleVModel) obj;
      Intrinsics.checkNotNullParameter(newsArticleVModel, "data");
      if (!((Collection) newsArticleVModel.getRelatedProductList()).isEmpty()) {
         ((TextView) baseViewHolder.itemView.findViewById(R.id.textZh)).setText("相關產品");
         ((TextView) baseViewHolder.itemView.findViewById(R.id.textEn)).setText("Related Products");
         RecyclerView recyclerView = (RecyclerView) baseViewHolder.itemView.findViewById(R.id.recyclerView);
         if (recyclerView != null) {
            // Span count 2, so five products fill three rows, with one card in the last row.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
            // Copied so the adapter's list is separate from the model's list.
            ArrayList list = new ArrayList((Collection) newsArticleVModel.getRelatedProductList());
            // The integer 4 goes to DaldatixAdapter along with the card layout; the sibling
            // providers pass 3 and 5.
            recyclerView.setAdapter(new DaldatixAdapter(this, R.layout.layout_daldatix_product_card, list, 4));
            // The old decoration goes only when decorations are already present, as on a rebind of this holder.
            // The new decoration then goes in at index 0.
            if (recyclerView.getItemDecorationCount() > 0) {
               recyclerView.removeItemDecorationAt(0);
            }
            recyclerView.addItemDecoration(new CatalogueItemDecoration(5), 0);
         }
      }
   }
}
