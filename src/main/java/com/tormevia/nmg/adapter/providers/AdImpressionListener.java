/*
 * Resets an AdManagerAdView's layout params on each impression to full width, wrapped height and
 * the shared horizontal article margin. The int given to the constructor picks the branch. Mode 0
 * also increments a counter stored on the owning AdBannerProvider and logs an event each time that
 * counter reaches a multiple of ten. Any other mode only applies the layout params.
 */
package com.tormevia.nmg.adapter.providers;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.tormevia.nmg.utils.NewsArticleViewHelper;
import com.tormevia.nmg.utils.ViewUtils2;

public final class AdImpressionListener extends AdListener {
    public final AdManagerAdView adView;
    public final int mode;
    public final com.chad.library.adapter.base.provider.BaseItemProvider provider;

    /**
     * When mode is 0 the provider must be an AdBannerProvider, or the cast in onAdImpression
     * throws ClassCastException.
     */
    public AdImpressionListener(com.chad.library.adapter.base.provider.BaseItemProvider itemProvider, AdManagerAdView adManagerAdView, int i) {
        super();
        this.mode = i;
        this.provider = itemProvider;
        this.adView = adManagerAdView;
    }

    @Override
    public final void onAdImpression() {
        switch (this.mode) {
            case 0:
                // Report every tenth impression.
                if (++((AdBannerProvider) this.provider).adState % 10 == 0) {
                    // The counter is pre-incremented and kept on the provider, so all listeners
                    // sharing one provider count together: going from 9 to 10 logs, and going from
                    // 10 to 11 does not.
                    ViewUtils2.logEvent(6, null, com.google.firebase.sessions.e0_2.g(), "ad_impression_10", null);
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                int margin = NewsArticleViewHelper.horizontalMargin;
                layoutParams.leftMargin = margin;
                layoutParams.rightMargin = margin;
                this.adView.setLayoutParams(layoutParams);
                return;
            default:
//-                ((RelatedAdProvider) this.provider).index++;
                // Same every-tenth rule, counted on the related provider's index: the 10th, 20th,
                // 30th impression log.
//-                if (((RelatedAdProvider) this.provider).index % 10 == 0) {
//-                    ViewUtils2.logEvent(6, null, com.google.firebase.sessions.e0_2.g(), "ad_impression_10", null);
//-                }
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
                int margin2 = NewsArticleViewHelper.horizontalMargin;
                layoutParams2.leftMargin = margin2;
                layoutParams2.rightMargin = margin2;
                this.adView.setLayoutParams(layoutParams2);
                return;
        }
    }
}
