/*
 * Builds an Ad Manager request builder whose custom targeting carries the UTM campaign values, and
 * returns it unbuilt so callers can add more before build(). The values go first into a Bundle and
 * are then copied key by key into the builder.
 */
package com.tormevia.nmg.utils;

import android.os.Bundle;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.Set;

public abstract class AdRequestFactory {
    public static final AdManagerAdRequest.Builder buildAdRequest() {
        AdManagerAdRequest.Builder addCustomTargeting = new AdManagerAdRequest.Builder();
        UtmCampaign utmCampaign = com.google.firebase.sessions.e0_2.g().campaign;
        // With no campaign object the builder comes back with no custom targeting at all.
        if (utmCampaign != null) {
            Bundle bundle = null;
            // When the campaign is not valid the bundle stays null, so no targeting keys are added.
            if (utmCampaign.isValid()) {
                // Only non-null fields become keys: campaign "spring", medium null and source
                // "mail" give utm_campaign=spring and utm_source=mail.
                Bundle bundle2 = new Bundle();
                String str = utmCampaign.campaign;
                if (str != null) {
                    bundle2.putString("utm_campaign", str);
                }
                String str2 = utmCampaign.medium;
                if (str2 != null) {
                    bundle2.putString("utm_medium", str2);
                }
                String str3 = utmCampaign.source;
                if (str3 != null) {
                    bundle2.putString("utm_source", str3);
                }
                bundle = bundle2;
            }
            if (bundle != null) {
                Set<String> keys = bundle.keySet();
                if (keys != null) {
                    for (String str4 : keys) {
                        if (str4 != null) {
                            String string = bundle.getString(str4);
                            if (string != null) {
                                addCustomTargeting.addCustomTargeting(str4, string);
                            }
                        }
                    }
                }
            }
        }
        return addCustomTargeting;
    }
}
