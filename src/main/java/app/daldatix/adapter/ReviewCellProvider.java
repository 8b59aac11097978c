/*
 * Fills a review cell at item type 5 and opens the review's detail screen when its cover or name
 * is tapped. convert takes the review from the home page model's payload and binds it with the
 * setter. The root goes to ActionClickListener with action 14, and the cover and name go to
 * ReviewClickListener, which calls back into openReviewDetail with the holder's position. A
 * payload that is not a review leaves the cell without data or listeners.
 */
package app.daldatix.adapter;

import android.os.Bundle;

import app.binding.ReviewItemBinding2;
import app.ui.listener.ActionClickListener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.firebase.sessions.e0_2;
import com.tormevia.nmg.activity.daldatix.DaldatixReviewDetailActivity;
import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData;
import com.tormevia.nmg.model.daldatix.vmodel.DaldatixHomePageVM;

import hk.orientalsunday.mobileapp.R;

public final class ReviewCellProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

    @Override
    public final int getItemViewType() {
        return 5;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_daldatix_review_item_cell;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object obj) {
        DaldatixKolUserReviewData data;
        DaldatixHomePageVM homePageVM = (DaldatixHomePageVM) obj;
        ReviewItemBinding2 binding = (ReviewItemBinding2) androidx.databinding.DataBindingUtil.bind(helper.itemView);
        if (binding != null) {
            Object payload = homePageVM.getPayload();
            // A null payload fails the instanceof test as well, so data stays null and nothing is
            // bound.
            if (payload instanceof DaldatixKolUserReviewData) {
                data = (DaldatixKolUserReviewData) payload;
            } else {
                data = null;
            }
            if (data != null) {
                binding.setReviewData(data);

                binding.getRoot().setOnClickListener(new ActionClickListener(14, data, this));
                binding.coverImage.setOnClickListener(new ReviewClickListener(this, helper, data, 0));
                binding.nameText.setOnClickListener(new ReviewClickListener(this, helper, data, 1));
            }
        }
    }

    /**
     * Logs an analytics event and starts the detail screen, but only when the review has a slug.
     * Without one, nothing is logged or opened.
     */
    public final void openReviewDetail(int i, DaldatixKolUserReviewData daldatixKolUserReviewData) {
        String slug = daldatixKolUserReviewData.getSlug();
        if (slug != null) {
            Bundle bundle = new Bundle();
            StringBuilder stringBuilder = new StringBuilder();
            // The logged index is the adapter position minus 6. A cell at position 6 is logged as
            // "0", one at 9 as "3", and any earlier position gives a negative number.
            stringBuilder.append(i - 6);
            bundle.putString("index", stringBuilder.toString());
            String slug2 = daldatixKolUserReviewData.getSlug();
            if (slug2 == null) {
                slug2 = "";
            }
            bundle.putString("title", slug2);
            e0_2.g().trackEvent(bundle, "daldatix_review_listing_item_click", "/daldatix");
            // Opened with the slug checked at the top of the method.
            DaldatixReviewDetailActivity.Companion.start(getContext(), slug);
        }
    }
}
