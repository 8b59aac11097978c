/*
 * Binds the other-reviews block of an article. When the model's other-comment list is non-empty,
 * it sets both headings, fills a nested vertical RecyclerView through a new DaldatixAdapter and
 * wires four paging buttons to the model's pagination. The provider passes itself into that
 * adapter. It also holds the FragmentManager that ReviewDialogClickListener reads from it to show
 * a review dialog. Nothing is reset when the list is empty, so the views keep whatever an earlier
 * bind put in them.
 */
package daldatix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.daldatix.adapter.DaldatixAdapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.activity.dialog.CatalogueItemDecoration;
import com.tormevia.nmg.model.vmodel.NewsArticleVModel;
import com.tormevia.nmg.utils.ViewUtils2;

import kotlin.jvm.internal.Intrinsics;

import hk.orientalsunday.mobileapp.R;

import java.util.ArrayList;
import java.util.Collection;

public final class OtherReviewsProvider extends BaseItemProvider {
   /**
    * May be null; ReviewDialogClickListener then shows no dialog.
    */
   public final FragmentManager fragmentManager;

   public OtherReviewsProvider(FragmentManager fragmentManager2) {
      this.fragmentManager = fragmentManager2;
   }

   @Override
   public final void convert(BaseViewHolder baseViewHolder, Object obj) {
      NewsArticleVModel newsArticleVModel = (NewsArticleVModel) obj;
      Intrinsics.checkNotNullParameter(newsArticleVModel, "data");
      // An empty list skips the whole bind, pagination included.
      if (!((Collection) newsArticleVModel.getOtherCommentList()).isEmpty()) {
         ((TextView) baseViewHolder.itemView.findViewById(R.id.textZh)).setText("其他評論");
         ((TextView) baseViewHolder.itemView.findViewById(R.id.textEn)).setText("Others Reviews");
         RecyclerView recyclerView = (RecyclerView) baseViewHolder.itemView.findViewById(R.id.recycler_view);
         if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(baseViewHolder.itemView.getContext(), 1, false));
            // A fresh ArrayList holding the same elements, so later additions or removals on the
            // model's list do not change the adapter's item list.
            ArrayList list = new ArrayList((Collection) newsArticleVModel.getOtherCommentList());
            recyclerView.setAdapter(new DaldatixAdapter(this, R.layout.layout_daldatix_other_comment, list, 3));
            // The old decoration goes only when decorations are already present, as when this holder is bound
            // again. The new decoration is then inserted at index 0.
            if (recyclerView.getItemDecorationCount() > 0) {
               recyclerView.removeItemDecorationAt(0);
            }
            recyclerView.addItemDecoration(new CatalogueItemDecoration(4), 0);
         }
         // Pagination is bound even when the RecyclerView lookup returns null. A null pagination
         // leaves the page label and the buttons untouched.
         NewsArticleVModel.ListPagination pagination = newsArticleVModel.getPagination();
         // The page label shows currentPage plus one, so a page index of 0 displays "1".
         if (pagination != null) {
            ((TextView) baseViewHolder.itemView.findViewById(R.id.tvPage)).setText(String.valueOf(pagination.getCurrentPage() + 1));
            // Pagination bar is hidden when there are no pages
            ((LinearLayout) baseViewHolder.itemView.findViewById(R.id.llPagination))
                  .setVisibility(pagination.getTotalPage() == 0 ? 8 : 0);
            // Each button gets its own PaginationClickListener over the same pagination object.
            // The four are told apart by codes 4, 5, 6 and 7, for the first, last, next and
            // previous buttons in that order.
            View view3 = baseViewHolder.itemView.findViewById(R.id.ivFirstPage);
            Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
            ViewUtils2.setClickListener(view3, new PaginationClickListener(pagination, 4), null);
            View view4 = baseViewHolder.itemView.findViewById(R.id.ivLastPage);
            Intrinsics.checkNotNullExpressionValue(view4, "findViewById(...)");
            ViewUtils2.setClickListener(view4, new PaginationClickListener(pagination, 5), null);
            View view5 = baseViewHolder.itemView.findViewById(R.id.ivNextPage);
            Intrinsics.checkNotNullExpressionValue(view5, "findViewById(...)");
            ViewUtils2.setClickListener(view5, new PaginationClickListener(pagination, 6), null);
            View view6 = baseViewHolder.itemView.findViewById(R.id.ivPrePage);
            Intrinsics.checkNotNullExpressionValue(view6, "findViewById(...)");
            ViewUtils2.setClickListener(view6, new PaginationClickListener(pagination, 7), null);
         }
      }
   }

   @Override
   public final int getItemViewType() {
      // View type key 30 differs from the 25 and 26 used by RelatedReviewsProvider and
      // RelatedProductsProvider, so each item type maps to one provider.
      return 30;
   }

   @Override
   public final int getLayoutId() {
      return R.layout.layout_daldatix_pagination_list;
   }
}
