/*
 * Ad listener for an ad slot inside a news list cell, built on AdEventLogger, which also receives
 * each callback through the super calls. On load it asks Prebid for the creative's size and, when
 * configured, adds a wording label into the cell's ad container. In both the loaded case and the
 * failed case it tells the list's adapter to load its next ad, so the chain continues whether or
 * not this ad loads.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.tormevia.nmg.adapter.MixedContentAdapter;
import com.tormevia.nmg.model.MixtureData;
import com.tormevia.nmg.model.Options;
import com.tormevia.nmg.utils.ViewUtils2;

import org.prebid.mobile.addendum.AdViewUtils;

public final class DetailAdLoadListener extends AdEventLogger {
    public final AdManagerAdView adView;
    public final boolean showWording;
    public final Options options;
    public final ItemStyleListNews news;
    public final MixtureData mixtureData;

    /**
     * The two trailing strings go only to AdEventLogger.
     */
    public DetailAdLoadListener(AdManagerAdView adManagerAdView, boolean showWording, Options options, ItemStyleListNews itemStyleListNews, MixtureData mixtureData, String str, String str2) {
        super(str, str2);
        this.adView = adManagerAdView;
        this.showWording = showWording;
        this.options = options;
        this.news = itemStyleListNews;
        this.mixtureData = mixtureData;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError, "error");
        super.onAdFailedToLoad(loadAdError);
        // The cell's listener is cast to MixedContentAdapter, so any other listener type fails
        // here; with no listener, nothing more happens.
        NewsItemListener mListener = this.news.getListener();
        if (mListener != null) {
            ((MixedContentAdapter) mListener).loadNextAd(this.adView);
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        AdManagerAdView adManagerAdView = this.adView;
        // When Prebid reports a creative size, PrebidSizeListener2 resizes the ad view to it.
        AdViewUtils.findPrebidCreativeSize(adManagerAdView, new PrebidSizeListener2(adManagerAdView));
        boolean showWording = this.showWording;
        ItemStyleListNews itemStyleListNews = this.news;
        // The wording label needs both showWording and non-null options; if either is missing, the
        // label is skipped and rlAdView is left as it was.
        if (showWording) {
            Options options = this.options;
            if (options != null) {
                Context mContext = itemStyleListNews.getMContext();
                int topPadding = options.getTopPadding();
                int viewId = this.adView.getId();
                String backgroundColor = options.getBackgroundColor();
                String style = options.getStyle();
                String wording = options.getWording();
                TextView textView = ViewUtils2.createAdWordingView(mContext, topPadding, viewId, backgroundColor, style, wording);
                MixtureData mixtureData = this.mixtureData;
                // The label is stored on the MixtureData and then read back from it to add to
                // rlAdView.
                mixtureData.setWordView(textView);
                RelativeLayout relativeLayout = itemStyleListNews.getBinding().rlAdView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlAdView");
                // Padding and background from the options are applied to the container before the
                // label is added.
                ViewUtils2.applyAdPadding(relativeLayout, options.getTopPadding(), options.getBottomPadding(), options.getBackgroundColor());
                itemStyleListNews.getBinding().rlAdView.addView(mixtureData.getWordView());
            }
        }
        // The same hand-off as on failure, made after the label work so the slot is set up before
        // the adapter moves on.
        NewsItemListener mListener = itemStyleListNews.getListener();
        if (mListener != null) {
            ((MixedContentAdapter) mListener).loadNextAd(this.adView);
        }
    }
}
