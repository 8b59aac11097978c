package com.tormevia.nmg.activity;

import android.app.Activity;
import android.util.Log;

import app.player.UserSession;

import com.google.android.gms.ads.interstitial.InterstitialAd;
//-import com.tormevia.nmg.activity.dialog.OnBoardingDialogFragment;
import com.tormevia.nmg.utils.AdManager;
import com.tormevia.nmg.utils.DateUtils;
import com.tormevia.nmg.utils.InterstitialShownRecord;

import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects emitted values by kind: 0 shows the emitted InterstitialAd and updates the daily show
 * record; any other kind opens the onboarding dialog.
 */
public final class InterstitialAdCollector implements FlowCollector {

    public final int kind;
    public final MainActivity activity;

    public InterstitialAdCollector(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object emit(Object it, Continuation d) {
        switch (this.kind) {
            case 0:
                InterstitialAd ad = (InterstitialAd) it;
                Activity activity = UserSession.getInstance().currentActivity;
                if (activity != null) {
                    ad.show(activity);
                }

                AdManager adManager = AdManager.INSTANCE;
                // Without an ad config nothing is recorded, and the stored count stays as it was.
                if (adManager.config == null) {
                    return Unit.INSTANCE;
                }
                Date now = new Date();
                InterstitialShownRecord shownState = adManager.shownState;
                // For example, if the last record is from today with count 2, the new count is 3.
                // A record from an earlier day, or no record, starts again at 1.
                int shownCount = 1;
                // Count continues only while the last shown interstitial was on the same day
                if (shownState != null) {
                    if (DateUtils.isSameDay(now, shownState.shownAt)) {
                        InterstitialShownRecord prevState = adManager.shownState;
                        shownCount = 1 + prevState.shownCount;
                    }
                }
                // The new record holds the current time, so the next emission can check the day
                // against it.
                InterstitialShownRecord newState = new InterstitialShownRecord(now, shownCount);
                adManager.saveShownState(newState);

                Log.d("AdManager", "Interstitial shown - timestamp: " + now + ", shownNumber: " + shownCount);
                return Unit.INSTANCE;
            default:
//-                new OnBoardingDialogFragment().show(this.activity.getSupportFragmentManager(), "OnBoardingDialogFragment");
                return Unit.INSTANCE;
        }
    }
}
