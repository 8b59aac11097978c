// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry serves here: a plain ad
// stand-in in which no ad ever fills. An Ad Manager request; its custom targeting goes nowhere.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public final class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest() {
    }

    public static final class Builder extends AdRequest.Builder {
        public Builder addCustomTargeting(String key, String value) {
            return this;
        }

        @Override
        public Builder setHttpTimeoutMillis(int httpTimeoutMillis) {
            return this;
        }

        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
