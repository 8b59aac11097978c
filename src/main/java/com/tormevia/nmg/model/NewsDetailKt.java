/*
 * Extension helpers on NewsDetail that mirror those on NewsData: video presence and id, author,
 * type and subscription checks, tag text for tracking, and a share title. The rules match the
 * NewsData versions, except that the tag list may be null here and the author comes from
 * getCreator_editor.
 */
package com.tormevia.nmg.model;

import com.tormevia.nmg.utils.AppConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class NewsDetailKt {
    public static final String AOLVideoID(NewsDetail newsDetail) {
        Intrinsics.checkNotNullParameter(newsDetail, "<this>");
        // Returns the video URL as is, so it can be null or empty even when a video object exists;
        // check hasAOLVideo first when a non-empty value is needed.
        AOLVideo vimeo = newsDetail.getVimeo();
        if (vimeo != null) {
            return vimeo.getUrl();
        }
        return null;
    }

    public static final String getRealDisplayAuthor(NewsDetail newsDetail) {
        Intrinsics.checkNotNullParameter(newsDetail, "<this>");
        Map authorMap = AppConfig.map;
        // Reads the creator_editor value as the displayed author.
        return newsDetail.getCreator_editor();
    }

    public static final boolean hasAOLVideo(NewsDetail newsDetail) {
        Intrinsics.checkNotNullParameter(newsDetail, "<this>");
        AOLVideo vimeo = newsDetail.getVimeo();
        CharSequence url = vimeo != null ? vimeo.getUrl() : null;
        return !(url == null || url.length() == 0);
    }

    public static final boolean isFBSalesFeeds(NewsDetail newsDetail) {
        Intrinsics.checkNotNullParameter(newsDetail, "<this>");
        CharSequence type = newsDetail.getType();
        // Starts true and is cleared only when the type matches none of the four fb* strings; a
        // null type clears it.
        boolean isSalesFeed = true;
        if (!Intrinsics.areEqual(type, "fbphoto")) {
            if (!Intrinsics.areEqual(newsDetail.getType(), "fbvideo")) {
                if (!Intrinsics.areEqual(newsDetail.getType(), "fbalbum")) {
                    if (!Intrinsics.areEqual(newsDetail.getType(), "fblink")) {
                        isSalesFeed = false;
                    }
                }
            }
        }
        return isSalesFeed;
    }

    public static final boolean isSubscription(NewsDetail newsDetail) {
        Intrinsics.checkNotNullParameter(newsDetail, "<this>");
        Integer has_subscription = newsDetail.getHas_subscription();
        return has_subscription != null && has_subscription.intValue() == 1;
    }

    public static final String tagsTrackerValue(NewsDetail newsDetail) {
        Intrinsics.checkNotNullParameter(newsDetail, "<this>");
        List<CategoryData> tags = newsDetail.getTags();
        // Null and empty tag lists both give "nil". Otherwise the tags' toString values are joined
        // with commas, so two tags become "first,second".
        return tags == null || tags.isEmpty() ? "nil" : CollectionsKt.joinToString(tags, ",", "", "", -1, "...", null);
    }

    public static final String titleForSharing(NewsDetail newsDetail) {
        Intrinsics.checkNotNullParameter(newsDetail, "<this>");
        return newsDetail.getShare_title();
    }

    /**
     * Returns false for every input.
     */
    public static final boolean useMemberSubscriptionOverlay(NewsDetail newsDetail) {
        Intrinsics.checkNotNullParameter(newsDetail, "<this>");
        return false;
    }
}
