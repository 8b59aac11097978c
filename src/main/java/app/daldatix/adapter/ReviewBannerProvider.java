/*
 * Binds the review banner row with view type 3. When the view model's payload is a
 * DaldatixKolUserReviewData, convert uses Glide to load the cover photo into the row's image,
 * showing a rectangle placeholder while it loads. It also makes the image clickable through a
 * MultiActionClickListener that holds the holder, the review data and this provider. A missing
 * image view, or a payload of another type, leaves the row untouched.
 */
package app.daldatix.adapter;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.activity.MultiActionClickListener;
import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData;
import com.tormevia.nmg.model.daldatix.vmodel.DaldatixHomePageVM;
import com.tormevia.nmg.utils.ViewUtils2;

import kotlin.jvm.internal.Intrinsics;

import hk.orientalsunday.mobileapp.R;

public final class ReviewBannerProvider extends BaseItemProvider {
    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        DaldatixHomePageVM daldatixHomePageVM = (DaldatixHomePageVM) obj;
        Intrinsics.checkNotNullParameter(daldatixHomePageVM, "item");
        ImageView imageView = (ImageView) baseViewHolder.itemView.findViewById(R.id.imageView);
        if (imageView != null) {
            Object payload = daldatixHomePageVM.getPayload();
            // The instanceof test turns a null or differently typed payload into null, so the cast
            // cannot throw.
            DaldatixKolUserReviewData daldatixKolUserReviewData = payload instanceof DaldatixKolUserReviewData ? (DaldatixKolUserReviewData) payload : null;
            if (daldatixKolUserReviewData != null) {
                String cover_photo = daldatixKolUserReviewData.getCover_photo();
                // A null cover photo skips the image load, but the click handler below is still
                // attached.
                if (cover_photo != null) {
                    RequestBuilder requestBuilder = (RequestBuilder) Glide.with(imageView.getContext()).load(Uri.parse(cover_photo)).placeholder(R.drawable.ic_daldatix_placeholder_rectangle);
                    requestBuilder.into(imageView);
                }
                MultiActionClickListener multiActionClickListener = new MultiActionClickListener(baseViewHolder, 3, daldatixKolUserReviewData, this);
                ViewUtils2.setOnClick(imageView, multiActionClickListener, null);
            }
        }
    }

    @Override
    public final int getItemViewType() {
        return 3;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_daldatix_home_review_banner;
    }
}
