/*
 * Sends the app's analytics events to Firebase Analytics and to the logger from UserSession, with
 * a debug log of each. Most track methods build a Bundle and pass it to trackEvent, directly or
 * through trackPageEvent. trackEvent filters some page views, adds previous_url, previous_event,
 * device_token and user_id, cuts long strings, then calls logEvent, which merges the common
 * parameters before sending. previousUrl and previousEvent carry state from one trackEvent call to
 * the next; events sent on other paths, such as trackCampaign or the screen_view in trackPageView,
 * leave that chain untouched.
 */
package com.tormevia.nmg.utils;

import android.os.Bundle;
import android.util.Log;

import androidx.core.os.BundleKt;
import app.player.UserSession;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tormevia.nmg.NmgApplication;
import com.tormevia.nmg.model.Bubble;
import com.tormevia.nmg.model.UserInfo;
import com.tormevia.nmg.net.RetrofitClient;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class AnalyticsTracker2 implements MarkerTwo {
    public final FirebaseAnalytics firebaseAnalytics;
    public final String tag;
    /**
     * Resolved on the first getValue, so building the tracker does not touch UserSession; Kotlin's
     * lazy then returns the same AppPreferences each time.
     */
    public final Lazy preferences$delegate;
    /**
     * Its bundle is lazy too; logEvent copies it into every event it sends.
     */
    public final CommonParams commonParams;
    /**
     * Written after each event that trackEvent sends, and attached as previous_url and
     * previous_event to the next one; both are null before the first.
     */
    public String previousUrl;
    public String previousEvent;
    /**
     * Stored by trackCampaign even when invalid; nothing in this class reads it back.
     */
    public UtmCampaign campaign;
    /**
     * In-memory pseudo user id; when set, trackEvent prefers it over the one saved in preferences.
     */
    public String userId;
    public static AnalyticsTracker2 instance;

    public AnalyticsTracker2(FirebaseAnalytics firebaseAnalytics) {
        super();
        this.firebaseAnalytics = firebaseAnalytics;
        this.tag = "TrackingManager";
        this.preferences$delegate = LazyKt.lazy(() -> UserSession.getInstance().getPreferences());
        this.commonParams = new CommonParams();
    }

    /**
     * Common parameters are merged last, so a caller key with the same name is overwritten, and
     * they are not cut to 100 characters. The changed bundle goes to Firebase and then to the
     * UserSession logger; nothing is filtered here.
     */
    public final void logEvent(Bundle bundle, String s) {
        bundle.putAll((Bundle) this.commonParams.bundle.getValue());
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        firebaseAnalytics.logEvent(s, bundle);
        NmgApplication application = NmgApplication.instance;
        UserSession.getInstance().getFacebookLogger().logEvent(s, bundle);
        StringBuilder stringBuilder = new StringBuilder("Event: ");
        String string = stringBuilder.append(s).append(", Bundle: ").append(bundle).toString();
        Log.d(this.tag, string);
    }

    public final void setUserId(String string) {
        this.userId = string;
        // Saved in preferences as well as in the field; trackEvent falls back to the saved value
        // when userId is null.
        AppPreferences appPreferences = (AppPreferences) this.preferences$delegate.getValue();
        appPreferences.setPsuesoUserId(string);
        // The id also becomes Firebase's user id; setUser later replaces it there with the
        // UserInfo id but leaves this.userId alone.
        this.setFirebaseUserId(string);
    }

    public final void trackSwipe(String string, boolean z) {
        Bundle bundle = new Bundle();
        String string2 = z ? "left" : "right";
        bundle.putString("direction", string2);
        this.trackEvent(bundle, "article_listing_horizontal_swipe", string);
    }

    public final void trackArticleItemClick(int n, ConfigProvider configProvider, String string, String string2) {
        Bundle bundle = new Bundle();
        String string3 = String.valueOf(n);
        bundle.putString("index", string3);
        bundle.putString("title", string);
        bundle.putString("mode", string2);
        this.trackPageEvent("article_listing_item_click", bundle, configProvider);
    }

    public final void trackCampaign(UtmCampaign utmCampaign) {
        // The campaign is kept even when isValid is false; only a valid one produces an event.
        this.campaign = utmCampaign;
        Bundle bundle;
        // isValid needs one non-empty field, but each field is then added if merely non-null, so
        // an empty string can still appear. DIRECT_OPEN, for example, yields medium=mobile and
        // source=app_direct_open with no campaign key.
        if (utmCampaign.isValid()) {
            bundle = new Bundle();
            String campaignName = utmCampaign.campaign;
            if (campaignName != null) {
                bundle.putString("campaign", campaignName);
            }
            String medium = utmCampaign.medium;
            if (medium != null) {
                bundle.putString("medium", medium);
            }
            String source = utmCampaign.source;
            if (source != null) {
                bundle.putString("source", source);
            }
        } else {
            bundle = null;
        }
        if (bundle != null) {
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            // Sent straight to Firebase: no common parameters, no previous_* or user_id fields, no
            // truncation, and the UserSession logger does not receive it.
            firebaseAnalytics.logEvent("campaign_details", bundle);
            StringBuilder stringBuilder = new StringBuilder("Firebase event: ");
            String string = stringBuilder.append("campaign_details").append(", Bundle: ").append(bundle).toString();
            Log.d(this.tag, string);
        }
    }

    public final void trackComment(String string, String string2, String string3) {
        Bundle bundle = new Bundle();
        bundle.putString("id", string);
        bundle.putString("title", string2);
        this.trackEvent(bundle, "comment", string3);
    }

    public final void trackEvent(Bundle bundle, String string, String string2) {
        // A page_view whose bundle has no non-empty page is dropped before anything is added, even
        // when string2 is given; a null bundle therefore drops every page_view.
        if (Objects.equals(string, "page_view")) {
            String page = bundle != null ? bundle.getString("page") : null;
            if (page == null || page.length() == 0) {
                return;
            }
        }
        if (Objects.equals(string, "page_view") && Objects.equals(bundle != null ? bundle.getString("page_type") : null, "article")) {
            // Article page views without lazy_scroll go to Analytics instead of being tracked.
            String lazyScroll = bundle.getString("lazy_scroll");
            if (lazyScroll == null || lazyScroll.length() == 0) {
                bundle.putString("event", string);
                // Only the Crashlytics log receives this bundle, now with an event key; no
                // analytics event is logged, and previousUrl and previousEvent keep their values.
                FirebaseCrashlytics.getInstance().log(bundle.toString());
                return;
            }
        }
        if (bundle == null) {
            bundle = new Bundle();
        }
        Bundle bundle3 = bundle;
        // These describe the event sent before this one, because the fields are updated only after
        // logEvent below.
        bundle3.putString("previous_url", this.previousUrl);
        bundle3.putString("previous_event", this.previousEvent);
        bundle3.putString("device_token", RetrofitClient.clientId);
        NmgApplication application = NmgApplication.instance;
        String string7 = UserSession.getInstance().currentUserId();
        // An empty id or 0 means no logged-in user. If neither userId nor a saved pseudo id
        // exists, the empty or 0 value is kept. For example, id 0, userId null and saved id abc
        // give user_id abc.
        if (string7.length() == 0 || Objects.equals(string7, "0")) {
            // Fall back to the stored pseudo user id when no real user is logged in.
            Lazy preferences = this.preferences$delegate;
            String storedUserId = this.userId;
            if (storedUserId == null) {
                AppPreferences appPreferences = (AppPreferences) preferences.getValue();
                storedUserId = appPreferences.getPsuesoUserId();
            }
            if (storedUserId != null) {
                string7 = this.userId;
                if (string7 == null) {
                    AppPreferences appPreferences = (AppPreferences) preferences.getValue();
                    string7 = appPreferences.getPsuesoUserId();
                }
                if (string7 == null) {
                    string7 = "";
                }
            }
        }
        bundle3.putString("user_id", string7);
        // A page of 130 characters is cut to its first 100. With string2 null, any page already in
        // the bundle stays and is cut by the loop below.
        if (string2 != null) {
            if (string2.length() > 100) {
                bundle3.putString("page", StringsKt.take(string2, 100));
            } else {
                bundle3.putString("page", string2);
            }
        }
        // Every string value longer than 100 characters, including the added user_id and
        // device_token, is cut to its first 100. getString returns null for non-string
        // values, so those are left as they are.
        Set<String> keys = bundle3.keySet();
        for (String string8 : keys) {
            String string9 = bundle3.getString(string8);
            if (string9 != null && string9.length() > 100) {
                bundle3.putString(string8, StringsKt.take(string9, 100));
            }
        }
        this.logEvent(bundle3, string);
        this.previousEvent = string;
        // For a page_view without string2, the bundle's truncated page becomes previousUrl;
        // otherwise string2 is stored untruncated, even when it is null.
        if (string2 == null && Objects.equals(string, "page_view")) {
            this.previousUrl = bundle3.getString("page");
        } else {
            this.previousUrl = string2;
        }
    }

    public final void trackPageEvent(String string, Bundle bundle, ConfigProvider configProvider) {
        this.trackEvent(bundle, string, configProvider.getDisplayName());
    }

    public final void trackFooterAd(int n, int n2) {
        Bundle bundle = new Bundle();
        String string = n + "x" + n2;
        bundle.putString("ad_dimension", string);
        ViewUtils2.trackEventDefault(4, bundle, this, "footer_ad", null);
    }

    public final void trackHotTopicBubbleClick(int n, String string, String string2) {
        Bundle bundle = new Bundle();
        String string3 = String.valueOf(n);
        bundle.putString("index", string3);
        bundle.putString("tag_name", string);
        this.trackEvent(bundle, "hot_topic_bubble_click", string2);
    }

    public final void trackBubbleImpressions(ArrayList list) {
        // The raw list is read as Bubble elements, so any other element type throws
        // ClassCastException; an empty list sends nothing.
        Iterator<Bubble> iterator = ((ArrayList<Bubble>) list).iterator();
        while (iterator.hasNext()) {
            Bubble bubble = iterator.next();
            Bundle bundle = BundleKt.bundleOf(TuplesKt.to("item_type", "bubble_item"));
            String string2 = bubble.getName();
            bundle.putString("item_name", string2);
            String string3 = String.valueOf(bubble.getId());
            bundle.putString("item_id", string3);
            ViewUtils2.trackEventDefault(4, bundle, this, "impression", null);
        }
    }

    public final void trackNotificationToggle(boolean z, ConfigProvider configProvider) {
        Bundle bundle = new Bundle();
        String string = z ? "on" : "off";
        bundle.putString("notification_status", string);
        this.trackPageEvent("notification_toggle", bundle, configProvider);
    }

    public final void trackPageView(Bundle bundle, String string, String string2) {
        // A null bundle is replaced; a given bundle is changed in place, with its page and
        // page_type overwritten.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("page", string);
        bundle.putString("page_type", string2);
        ViewUtils2.trackEventDefault(4, bundle, this, "page_view", null);
        // screen_view goes to Firebase directly with screen_name only, so it gets none of the
        // common or previous_* parameters.
        Bundle bundle2 = new Bundle();
        bundle2.putString("screen_name", string);
        bundle2.putString("screen_class", null);
        this.firebaseAnalytics.logEvent("screen_view", bundle2);
    }

    public final void trackScreen(ConfigProvider configProvider) {
        ViewUtils2.trackPageViewDefault(this, configProvider.getDisplayName(), configProvider.getId2());
    }

    public final void trackAccountDeletePopup(boolean z, ConfigProvider accountDeletionVerifyActivity) {
        Bundle bundle = new Bundle();
        String string = z ? "successful" : "falied";
        bundle.putString("popup_status", string);
        this.trackPageEvent("account_delete_popup_impression", bundle, accountDeletionVerifyActivity);
    }

    public final void trackShare(String string, String string2, String string3) {
        Bundle bundle = new Bundle();
        // concat throws on a null string, so the destination must be given; for example, feed
        // becomes to_feed.
        bundle.putString("to_page", "to_".concat(string));
        bundle.putString("share_selected_app", string3);
        this.trackEvent(bundle, "share", string2);
    }

    public final void trackSuggestedArticle(int n, String string, String string2, String string3) {
        Bundle bundle = new Bundle();
        bundle.putString("id", string);
        bundle.putString("title", string2);
        String string4 = String.valueOf(n);
        bundle.putString("index", string4);
        this.trackEvent(bundle, "suggested_article", string3);
    }

    /**
     * A Facebook sales-feed post (fblink, fbphoto, ...) seen in a list or opened: its type, post
     * id, title and tags.
     */
    public final void trackPostEngagement(String type, String postId, String title, String tags) {
        Bundle bundle = new Bundle();
        bundle.putString("item_type", type);
        bundle.putString("item_id", postId);
        bundle.putString("title", title);
        bundle.putString("tags", tags);
        // Sent with no page, and afterwards previousUrl becomes null.
        this.trackEvent(bundle, "sales_feed_impression", null);
    }

    public final void trackThemeClick(int n, String string, String string2) {
        Bundle bundle = new Bundle();
        bundle.putString("item_type", "theme_item");
        bundle.putString("item_name", string);
        String string3 = String.valueOf(n);
        bundle.putString("item_id", string3);
        this.trackEvent(bundle, "click", string2);
    }

    public final void setUser(UserInfo userInfo) {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        // A null UserInfo clears both the Firebase user id and the nmgone_id property; neither
        // branch changes this.userId.
        if (userInfo != null) {
            this.setFirebaseUserId(userInfo.getUser_id());
            String string = userInfo.getNmg_id();
            firebaseAnalytics.setUserProperty("nmgone_id", string);
        } else {
            this.setFirebaseUserId(null);
            firebaseAnalytics.setUserProperty("nmgone_id", null);
        }
    }

    public final void setFirebaseUserId(String string) {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        firebaseAnalytics.setUserId(string);
    }

    /** The app's tracker (the instance NmgApplication sets). */
    public static AnalyticsTracker2 getInstance() {
        return instance;
    }

    /** logEvent with the event's name first. */
    public final void logEvent(String s, Bundle bundle) {
        logEvent(bundle, s);
    }

    /** trackPageEvent with the event's name first. */
    public final void logEvent(String event, Bundle bundle, ConfigProvider configProvider) {
        trackPageEvent(event, bundle, configProvider);
    }

    /** trackPageEvent under the name the interest picker calls it by. */
    public final void trackEvent(String event, Bundle bundle, ConfigProvider configProvider) {
        trackPageEvent(event, bundle, configProvider);
    }

    /** An event of a screen that names itself (the map search): trackEvent under the name its callers use. */
    public final void logEvent(Bundle bundle, String event, String page) {
        // Unlike logEvent(Bundle, String), this overload goes through trackEvent, so it gets the
        // page_view filters, previous_* fields, user_id and truncation.
        trackEvent(bundle, event, page);
    }

    /** A screen shown (a page view of it) or left (nothing is sent). */
    public final void logScreen(String page, boolean shown) {
        // The page goes into the bundle, so the page_view passes trackEvent's first check, and
        // also in as string2, which makes it the next previousUrl. A null or empty page is dropped
        // by that check.
        if (shown) {
            Bundle bundle = new Bundle();
            bundle.putString("page", page);
            trackEvent(bundle, "page_view", page);
        }
    }
}
