/*
 * Tracks the app's activity lifecycle on behalf of one NmgApplication. It keeps that object's
 * activity list, counts started activities in retryCount and uses the count to tell when the app
 * goes to the background and comes back. On each return it launches a coroutine, may start a
 * version check, and shows an ad unless the started activity is the splash screen. When the last
 * started activity stops, it sends a "drop_off" analytics event describing the page that was left.
 * All state lives on the shared NmgApplication, so the start and stop callbacks must stay paired
 * for the count to mean anything.
 */
package com.tormevia.nmg;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.sessions.e0_2;
import com.tormevia.nmg.activity.MainActivity;
import com.tormevia.nmg.activity.SplashActivity;
import com.tormevia.nmg.activity.newsdetail.NewsDetailActivity;
import com.tormevia.nmg.activity.newsdetail.NewsDetailActivity2;
import com.tormevia.nmg.fragment.HomePage2;
import com.tormevia.nmg.model.NewsDetail;
import com.tormevia.nmg.utils.AnalyticsTracker2;
import com.tormevia.nmg.utils.AppConfig;
import com.tormevia.nmg.utils.ConfigProvider;
import com.tormevia.nmg.viewmodel.NewsDetailViewModel2$ViewModel;

import com.tormevia.nmg.utils.DefaultDispatcherProvider;
import app.binding.ActivityDetailBinding;
import bundles.Messages;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.collections.u_2;
import kotlin.reflect.w_2;
import kotlin.text.s;

/**
 * Holds no state of its own; every callback reads and writes fields of the NmgApplication passed
 * to the constructor.
 */
public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final NmgApplication app;

    public AppLifecycleCallbacks(NmgApplication nmgApplication) {
        this.app = nmgApplication;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Every created activity is added here and removed again in onActivityDestroyed, so the
        // list holds the activities still alive.
        this.app.activityStack.add(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        NmgApplication nmgApplication = this.app;
        nmgApplication.activityStack.remove(activity);
        // A count of zero means no activity is started, so destroying an activity while the app is
        // in the background cancels the countdown timer.
        if (nmgApplication.retryCount == 0) {
            CountDownTimer countDownTimer = nmgApplication.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
        // Only activities that implement ConfigProvider report a "back_click" event, labelled with
        // their own display name.
        if (activity instanceof ConfigProvider) {
            String displayName = ((ConfigProvider) activity).getDisplayName();
            AnalyticsTracker2 tracker = e0_2.g();
            tracker.trackEvent(null, "back_click", displayName);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        NmgApplication nmgApplication = this.app;

        // Runs only when exactly one activity is started, for example right after the 0 to 1 step
        // in onActivityStarted on a return from the background.
        if (nmgApplication.retryCount == 1) {
            // Restart the timer from the beginning.
            CountDownTimer countDownTimer = nmgApplication.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            CountDownTimer countDownTimer2 = nmgApplication.countDownTimer;
            if (countDownTimer2 != null) {
                countDownTimer2.start();
            }
        }
        // Set here as well as in onActivityStarted, and cleared in onActivityStopped once the
        // count reaches zero.
        nmgApplication.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        NmgApplication nmgApplication = this.app;
        nmgApplication.currentActivity = activity;
        // Pairs with the decrement in onActivityStopped. Going from A to B, B starts (count 2)
        // before A stops (count 1), so in-app navigation never drops the count to zero and never
        // sets the background flag.
        nmgApplication.retryCount++;

        String str = nmgApplication.TAG;
        StringBuilder sb = new StringBuilder("appOpenAd - onActivityStarted isRunInBackground=");
        sb.append(nmgApplication.isRunInBackground);
        sb.append(" currentActivity=");
        sb.append(activity);
        Log.d(str, sb.toString());
        // isRunInBackground is set only when the count hit zero, so this branch runs once per
        // return to the foreground and not on ordinary navigation.
        if (nmgApplication.isRunInBackground) {
            nmgApplication.hasCheckOpenAppAd = true;
            nmgApplication.isRunInBackground = false;

            w_2.f(new NmgApplication$onCreate$9$onActivityStarted$1(nmgApplication, null));
            // Check for a new version at most every ten minutes.
            if (nmgApplication.lastVersionCheckMillis <= 0 || System.currentTimeMillis() - nmgApplication.lastVersionCheckMillis > TimeUnit.MINUTES.toMillis(10)) {
                // For example, with the last check 11 minutes ago the difference is 660000 ms,
                // which exceeds 600000 ms, so a check is launched in the application's scope; a
                // stored value of zero or less always triggers one.
                w_2.z(nmgApplication.scope, null, null, new NmgApplication$checkVersionUpdate$1(nmgApplication, null), 3);
            }
            Map map = AppConfig.configMap;
        }
        Log.d(nmgApplication.TAG, "appOpenAd - onActivityStarted hasCheckOpenAppAd=" + nmgApplication.hasCheckOpenAppAd);

        if (nmgApplication.hasCheckOpenAppAd) {
            Log.d(nmgApplication.TAG, "appOpenAd - onActivityStarted activity=" + activity);
            // The flag is cleared below even when the splash screen is the activity started, so
            // that pending ad is dropped rather than deferred.
            if (!(activity instanceof SplashActivity)) {
                DefaultDispatcherProvider.getInstance().showAd(activity);
            }

            // Reset so that later starts while the app is in the foreground show no further ad.
            nmgApplication.hasCheckOpenAppAd = false;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        String str;
        Intrinsics.checkNotNullParameter(activity, "activity");
        NmgApplication nmgApplication = this.app;
        nmgApplication.retryCount--;
        // Reaching zero means nothing is visible: the background flag is set so the next start
        // counts as a return, and any pending ad check is cancelled.
        if (nmgApplication.retryCount == 0) {
            nmgApplication.isRunInBackground = true;
            nmgApplication.hasCheckOpenAppAd = false;
            Activity activity2 = nmgApplication.currentActivity;
            if (activity2 != null) {
                // Report the page the user left the app from.
                NewsDetail newsDetail = null;
                AnalyticsTracker2 tracker = e0_2.g();
                String localClassName = activity2.getLocalClassName();
                Intrinsics.checkNotNullExpressionValue(localClassName, "getLocalClassName(...)");
                String[] strArr = {"."};
                str = null;
                // The page name comes from the activity's local class name; for a MainActivity
                // that shows a fragment it is replaced with a value taken from the fragment's
                // simple class name.
                String page = (String) u_2.Z0(s.H0(localClassName, strArr, 0, 6));
                if (activity2 instanceof MainActivity) {
                    Fragment currentFragment = ((MainActivity) activity2).getCurrentFragment();
                    if (currentFragment != null) {
                        String[] strArr2 = {"."};

                        page = (String) u_2.Z0(s.H0(currentFragment.getClass().getSimpleName(), strArr2, 0, 6));
                        // Only a HomePage2 fragment supplies a category; otherwise str stays null
                        // and the bundle gets no category_name.
                        if (currentFragment instanceof HomePage2) {
                            str = ((HomePage2) currentFragment).getCategoryName();
                        }
                    }
                } else {
                    // On the two detail screens the article being shown is looked up so its id and
                    // title can go into the event. NewsDetailActivity indexes its details list by
                    // the pager position, and NewsDetailActivity2 reads its view model's live
                    // data.
                    if (activity2 instanceof NewsDetailActivity) {
                        NewsDetailActivity newsDetailActivity = (NewsDetailActivity) activity2;
                        List list2 = newsDetailActivity.details;
                        ActivityDetailBinding detailBinding = newsDetailActivity.binding;
                        // An unassigned binding throws here and aborts the rest of this callback,
                        // including the drop_off event.
                        if (detailBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        newsDetail = (NewsDetail) u_2.T0(((ViewPager2) detailBinding.viewPager).getCurrentItem(), list2);
                    } else if (activity2 instanceof NewsDetailActivity2) {
                        NewsDetailActivity2 newsDetailActivity2 = (NewsDetailActivity2) activity2;
                        newsDetail = (NewsDetail) ((NewsDetailViewModel2$ViewModel) newsDetailActivity2.getViewModel()).detailLiveData.d();
                    }
                }
                Bundle bundle = Messages.bundleOf("page", page);
                if (str != null) {
                    bundle.putString("category_name", str);
                }

                if (newsDetail != null) {
                    Number id2 = newsDetail.getId();
                    if (id2 != null) {
                        // The id passes through intValue, so any fractional part is dropped; for
                        // example, 12.0 becomes "12".
                        bundle.putString("id", String.valueOf(id2.intValue()));
                    }

                    String title = newsDetail.getTitle();
                    if (title != null) {
                        bundle.putString("title", title);
                    }
                }
                tracker.logEvent(bundle, "drop_off");
            }
            // Cleared after reporting; the next onActivityStarted or onActivityResumed sets it
            // again.
            nmgApplication.currentActivity = null;
            Map map = AppConfig.configMap;
        }
    }
}
