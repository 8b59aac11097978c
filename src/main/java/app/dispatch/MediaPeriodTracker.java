/*
 * Tracks media periods, namely a pending list plus the playing, loading and last periods, and
 * keeps an immutable map from each period to a timeline. findMatchingPeriod checks the listed
 * periods against the player's current state through isMatchingPeriod. rebuildPeriodMap reads the
 * period fields and replaces periodTimelines, so those fields should be set before it runs.
 */
package app.dispatch;

import app.common.NewsItemListener;
import app.media.AdLoadListener;

import com.google.common.base.z_2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.w2_2;

import tv.melsadex.android.exoplayer2.c1_2;
import tv.melsadex.android.exoplayer2.r1_2;
import tv.melsadex.android.exoplayer2.t1_2;

public final class MediaPeriodTracker {
    public final r1_2 holder;
    /**
     * Starts empty. When it is non-empty, it replaces the three single-period fields as the source
     * for rebuildPeriodMap.
     */
    public ImmutableList pendingPeriods;
    /**
     * Read by putPeriodTimeline as a fallback, and replaced as a whole by rebuildPeriodMap.
     */
    public ImmutableMap periodTimelines;
    public AdLoadListener playingPeriod;
    public AdLoadListener loadingPeriod;
    public AdLoadListener lastPeriod;

    public MediaPeriodTracker(r1_2 holder) {
        this.holder = holder;
        this.pendingPeriods = ImmutableList.of();
        this.periodTimelines = ImmutableMap.of();
    }

    /**
     * Returns the first period, in list order, that matches. currentPeriodUid stays null when
     * timeline.p() is true, and currentAdGroupIndex stays -1 when either player.c() or
     * timeline.p() is true.
     */
    public static AdLoadListener findMatchingPeriod(c1_2 player, ImmutableList periods, AdLoadListener fallbackPeriod, r1_2 windowHolder) {
        t1_2 timeline = player.k();
        int currentWindowIndex = player.f();

        Object currentPeriodUid = null;
        if (!timeline.p()) currentPeriodUid = timeline.m(currentWindowIndex);
        
        int currentAdGroupIndex = -1;
        if (!player.c() && !timeline.p()) {
            // The position is converted with NewsItemListener.toMicros and reduced by
            // windowHolder.d() before lookup. The result is compared against nextAdGroupIndex of
            // content periods.
            currentAdGroupIndex = timeline.f(currentWindowIndex, windowHolder).b(NewsItemListener.toMicros(player.getCurrentPosition()) - windowHolder.d());
        }

        for (int i = 0; i < periods.size(); i++) {
            AdLoadListener mediaPeriod = (AdLoadListener) periods.get(i);
            
            // player.c(), player.i() and player.g() fill the playingAd, ad group and ad index
            // parameters, in that order.
            if (isMatchingPeriod(mediaPeriod, currentPeriodUid, player.c(), player.i(), player.g(), currentAdGroupIndex)) return mediaPeriod;
        }

        // The fallback is tried only for an empty list. A non-empty list with no match returns
        // null even if the fallback would match.
        if (periods.isEmpty() && fallbackPeriod != null
            && isMatchingPeriod(fallbackPeriod, currentPeriodUid, player.c(), player.i(), player.g(), currentAdGroupIndex)) return fallbackPeriod;

        return null;
    }

    public static boolean isMatchingPeriod(AdLoadListener mediaPeriod, Object currentPeriodUid, boolean playingAd, int currentAdGroupIndex, int currentAdIndexInAdGroup, int positionAdGroupIndex) {
        // periodUid must be non-null. By the equals contract a null currentPeriodUid gives false,
        // so nothing matches then.
        if (!mediaPeriod.periodUid.equals(currentPeriodUid)) return false;

        // During an ad both indices must agree. For example, a period with group 2 and ad 0
        // matches only when the player reports group 2 and ad 0.
        if (playingAd) return mediaPeriod.adGroupIndex == currentAdGroupIndex && mediaPeriod.adIndexInAdGroup == currentAdIndexInAdGroup;

        // Outside an ad only content periods (adGroupIndex -1) match. For example, one with
        // nextAdGroupIndex 1 matches only when the position lookup gives 1.
        return mediaPeriod.adGroupIndex == -1 && mediaPeriod.nextAdGroupIndex == positionAdGroupIndex;
    }

    /**
     * Null periods are skipped. A period whose uid the new timeline contains (b is not -1) maps to
     * that timeline. Otherwise it keeps its previous mapping, and it is dropped if it had none.
     */
    public final void putPeriodTimeline(w2_2 builder, AdLoadListener mediaPeriod, t1_2 timeline) {
        if (mediaPeriod == null) {
            return;
        }
        if (timeline.b(mediaPeriod.periodUid) != -1) {
            builder.e(mediaPeriod, timeline);
        } else {
            t1_2 transferTimeline = (t1_2) this.periodTimelines.get(mediaPeriod);
            if (transferTimeline != null) {
                builder.e(mediaPeriod, transferTimeline);
            }
        }
    }

    /**
     * Builds from scratch, so any period not added below loses its mapping.
     */
    public final void rebuildPeriodMap(t1_2 timeline) {
        w2_2 builder = ImmutableMap.builder();
        if (this.pendingPeriods.isEmpty()) {
            putPeriodTimeline(builder, this.loadingPeriod, timeline);
            // lastPeriod is added only if z_2.w is false for it and loadingPeriod, and
            // playingPeriod only if z_2.w is false against both.
            if (!z_2.w(this.lastPeriod, this.loadingPeriod)) {
                putPeriodTimeline(builder, this.lastPeriod, timeline);
            }
            if (!z_2.w(this.playingPeriod, this.loadingPeriod)
                && !z_2.w(this.playingPeriod, this.lastPeriod)) {
                putPeriodTimeline(builder, this.playingPeriod, timeline);
            }
        } else {
            // In this branch the pending list defines the map. loadingPeriod and lastPeriod are
            // not added separately.
            for (int i = 0; i < this.pendingPeriods.size(); i++) {
                putPeriodTimeline(builder, (AdLoadListener) this.pendingPeriods.get(i), timeline);
            }
            if (!this.pendingPeriods.contains(this.playingPeriod)) {
                putPeriodTimeline(builder, this.playingPeriod, timeline);
            }
        }
        // The map is swapped in only after every entry is built, so the fallback lookups above
        // read the old map.
        this.periodTimelines = builder.a();
    }
}
