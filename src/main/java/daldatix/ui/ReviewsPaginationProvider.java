/*
 * Binds the related-reviews row with its page controls. convert fills a nested vertical list from
 * getRelatedReviewList, then, when a ListPagination is present, shows the page number and attaches
 * a PaginationClickListener to each of the four arrows. The list part and the pagination part are
 * independent, so either can run without the other.
 */
package daldatix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.daldatix.adapter.DaldatixAdapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.activity.dialog.CatalogueItemDecoration;
import com.tormevia.nmg.model.vmodel.NewsArticleVModel;
import com.tormevia.nmg.utils.ViewUtils2;

import hk.orientalsunday.mobileapp.R;

import java.util.ArrayList;
import java.util.Collection;

public final class ReviewsPaginationProvider extends BaseItemProvider {
    @Override
    public int getItemViewType() {
        return 29;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_daldatix_pagination_list;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        NewsArticleVModel newsArticleVModel = (NewsArticleVModel) obj;
        // getRelatedReviewList must return a non-null collection. When it is empty, the headings
        // and the nested list are not touched.
        if (!((Collection) newsArticleVModel.getRelatedReviewList()).isEmpty()) {
            ((TextView) baseViewHolder.itemView.findViewById(R.id.textZh)).setText("美評心得");
            ((TextView) baseViewHolder.itemView.findViewById(R.id.textEn)).setText("Reviews");
            RecyclerView recyclerView = (RecyclerView) baseViewHolder.itemView.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                // Orientation 1 is vertical, and the list is not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(baseViewHolder.itemView.getContext(), 1, false));
                // The reviews are copied into a new ArrayList, and each bind sets a fresh adapter
                // in place of any earlier one.
                recyclerView.setAdapter(new DaldatixAdapter(this, R.layout.layout_daldatix_review_item_cell, new ArrayList((Collection) newsArticleVModel.getRelatedReviewList()), 2));
                // Decorations don't pile up on a recycled RecyclerView because each bind removes
                // the one at index 0 and puts a new one there.
                if (recyclerView.getItemDecorationCount() > 0) {
                    recyclerView.removeItemDecorationAt(0);
                }
                recyclerView.addItemDecoration(new CatalogueItemDecoration(3), 0);
            }
        }
        NewsArticleVModel.ListPagination pagination = newsArticleVModel.getPagination();
        if (pagination != null) {
            ((TextView) baseViewHolder.itemView.findViewById(R.id.tvPage)).setText(String.valueOf(pagination.getCurrentPage() + 1));
            ((LinearLayout) baseViewHolder.itemView.findViewById(R.id.llPagination)).setVisibility(pagination.getTotalPage() == 0 ? 8 : 0);
            View findViewById = baseViewHolder.itemView.findViewById(R.id.ivFirstPage);
            ViewUtils2.setClickListener(findViewById, new PaginationClickListener(pagination, 0), null);
            View findViewById2 = baseViewHolder.itemView.findViewById(R.id.ivLastPage);
            ViewUtils2.setClickListener(findViewById2, new PaginationClickListener(pagination, 1), null);
            View findViewById3 = baseViewHolder.itemView.findViewById(R.id.ivNextPage);
            ViewUtils2.setClickListener(findViewById3, new PaginationClickListener(pagination, 2), null);
            View findViewById4 = baseViewHolder.itemView.findViewById(R.id.ivPrePage);
            ViewUtils2.setClickListener(findViewById4, new PaginationClickListener(pagination, 3), null);
        }
    }
}
