/*
 * Singleton gatekeeper for interstitial ads. canShowInterstitial weighs the current config against
 * the stored shown record, and tryTriggerInterstitial2nd posts an EventBus event only when that
 * check passes. saveShownState keeps the record in memory and also writes it as JSON to the
 * session's preferences. config and shownState are shared mutable fields on INSTANCE, and while
 * config is null no interstitial is allowed.
 */
package com.tormevia.nmg.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.tormevia.nmg.model.InterstitialAdConfig;
import com.tormevia.nmg.model.NmgMessageEvent;

import java.util.Date;
import java.util.List;

import app.player.UserSession;
import kotlin.Lazy;
import kotlin.LazyKt;

import org.greenrobot.eventbus.EventBus;

public final class AdManager implements AdStateListener {
    public static final AdManager INSTANCE = new AdManager();
    public InterstitialAdConfig config;
    /**
     * Preferences are fetched from the user session on first use, not when the singleton is built.
     */
    public final Lazy preferences$delegate = LazyKt.lazy(() -> UserSession.getInstance().getPreferences());
    public InterstitialShownRecord shownState;
    public final String stateKey;

    public AdManager() {
        stateKey = "INTERSTITIAL_STATE";
    }

    /**
     * With no record yet, the call stores one stamped now with count 0 and returns false, so the
     * interval is measured from that call. A same-day record at or above max_per_day blocks; on
     * another day the count is ignored and only the gap in seconds matters. Example: shown 90 s
     * ago with min_interval 60 gives 90 ≥ 60, true; 45 s ago gives false.
     */
    public final boolean canShowInterstitial() {
        boolean z;
        InterstitialAdConfig interstitialAdConfig = config;
        if (interstitialAdConfig == null) {
            return false;
        }
        Date date = new Date();
        InterstitialShownRecord interstitialShownRecord = shownState;
        if (interstitialShownRecord != null) {
            int getDATE_ONLY_LENGTH_HINT = DateUtils.INITIAL_VALUE;
            if (DateUtils.isSameDay(new Date(), interstitialShownRecord.shownAt) && interstitialShownRecord.shownCount >= interstitialAdConfig.getMax_per_day()) {
                StringBuilder sb = new StringBuilder("canShowInterstitialAdRevise - false, shownNumber '");
                sb.append(interstitialShownRecord.shownCount);
                sb.append("' is greater or equal than maxPerDay '");
                sb.append(interstitialAdConfig.getMax_per_day());
                Log.d("AdManager", sb.toString());
                return false;
            }
            int time = (int) ((date.getTime() - interstitialShownRecord.shownAt.getTime()) / ((long) 1000));
            if (time >= interstitialAdConfig.getMin_interval()) {
                z = true;
            } else {
                z = false;
            }
            Log.d("AdManager", "canShowInterstitialAdRevise - shownNumber '" + interstitialShownRecord.shownCount + "' maxPerDay '" + interstitialAdConfig.getMax_per_day() + "'");
            Log.d("AdManager", "canShowInterstitialAdRevise - " + z + ", diff: " + time + " s, s interval: " + interstitialAdConfig.getMin_interval() + " s");
            return z;
        }
        saveShownState(new InterstitialShownRecord(new Date(), 0));
        return false;
    }

    public static void tryTriggerInterstitial2nd(String str, List list) {
        if (INSTANCE.canShowInterstitial()) {
            // Posting does not change shownState; the time and count only move when saveShownState
            // gets a new record.
            EventBus.getDefault().post(new NmgMessageEvent.Interstitial2ndTriggerd(str, list));
        }
    }

    public final AppPreferences getPreferences() {
        return (AppPreferences) preferences$delegate.getValue();
    }

    public final void saveShownState(InterstitialShownRecord interstitialShownRecord) {
        shownState = interstitialShownRecord;
        AppPreferences appPreferences = (AppPreferences) preferences$delegate.getValue();
        String json = new Gson().toJson(interstitialShownRecord);
        appPreferences.saveString(stateKey, json);
    }
}
