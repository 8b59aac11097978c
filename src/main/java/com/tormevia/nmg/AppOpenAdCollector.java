/*
 * Collects app-open ad flows, with type choosing the behaviour. For type 0 each value is an
 * AppOpenAd, and a runnable carrying the ad and the current activity is posted to that activity's
 * UI thread. For any other type the value is taken as Unit and handed to the auto-close handling.
 * Both paths read the application's currentActivity or activityStack at the moment of emission.
 */
package com.tormevia.nmg;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import runnables.ActivityRunnable;

public final class AppOpenAdCollector implements FlowCollector {
    public final int type;
    public final NmgApplication application;

    public AppOpenAdCollector(NmgApplication nmgApplication, int type) {
        this.type = type;
        this.application = nmgApplication;
    }

    /**
     * Reached only from emit when type is not 0, so the first branch runs for types 2 and above
     * and the second branch runs for type 1.
     */
    public final Object handleAutoClose(Unit unit) {
        if (this.type != 1) {
            NmgApplication nmgApplication = this.application;
            Log.d(nmgApplication.TAG, "appOpenAd - main - autoCloseAdActivityAfterNSecond");
            ArrayList arrayList = nmgApplication.activityStack;
            // Finish every ad activity still on the stack, newest first
            for (int size = arrayList.size() - 1; -1 < size; size--) {
                if (arrayList.get(size) instanceof AdActivity) {
                    ((AdActivity) arrayList.get(size)).finish();
                }
            }
        } else {
            Log.d("OpenAdHandler", "appOpenAd - outputs - trackOpenAdAutoCloseOvertime");
            Activity activity = this.application.currentActivity;
            if (activity != null) {
                // Posted to the UI thread of the current activity; when no activity is current,
                // nothing happens.
                activity.runOnUiThread(new ActivityRunnable(activity, 1));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        if (this.type == 0) {
            // For type 0, any value that is not an AppOpenAd throws ClassCastException.
            AppOpenAd appOpenAd = (AppOpenAd) obj;
            Log.d("OpenAdHandler", "appOpenAd - showAppOpenAd=" + appOpenAd);
            Activity activity = this.application.currentActivity;
            if (activity != null) {
                activity.runOnUiThread(new com.google.firebase.concurrent.a(11, appOpenAd, activity));
            }
            return Unit.INSTANCE;
        }
        handleAutoClose((Unit) obj);
        return Unit.INSTANCE;
    }
}
