/*
 * Ad listener for a news list item that asks the item's adapter to load the next ad after each
 * load attempt. Ads are therefore fetched in sequence whether or not one fails. A successful load
 * also looks up the Prebid creative size to resize the ad view. When wording is enabled, it adds a
 * padded word view built from the ad Options. Crashlytics logging comes from the AdEventLogger
 * base.
 */
package com.tormevia.nmg.widget;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.tormevia.nmg.adapter.MixedContentAdapter;
import com.tormevia.nmg.model.NewsData;
import com.tormevia.nmg.model.Options;
import com.tormevia.nmg.utils.ViewUtils2;

import kotlin.jvm.internal.Intrinsics;

import org.prebid.mobile.addendum.AdViewUtils;

public final class NewsAdListener extends AdEventLogger {
    public final AdManagerAdView adView;
    public final ItemStyleListNews itemView;
    public final NewsData newsData;
    public final Options options;
    public final boolean showWording;

    /**
     * str is the identifier used in log lines, and str2 is passed on as the tag argument.
     */
    public NewsAdListener(AdManagerAdView adManagerAdView, boolean z, Options options, NewsData newsData, ItemStyleListNews itemStyleListNews, String str, String str2) {
        super(str, str2);
        this.adView = adManagerAdView;
        this.showWording = z;
        this.options = options;
        this.newsData = newsData;
        this.itemView = itemStyleListNews;
    }

    @Override // com.tormevia.nmg.widget.AdEventLogger, com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "error");
        super.onAdFailedToLoad(loadAdError);
        NewsItemListener listener = this.itemView.getListener();
        // The listener is cast to MixedContentAdapter, so any other NewsItemListener type throws
        // ClassCastException; a null listener ends the chain.
        if (listener != null) {
            ((MixedContentAdapter) listener).loadNextAd(this.adView);
        }
    }

    @Override // com.tormevia.nmg.widget.AdEventLogger, com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        super.onAdLoaded();
        AdManagerAdView adManagerAdView = this.adView;
        // The size lookup reports to PrebidSizeListener, which resizes this same ad view on
        // success.
        AdViewUtils.findPrebidCreativeSize(adManagerAdView, new PrebidSizeListener(adManagerAdView));
        boolean z = this.showWording;
        ItemStyleListNews itemStyleListNews = this.itemView;
        if (z) {
            Options options = this.options;
            // With a null options no word view is added, but the next ad is still requested below.
            if (options != null) {
                TextView createWordView = ViewUtils2.createWordView(itemStyleListNews.getMContext(), options.getTopPadding(), adManagerAdView.getId(), options.getBackgroundColor(), options.getStyle(), options.getWording());
                NewsData newsData = this.newsData;
                newsData.setWordView(createWordView);
                RelativeLayout relativeLayout = itemStyleListNews.getBinding().rlAdView;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlAdView");
                ViewUtils2.applyPadding(relativeLayout, options.getTopPadding(), options.getBottomPadding(), options.getBackgroundColor());
                itemStyleListNews.getBinding().rlAdView.addView(newsData.getWordView());
            }
        }
        NewsItemListener listener = itemStyleListNews.getListener();
        if (listener != null) {
            ((MixedContentAdapter) listener).loadNextAd(adManagerAdView);
        }
    }
}
