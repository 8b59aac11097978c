/*
 * Binds a data-bound carousel banner row in a multi-type list: convert reads a NewsArticleVModel's
 * carousel entries and either hides the banner or configures and fills it. The LifecycleOwner from
 * the constructor is kept only to hand to the banner's initView on each bind.
 */
package daldatix.ui;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import app.binding.CarouselBannerBinding;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.model.CarouselData;
import com.tormevia.nmg.model.vmodel.NewsArticleVModel;
import com.tormevia.nmg.widget.homepage.carouselbanner.CarouselBannerView;

import hk.orientalsunday.mobileapp.R;

import java.util.Collection;

public final class CarouselHeaderProvider extends BaseItemProvider {
    public final LifecycleOwner lifecycleOwner;

    public CarouselHeaderProvider(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public int getItemViewType() {
        // Type key 32 must match the view type the adapter gives this row's items, or this
        // provider is never chosen.
        return 32;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_daldatix_carousel_header;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        NewsArticleVModel newsArticleVModel = (NewsArticleVModel) obj;
        CarouselBannerBinding carouselBannerBinding = (CarouselBannerBinding) DataBindingUtil.bind(baseViewHolder.itemView);
        // When no binding comes back for the item view, the row is left untouched.
        if (carouselBannerBinding != null) {
            Collection<CarouselData> carouselData = newsArticleVModel.getCarouselData();
            CarouselBannerView carouselBannerView = carouselBannerBinding.carouselBanner;
            // Null and empty lists are treated alike. GONE removes the banner from the layout, so
            // a recycled row that once showed a banner takes no space.
            if (carouselData == null || carouselData.isEmpty()) {
                carouselBannerView.setVisibility(View.GONE);
                return;
            }
            // Visibility, type, enable flag and initView are all applied again on every bind
            // before the data is set.
            carouselBannerView.setVisibility(View.VISIBLE);
            carouselBannerView.setType(CarouselBannerView.Type.DALDATIX_DETAIL_HEADER);
            carouselBannerView.setEnableCarouselBannerView(true);
            carouselBannerView.initView(this.lifecycleOwner, null, null, "", "home");
            carouselBannerView.setCarouselData(newsArticleVModel.getCarouselData());
        }
    }
}
