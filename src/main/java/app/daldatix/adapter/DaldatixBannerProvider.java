/*
 * Fills the carousel banner row of a provider-based list at item type 0. convert casts the item to
 * DaldatixHomePageVM, finds the banner view in the row layout and sets its type and enabled flag.
 * It then initialises the view with the lifecycle owner, navigator and config given at
 * construction, and only then gives it the banner data. All of this runs again on every bind of
 * the row.
 */
package app.daldatix.adapter;

import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.activity.InAppActivityEvents;
import com.tormevia.nmg.model.daldatix.vmodel.DaldatixHomePageVM;
import com.tormevia.nmg.utils.ConfigProvider;
import com.tormevia.nmg.widget.homepage.carouselbanner.CarouselBannerView;

import hk.orientalsunday.mobileapp.R;

public final class DaldatixBannerProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

    public final LifecycleOwner lifecycleOwner;
    public final InAppActivityEvents navigator;
    public final ConfigProvider pageView;
    public final String viewName;

    public DaldatixBannerProvider(LifecycleOwner lifecycleOwner, InAppActivityEvents appLinkNavigateInterface, ConfigProvider pageView) {
        this.lifecycleOwner = lifecycleOwner;
        this.navigator = appLinkNavigateInterface;
        this.pageView = pageView;
        // Always "card_view". It is passed to initView together with "home" on each bind.
        this.viewName = "card_view";
    }

    @Override
    public final int getItemViewType() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_daldatix_banner;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        // The item must be a DaldatixHomePageVM, or the cast throws.
        DaldatixHomePageVM data = (DaldatixHomePageVM) item;
        CarouselBannerView mBanner = helper.itemView.findViewById(R.id.mBanner);
        mBanner.setType(CarouselBannerView.Type.Daldatix);
        mBanner.setEnableCarouselBannerView(true);
        mBanner.initView(lifecycleOwner, navigator, pageView, viewName, "home");
        // Set last, after initView has given the banner its owner and navigator.
        mBanner.setCarouselData(data.getBannerData());
    }
}
