/*
 * One class serving several roles picked by _virtual: an identity Function, a Realm
 * compact-on-launch check, and two static parsers that build a UtmCampaign from JSON or a Uri and
 * return null unless isValid holds.
 */
package com.tormevia.nmg.utils;

import android.net.Uri;

import androidx.arch.core.util.Function;

import io.realm.CompactOnLaunchCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class UtmCampaignParser implements Function,
CompactOnLaunchCallback {
    public int _virtual;

    public UtmCampaignParser(int n) {
        this._virtual = n;
    }

    @Override
    public final Object apply(Object input) {
        Object object = input;
        return object;
    }

    @Override
    public final String toString() {
        // Only variant 11 reports IdentityFunction; the two-argument constructor never yields 11,
        // so only the one-argument one can.
        switch (this._virtual) {
            default:{
                return super.toString();
            }
            case 11:
        }
        return "IdentityFunction";
    }

    public static UtmCampaign parseUtmFromJson(JSONObject jSONObject) throws JSONException {
        Object object = jSONObject.has("utm_campaign") ? jSONObject.get("utm_campaign") : null;
        // A value that is not a String, such as a number, counts as absent; has() guards get(), so
        // a missing key gives null rather than an exception.
        String campaign = object instanceof String ? (String) object : null;
        Object object2 = jSONObject.has("utm_medium") ? jSONObject.get("utm_medium") : null;
        String medium = object2 instanceof String ? (String) object2 : null;
        Object object3 = jSONObject.has("utm_source") ? jSONObject.get("utm_source") : null;
        String source = object3 instanceof String ? (String) object3 : null;
        UtmCampaign utmCampaign = new UtmCampaign(campaign, medium, source);
        if (utmCampaign.isValid()) {
            return utmCampaign;
        }
        utmCampaign = null;
        return utmCampaign;
    }

    @Override
    public final boolean shouldCompact(long l, long l2) {
        // Realm passes total and used bytes. Compact when the file is over 0x3200000 bytes (50
        // MiB) and under half of it is used; for example, 60 MiB total with 20 MiB used compacts.
        return l > 0x3200000L && (double)l2 / (double)l < 0.5;
    }

    public static UtmCampaign parseUtmFromUri(Uri uri) {
        UtmCampaign utmCampaign;
        // Values come back decoded, or null when the parameter is missing.
        String string = uri.getQueryParameter("utm_campaign");
        String string2 = uri.getQueryParameter("utm_medium");
        String string3 = uri.getQueryParameter("utm_source");
        UtmCampaign utmCampaign2 = utmCampaign = new UtmCampaign(string, string2, string3);
        if (!utmCampaign2.isValid()) {
            utmCampaign = null;
        }
        return utmCampaign;
    }

    // Only the variants 1-10 and 27-29 keep their id; any other falls back to 0.
    public UtmCampaignParser(int n, int n2) {
        this((n >= 1 && n <= 10) || (n >= 27 && n <= 29) ? n : 0);
    }
}
