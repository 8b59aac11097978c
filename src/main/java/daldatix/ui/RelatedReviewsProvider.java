/*
 * Binds the related-reviews ("Read More") block. When the model's related-review list is
 * non-empty, it sets both headings and fills a vertical, non-reversed list through a new
 * DaldatixAdapter that uses the review cell layout. The provider itself is handed to the adapter.
 * An empty list skips every step, so the holder keeps its earlier content.
 */
package daldatix.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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

public final class RelatedReviewsProvider extends BaseItemProvider {
   @Override
   public final int getItemViewType() {
      // Key 25, one below RelatedProductsProvider's 26, although both use
      // layout_daldatix_detail_related_list.
      return 25;
   }

   @Override
   public final int getLayoutId() {
      return R.layout.layout_daldatix_detail_related_list;
   }

   @Override
   public final void convert(BaseViewHolder baseViewHolder, Object obj) {
      NewsArticleVModel newsArticleVModel = (NewsArticleVModel) obj;
      Intrinsics.checkNotNullParameter(newsArticleVModel, "data");
      if (!((Collection) newsArticleVModel.getRelatedReviewList()).isEmpty()) {
         ((TextView) baseViewHolder.itemView.findViewById(R.id.textZh)).setText("相關文章");
         ((TextView) baseViewHolder.itemView.findViewById(R.id.textEn)).setText("Read More");
         RecyclerView recyclerView = (RecyclerView) baseViewHolder.itemView.findViewById(R.id.recyclerView);
         if (recyclerView != null) {
            // Orientation 1 is vertical, and false keeps the usual top-to-bottom order.
            recyclerView.setLayoutManager(new LinearLayoutManager(baseViewHolder.itemView.getContext(), 1, false));
            // Shallow copy of the model's list for the adapter.
            ArrayList list = new ArrayList((Collection) newsArticleVModel.getRelatedReviewList());
            recyclerView.setAdapter(new DaldatixAdapter(this, R.layout.layout_daldatix_review_item_cell, list, 5));
            // The old decoration goes only when decorations already exist, as when this holder is bound again. The
            // new one is then inserted at index 0.
            if (recyclerView.getItemDecorationCount() > 0) {
               recyclerView.removeItemDecorationAt(0);
            }
            // CatalogueItemDecoration gets 6 here, against 4 and 5 in the other two providers.
            recyclerView.addItemDecoration(new CatalogueItemDecoration(6), 0);
         }
      }
   }
}
