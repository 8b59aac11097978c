/*
 * Immutable holder of what a carousel works with: a ConfigProvider host, a string tag, the
 * CarouselBannerView and the InAppActivityEvents, each assigned once in the constructor.
 */
package com.tormevia.nmg.widget.homepage.carouselbanner;

import com.tormevia.nmg.activity.InAppActivityEvents;
import com.tormevia.nmg.utils.ConfigProvider;

public final class CarouselConfig {
    public final InAppActivityEvents activity;
    public final CarouselBannerView bannerView;
    public final ConfigProvider host;
    public final String tag;


    public CarouselConfig(ConfigProvider configProvider, String str, CarouselBannerView carouselBannerView, InAppActivityEvents inAppActivityEvents) {
        this.host = configProvider;
        this.tag = str;
        this.bannerView = carouselBannerView;
        this.activity = inAppActivityEvents;
    }
}
