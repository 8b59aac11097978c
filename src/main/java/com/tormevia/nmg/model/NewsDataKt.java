/*
 * Extension helpers that classify a NewsData item and derive values for display, sharing and
 * tracking. mainImage builds on hasAOLVideo and AOLVideoKt.thumbnail to choose between a video
 * thumbnail and the cover image. The type checks compare the type string against fixed literals.
 */
package com.tormevia.nmg.model;

import com.tormevia.nmg.utils.AppConfig;
import com.tormevia.nmg.utils.interfaces.ImpressionEventLayoutMode;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class NewsDataKt {
    public static final String getRealDisplayAuthor(NewsData newsData) {
        Intrinsics.checkNotNullParameter(newsData, "<this>");
        Map authorMap = AppConfig.map;
        return newsData.getAuthor();
    }

    public static final boolean hasAOLVideo(NewsData newsData) {
        Intrinsics.checkNotNullParameter(newsData, "<this>");
        AOLVideo vimeo = newsData.getVimeo();
        CharSequence url = vimeo != null ? vimeo.getUrl() : null;
        // True only when a video object exists and its URL is non-empty; a video with an empty URL
        // counts as absent.
        return !(url == null || url.length() == 0);
    }

    public static final ArticleImpressionItem impressionable(NewsData newsData, int position, ImpressionEventLayoutMode impressionEventLayoutMode) {
        Intrinsics.checkNotNullParameter(newsData, "<this>");
        Intrinsics.checkNotNullParameter(impressionEventLayoutMode, "layoutMode");
        // The post id is turned into text with String.valueOf, and the position and layout mode
        // are passed through unchanged.
        return new ArticleImpressionItem(newsData.getType(), newsData.getTitle(), String.valueOf(newsData.getPost_id()), position, impressionEventLayoutMode);
    }

    public static final boolean isAd(NewsData newsData) {
        Intrinsics.checkNotNullParameter(newsData, "<this>");
        // The match is exact and case-sensitive, so "Ad" or a null type yields false.
        return Intrinsics.areEqual(newsData.getType(), "ad");
    }

    public static final boolean isFBSalesFeeds(NewsData newsData) {
        Intrinsics.checkNotNullParameter(newsData, "<this>");
        // Any of the four fb* type strings marks the item as a sales feed; a null type matches
        // none of them.
        if (Intrinsics.areEqual(newsData.getType(), "fbphoto") || Intrinsics.areEqual(newsData.getType(), "fblink") || Intrinsics.areEqual(newsData.getType(), "fbalbum") || Intrinsics.areEqual(newsData.getType(), "fbvideo")) {
            return true;
        }
        return false;
    }

    public static final boolean isSubscription(NewsData newsData) {
        Intrinsics.checkNotNullParameter(newsData, "<this>");
        Integer has_subscription = newsData.getHas_subscription();
        // Only the value 1 means subscribed; null or any other value gives false.
        return has_subscription != null && has_subscription.intValue() == 1;
    }

    public static final String mainImage(NewsData newsData) {
        Intrinsics.checkNotNullParameter(newsData, "<this>");
        String thumbnail;
        // The hasAOLVideo check guarantees a non-null video, and the checkNotNull below relies on
        // that.
        if (hasAOLVideo(newsData)) {
            AOLVideo vimeo = newsData.getVimeo();
            Intrinsics.checkNotNull(vimeo);
            thumbnail = AOLVideoKt.thumbnail(vimeo);
        } else {
            thumbnail = null;
        }
        // For example, a video whose uploaded and default thumbnails are both empty leaves
        // thumbnail empty, so the cover is returned.
        if (thumbnail == null || thumbnail.length() == 0) {
            return newsData.getCover();
        }
        return thumbnail;
    }

    public static final String tagsTrackerValue(NewsData newsData) {
        Intrinsics.checkNotNullParameter(newsData, "<this>");
        // An empty tag list yields the literal "nil" instead of an empty string.
        if (newsData.getTags().isEmpty()) {
            return "nil";
        }
        // Joins each tag's toString value with commas, with no spaces, prefix or suffix. A limit
        // of -1 means no truncation, so the "..." marker is never added.
        return CollectionsKt.joinToString(newsData.getTags(), ",", "", "", -1, "...", null);
    }

    public static final String titleForSharing(NewsData newsData) {
        Intrinsics.checkNotNullParameter(newsData, "<this>");
        // Returns the dedicated share title, not the regular title.
        return newsData.getShare_title();
    }
}
