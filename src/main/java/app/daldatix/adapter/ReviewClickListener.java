/*
 * Routes taps on a review cell's cover image and name text back to the owning ReviewCellProvider.
 * The holder's position is read when the tap happens rather than when the listener is built, so
 * the position passed to openReviewDetail follows the row's current place in the list.
 */
package app.daldatix.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData;

public final class ReviewClickListener implements View.OnClickListener {

    public final int index;
    public final ReviewCellProvider owner;
    public final BaseViewHolder helper;
    public final DaldatixKolUserReviewData data;

    public ReviewClickListener(ReviewCellProvider owner, BaseViewHolder baseViewHolder, DaldatixKolUserReviewData daldatixKolUserReviewData, int index) {
        this.index = index;
        this.owner = owner;
        this.helper = baseViewHolder;
        this.data = daldatixKolUserReviewData;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 and every other index take the same path, so both tap targets open the detail
        // screen in the same way.
        switch (this.index) {
            case 0:
                ReviewCellProvider daldatixReviewProvider = owner;
                BaseViewHolder baseViewHolder = helper;
                DaldatixKolUserReviewData daldatixKolUserReviewData = data;
                daldatixReviewProvider.openReviewDetail(baseViewHolder.getPosition(), daldatixKolUserReviewData);
                return;
            default:
                ReviewCellProvider daldatixReviewProvider2 = owner;
                BaseViewHolder baseViewHolder2 = helper;
                DaldatixKolUserReviewData daldatixKolUserReviewData2 = this.data;
                daldatixReviewProvider2.openReviewDetail(baseViewHolder2.getPosition(), daldatixKolUserReviewData2);
                return;
        }
    }
}
