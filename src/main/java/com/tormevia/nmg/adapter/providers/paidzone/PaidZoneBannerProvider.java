/*
 * Binds the paid-zone carousel banner row. If the CarouselBannerView is not yet initialized, the
 * bind hands it the lifecycle owner, the event callbacks, the page-view config, the home tab's
 * view style and the tag "paidzone". On later binds it acts only when the wrapper asks for a
 * refresh, and then it reloads the carousel only if its last load ended in error.
 */
package com.tormevia.nmg.adapter.providers.paidzone;

import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.activity.InAppActivityEvents;
import com.tormevia.nmg.adapter.providers.TypedProvider;
import com.tormevia.nmg.fragment.HomeTabFragment;
import com.tormevia.nmg.model.paidzone.PaidZoneBannerWrapper;
import com.tormevia.nmg.utils.ConfigProvider;
import com.tormevia.nmg.widget.homepage.carouselbanner.CarouselBannerView;

import kotlin.jvm.internal.Intrinsics;

import hk.orientalsunday.mobileapp.R;

public final class PaidZoneBannerProvider extends TypedProvider<PaidZoneBannerWrapper> {

    /**
     * Not null-checked, unlike the other two constructor arguments, so a null owner is passed
     * straight into initView.
     */
    public final LifecycleOwner lifecycleOwner;
    public final InAppActivityEvents carouselCallback;
    public final ConfigProvider pageView;

    public PaidZoneBannerProvider(LifecycleOwner lifecycleOwner, InAppActivityEvents inAppActivityEvents, ConfigProvider configProvider) {
        Intrinsics.checkNotNullParameter(inAppActivityEvents, "carouselCallback");
        Intrinsics.checkNotNullParameter(configProvider, "pageView");
        this.lifecycleOwner = lifecycleOwner;
        this.carouselCallback = inAppActivityEvents;
        this.pageView = configProvider;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_paid_zone_banner;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, PaidZoneBannerWrapper paidZoneBannerWrapper) {
        Intrinsics.checkNotNullParameter(paidZoneBannerWrapper, "item");
        CarouselBannerView carouselBannerView = (CarouselBannerView) baseViewHolder.itemView.findViewById(R.id.carouselBannerView);
        boolean initialized = carouselBannerView.initialized;
        InAppActivityEvents events = this.carouselCallback;
        ConfigProvider pageView = this.pageView;
        if (!initialized) {
            carouselBannerView.initView(this.lifecycleOwner, events, pageView, HomeTabFragment.viewStyle, "paidzone");
        } else if (paidZoneBannerWrapper.getRefresh()) {
            // areEqual with Boolean.TRUE is false for a null value, so a carousel whose error
            // value was never set is not reloaded.
            if (Intrinsics.areEqual(carouselBannerView.getViewModel().getErrorLiveData2().getValue(), Boolean.TRUE)) {
                carouselBannerView.getViewModel().getCarouselData(1);
            }

            // Clearing the flag makes the refresh a one-shot, so binding the same wrapper again
            // skips this branch. On the initView path the flag is left untouched.
            paidZoneBannerWrapper.setRefresh(false);
        }
    }
}
