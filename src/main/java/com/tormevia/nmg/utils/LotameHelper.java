/*
 * Sends audience tracking behaviors to the Lotame CrowdControl SDK through one shared instance.
 * checkRegion decides whether tracking starts: it calls a region lookup service when the cached
 * check is missing or at least a week old, and otherwise starts only if the stored preference
 * allows it. Every track method builds one string of parts joined with " : " and passes it to
 * addBehavior, which drops everything until start() has run. flush then sends what the tracker has
 * collected.
 */
package com.tormevia.nmg.utils;

import android.content.Context;
import android.util.Log;

import com.lotame.android.CrowdControl;
import com.lotame.android.CrowdControl$Protocol;
import com.tormevia.nmg.NmgApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.GlobalScope;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.player.UserSession;

public final class LotameHelper {
    public static final LotameHelper instance;
    public static final String bu = "ExampleBrand";
    public final int accountId = 15819;
    public final String appSource = "ExampleBrand_NewsApp";
    public final String clickType = "Click";
    public final Context context;
    public final String defaultType = "int";
    public final String engagementType = "Engagement";
    public final OkHttpClient httpClient;
    public final String logTag = "LotameHelper";
    public final String platform = "Android";
    public final Lazy preferences$delegate;
    public final String reachType = "Reach";
    /**
     * Set by start(); while false, addBehavior and flush do nothing, so behaviors recorded before
     * start are lost rather than kept.
     */
    public boolean started;
    public CrowdControl tracker;

    static {
        NmgApplication nmgApplication = NmgApplication.instance;
        // The shared instance is built when the class loads, using the user session object as both
        // context and preferences source.
        LotameHelper lotameHelper = new LotameHelper(UserSession.getInstance());
        instance = lotameHelper;
    }

    public LotameHelper(NmgApplication nmgApplication) {
        this.preferences$delegate = LazyKt.lazy(() -> nmgApplication.getPreferences());
        this.context = nmgApplication;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect and read each time out after 10 seconds.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        this.httpClient = builder.build();
    }

    /**
     * Prefixes app source and platform, so track(this, {"App Category", "Sports"}) yields
     * "ExampleBrand_NewsApp : Android : App Category : Sports", recorded under type "int"; the
     * limit of -1 means joinToString never truncates.
     */
    public static final void track(LotameHelper lotameHelper, String[] strArr) {
        String str = lotameHelper.defaultType;
        ArrayList parts = CollectionsKt.arrayListOf(new String[]{lotameHelper.appSource, lotameHelper.platform});
        CollectionsKt.addAll(parts, strArr);
        lotameHelper.addBehavior(CollectionsKt.joinToString(parts, " : ", "", "", -1, "...", null), str);
    }

    /**
     * Records one behavior per category, then flushes once for the whole list; an empty list still
     * calls flush.
     */
    public static final void trackBookmarkCategories(LotameHelper lotameHelper, String str, ArrayList arrayList) {
        lotameHelper.getClass();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            track(lotameHelper, new String[]{str, "Article Bookmark", "Article Category", (String) it.next()});
        }
        lotameHelper.flush();
    }

    /**
     * Arguments arrive as text then type but go to the tracker as type then text; the log line
     * runs whenever started is true, even if the tracker is null.
     */
    public final void addBehavior(String str, String str2) {
        if (this.started) {
            CrowdControl crowdControl = this.tracker;
            if (crowdControl != null) {
                crowdControl.b(str2, str);
            }
            Log.d(this.logTag, "Lotame add behavior: [" + str + "]");
        }
    }

    public final AppPreferences getPreferences() {
        return (AppPreferences) this.preferences$delegate.getValue();
    }

    public final void checkRegion() {
        Map map = AppConfig.settings;
        if (!AppConfig.isTrackingDisabled()) {
            Date date = getPreferences().getRegionCheckTimestamp();
            boolean z = true;
            if (date != null) {
                // Hours come from integer division, so 167.9 hours counts as 167 and the cache is
                // still used; at 168 hours (one week) or with no stored timestamp, the lookup
                // request is sent with the callback from initLotameWithRegionDetection, and start
                // is not called here.
                long time = (new Date().getTime() - date.getTime()) / ((long) 3600000);
                Log.d(this.logTag, "Region checked in " + time + " hours ago");
                if (time < 168) {
                    z = false;
                }
            } else {
                Log.d(this.logTag, "Region check cache not found");
            }
            Log.d(this.logTag, "Should request region check API? ".concat(z ? "Yes" : "No"));
            if (z) {
                kotlin.jvm.functions.Function1 lotameHelper$initLotameWithRegionDetection$3 = LotameRegionCheckKt.initLotameWithRegionDetection(this);
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url("https://geo-lookup.example");
                Request request = requestBuilder.build();
                LotameRegionCheckKt.checkUserRegion(this, request, lotameHelper$initLotameWithRegionDetection$3);
                return;
            }
            // Inside the week, the stored lotameEnabled flag alone decides whether tracking
            // starts.
            if (getPreferences().getLotameEnabled()) {
                start();
            }
        }
    }

    public final void flush() {
        // Before start() there is no tracker, so nothing is sent.
        if (this.started) {
            CrowdControl crowdControl = this.tracker;
            if (crowdControl != null && crowdControl.k) {
                // Sends the collected behaviors and clears the pending queue.
                synchronized (crowdControl) {
                    if (!crowdControl.j) {
                        // The flag is read again under the tracker's lock, so the send runs only
                        // if it still holds once the lock is taken.
                        if (crowdControl.k) {
                            HashMap hashMap = crowdControl.c;
                            com.lotame.android.d_2 task = new com.lotame.android.d_2();
                            task.a = hashMap;
                            task.b = 5000;
                            task.execute(new String[]{crowdControl.d()});
                            synchronized (crowdControl.b) {
                                crowdControl.b.clear();
                            }
                            crowdControl.e = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call builds a new tracker, replacing any earlier one; started must be true before the
     * "App Open" behavior is tracked, since addBehavior drops anything while it is false.
     */
    public final void start() {
        Log.d(this.logTag, "Start lotame tracking");
        this.tracker = new CrowdControl(this.context, this.accountId, CrowdControl$Protocol.HTTPS);
        this.started = true;
        track(this, new String[]{"App Open"});
        flush();
    }

    public final void trackCategory(String str) {
        track(this, new String[]{"App Category", str});
        flush();
    }

    /**
     * Unlike trackCategory, this method, the list-based trackTags and trackTitleEntities do not
     * flush, so the caller must call flush for these behaviors to be sent.
     */
    public final void trackCategories(String str, ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            track(this, new String[]{str, "Article Category", (String) it.next()});
        }
    }

    public final void trackTags(String str, ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            track(this, new String[]{str, "Article Tag", (String) it.next()});
        }
    }

    /**
     * A sales-feed row's tap: the post recorded as an engagement, as the feed's own tap does.
     * Argument order is type, ID, title entity, tag.
     */
    public final void trackTags(String str, String str2, String str3, String str4) {
        // Delegates unchanged, so it also records three behaviors and flushes.
        trackPostEngagement(str, str2, str3, str4);
    }

    public final void trackTitleEntities(String str, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            track(this, new String[]{str, "Article Title Entity", (String) it.next()});
        }
    }

    /**
     * Only the map's values are appended, in its iteration order, and its keys never reach the
     * string; Kotlin mapOf with several pairs keeps insertion order, so the post methods send BU,
     * post type, click type, then the specific value.
     */
    public final void trackValues(Map map) {
        ArrayList parts = CollectionsKt.arrayListOf(new String[]{this.appSource, this.platform});
        parts.addAll(map.values());
        addBehavior(CollectionsKt.joinToString(parts, " : ", "", "", -1, "...", null), this.defaultType);
    }

    /**
     * Sends ID, title entity and tag as three separate behaviors with click type "Click", then one
     * flush; trackPost("news", "123", "Title", "tag") first sends "ExampleBrand_NewsApp : Android
     * : ExampleBrand : news : Click : 123".
     */
    public final void trackPost(String str, String str2, String str3, String str4) {
        String str5 = str2;
        String str6 = str3;
        String str7 = bu;
        trackValues(kotlin.collections.MapsKt.mapOf(new Pair(LotameTrackingIdentifier.trackBU, str7), new Pair(LotameTrackingIdentifier.trackPostType, str), new Pair(LotameTrackingIdentifier.trackClick, this.clickType), new Pair(LotameTrackingIdentifier.trackPostID, str5)));
        trackValues(kotlin.collections.MapsKt.mapOf(new Pair(LotameTrackingIdentifier.trackBU, str7), new Pair(LotameTrackingIdentifier.trackPostType, str), new Pair(LotameTrackingIdentifier.trackClick, this.clickType), new Pair(LotameTrackingIdentifier.trackPostTitleEntity, str6)));
        trackValues(kotlin.collections.MapsKt.mapOf(new Pair(LotameTrackingIdentifier.trackBU, str7), new Pair(LotameTrackingIdentifier.trackPostType, str), new Pair(LotameTrackingIdentifier.trackClick, this.clickType), new Pair(LotameTrackingIdentifier.trackPostTag, str4)));
        flush();
    }

    /**
     * Same three-behavior pattern as trackPost, with "Engagement" as the click type and the
     * engagement identifiers as keys.
     */
    public final void trackPostEngagement(String str, String str2, String str3, String str4) {
        String str5 = str2;
        String str6 = str3;
        String str7 = bu;
        trackValues(kotlin.collections.MapsKt.mapOf(new Pair(LotameTrackingIdentifier.trackBU, str7), new Pair(LotameTrackingIdentifier.trackPostType, str), new Pair(LotameTrackingIdentifier.trackClick, this.engagementType), new Pair(LotameTrackingIdentifier.trackPostIDEngagement, str5)));
        trackValues(kotlin.collections.MapsKt.mapOf(new Pair(LotameTrackingIdentifier.trackBU, str7), new Pair(LotameTrackingIdentifier.trackPostType, str), new Pair(LotameTrackingIdentifier.trackClick, this.engagementType), new Pair(LotameTrackingIdentifier.trackPostTitleEntityEngagement, str6)));
        trackValues(kotlin.collections.MapsKt.mapOf(new Pair(LotameTrackingIdentifier.trackBU, str7), new Pair(LotameTrackingIdentifier.trackPostType, str), new Pair(LotameTrackingIdentifier.trackClick, this.engagementType), new Pair(LotameTrackingIdentifier.trackPostTagEngagement, str4)));
        flush();
    }

    /**
     * Same pattern as trackPost, with "Reach" as the click type and the reach identifiers as keys.
     */
    public final void trackPostReach(String str, String str2, String str3, String str4) {
        String str5 = str2;
        String str6 = str3;
        String str7 = bu;
        trackValues(kotlin.collections.MapsKt.mapOf(new Pair(LotameTrackingIdentifier.trackBU, str7), new Pair(LotameTrackingIdentifier.trackPostType, str), new Pair(LotameTrackingIdentifier.trackClick, this.reachType), new Pair(LotameTrackingIdentifier.trackPostIDReach, str5)));
        trackValues(kotlin.collections.MapsKt.mapOf(new Pair(LotameTrackingIdentifier.trackBU, str7), new Pair(LotameTrackingIdentifier.trackPostType, str), new Pair(LotameTrackingIdentifier.trackClick, this.reachType), new Pair(LotameTrackingIdentifier.trackPostTitleEntityReach, str6)));
        trackValues(kotlin.collections.MapsKt.mapOf(new Pair(LotameTrackingIdentifier.trackBU, str7), new Pair(LotameTrackingIdentifier.trackPostType, str), new Pair(LotameTrackingIdentifier.trackClick, this.reachType), new Pair(LotameTrackingIdentifier.trackPostTagReach, str4)));
        flush();
    }
}
