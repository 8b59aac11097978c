/*
 * Runs delayed work on one of two activities, and most of that work is the splash hand-off. The
 * splash path stores the installed version name in preferences and works out a deep link from the
 * launching intent. It then either opens that link through MainActivity's companion or starts
 * MainActivity plainly, and then finishes the splash screen. The link comes from the intent data,
 * or from a "landing_url" string extra when the intent carries a notification id. An app-scheme
 * link with no host, an "open" host with no path, or a string that fails to parse is dropped, so
 * the plain main screen opens instead.
 */
package com.tormevia.nmg.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.tormevia.nmg.utils.AppConfig;
import com.tormevia.nmg.utils.AppPreferences;

import hk.orientalsunday.mobileapp.R;

import java.net.URI;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.reflect.KProperty;

/**
 * One runnable serves two posts, picked by kind: 0 hides the video detail's collect tip, any other value
 * runs the splash hand-off. The target must be the activity type that kind expects, or the cast
 * throws ClassCastException.
 */
public final class ActivityLaunchRunnable implements Runnable {
    public final int kind;
    public final AppCompatActivity target;

    public ActivityLaunchRunnable(final AppCompatActivity target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The video detail's collect tip, hidden 2 seconds after a bookmark shows it (the
                // bookmark step's delayed post).
                ((VideosDetailActivity) this.target).binding.collectTip.setVisibility(View.GONE);
                break;
            }
            default: {
                SplashActivity activity = (SplashActivity) this.target;
                int defaultValue = SplashActivity.DEFAULT_VALUE;
                ActivityHelpers.logMessage("skip");
                String versionName;
                // If the package lookup fails, versionName becomes null, and that null is then
                // compared with "last_version" and may be saved as it.
                try {
                    versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    versionName = null;
                }
                // The current version name is stored when nothing is stored yet and whenever the
                // stored value differs from it. An equal value leaves preferences untouched.
                String lastVersion = activity.getPreferences().getPreferenceString("last_version");
                if (lastVersion == null) {
                    AppPreferences preferences = activity.getPreferences();
                    preferences.saveString("last_version", versionName);
                } else if (!Objects.equals(lastVersion, versionName)) {
                    AppPreferences preferences = activity.getPreferences();
                    preferences.saveString("last_version", versionName);
                }
                Map configValues = AppConfig.values;
                Intent intent = activity.getIntent();
                if (intent != null) {
                    String dataString = intent.getDataString();
                    // Only launches that carry "EXTRA_NOTIFICATION_ID" look at the extras, and a
                    // String "landing_url" found there overrides the intent's data string.
                    if (intent.getStringExtra("EXTRA_NOTIFICATION_ID") != null) {
                        ActivityHelpers.logMessage("skip dropped due to " + intent.getStringExtra("EXTRA_NOTIFICATION_ID"));
                        // Notification launches carry their target link in the "landing_url" extra.
                        if (intent.getExtras() != null) {
                            BaseBundle extras = intent.getExtras();
                            // Every key is scanned, but only a key equal to "landing_url" whose
                            // value is a String is taken. If none matches, dataString keeps the
                            // intent data.
                            for (String key : extras.keySet()) {
                                BaseBundle keyExtras = intent.getExtras();
                                if (keyExtras.get(key) instanceof String && Objects.equals(key, "landing_url")) {
                                    BaseBundle valueExtras = intent.getExtras();
                                    dataString = valueExtras.getString(key);
                                }
                            }
                        }
                    }
                    String message = "dataString intent.data " + intent.getData();
                    String tag = activity.getLogTag();
                    Log.d(tag, message);
                    Log.d(tag, "dataString " + dataString);
                    // A null or empty string skips validation and falls through to the plain
                    // main-screen launch.
                    if (dataString != null && dataString.length() != 0) {
                        try {
                            URI uri = new URI(dataString);
                            if (uri.getScheme() != null) {
                                String scheme = uri.getScheme();
                                Locale locale = Locale.ROOT;
                                // The scheme is lowered with Locale.ROOT, so a link whose scheme
                                // differs from a lower-case app_scheme string only in case still
                                // matches, whatever the device locale. Links in other schemes,
                                // such as https, pass through unchecked.
                                String lowerScheme = scheme.toLowerCase(locale);
                                if (Objects.equals(lowerScheme, activity.getResources().getString(R.string.app_scheme))) {
                                    String host = uri.getHost();
                                    if (host != null && host.length() != 0) {
                                        String lowerHost = uri.getHost().toLowerCase(locale);
                                        // An app-scheme "open" link without a path carries no target page.
                                        if (Objects.equals(lowerHost, "open")) {
                                            String path = uri.getPath();
                                            if (path == null || path.length() == 0) {
                                                dataString = null;
                                            }
                                        }
                                    } else {
                                        // An app-scheme link without a host names no destination,
                                        // so it is dropped.
                                        dataString = null;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A malformed string makes new URI throw. The error text goes to
                            // Crashlytics and the link is dropped instead of opened.
                            FirebaseCrashlytics.getInstance().log(e.toString());
                            dataString = null;
                        }
                    }
                    Log.d("SplashActivity", "newPage.dataString: " + dataString);
                    if (dataString != null && dataString.length() != 0) {
                        Log.d(tag, "appOpenAd - deepLink-dataString=".concat(dataString));
                        // The deep link goes to MainActivity's companion with the splash activity
                        // as context, and the dynamic-link first-open flag is cleared afterwards
                        // if it was set.
                        MainActivity.Companion.openDeepLink(activity, dataString);
                        AppPreferences preferences = activity.getPreferences();
                        if (preferences.getDynamicLinkFirstOpen()) {
                            AppPreferences resetPreferences = activity.getPreferences();
                            resetPreferences.setDynamicLinkFirstOpen(false);
                        }
                    } else {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                    }
                } else {
                    // With no intent there is nothing to route, so the main screen opens directly.
                    activity.startActivity(new Intent(activity, MainActivity.class));
                }
                ActivityHelpers.logMessage("finishCurrentActivity");
                // Every path through this branch finishes the splash activity, after whichever
                // launch it made.
                activity.finish();
                break;
            }
        }
    }
}
