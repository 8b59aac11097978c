/*
 * Groups the current video with its previous and next neighbours as an immutable value. Equality
 * compares all three slots with null-tolerant checks, and the hash combines them in the order
 * current, previous, next. Two groups holding the same items in swapped slots are therefore not
 * equal.
 */
package com.quatavia.mobile.design.widgets.videoplayer;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerControlItems {
    public final VideoItem current;
    public final VideoItem next;
    public final VideoItem previous;

    /**
     * Arguments come in the order current, previous, next, which differs from the field
     * declaration order; swapping the last two would mix up previous and next.
     */
    public VideoPlayerControlItems(VideoItem videoItem, VideoItem videoItem2, VideoItem videoItem3) {
        this.current = videoItem;
        this.previous = videoItem2;
        this.next = videoItem3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoPlayerControlItems)) {
            return false;
        }
        VideoPlayerControlItems videoPlayerControlItems = (VideoPlayerControlItems) obj;
        return Intrinsics.areEqual(this.current, videoPlayerControlItems.current) && Intrinsics.areEqual(this.previous, videoPlayerControlItems.previous) && Intrinsics.areEqual(this.next, videoPlayerControlItems.next);
    }

    /**
     * Standard 31-based combination in which a null item counts as 0. Example: with all three
     * null, (0*31+0)*31+0 gives 0.
     */
    public final int hashCode() {
        VideoItem videoItem = this.current;
        int hashCode = (videoItem == null ? 0 : videoItem.hashCode()) * 31;
        VideoItem videoItem2 = this.previous;
        int hashCode2 = (hashCode + (videoItem2 == null ? 0 : videoItem2.hashCode())) * 31;
        VideoItem videoItem3 = this.next;
        return hashCode2 + (videoItem3 != null ? videoItem3.hashCode() : 0);
    }

    public final String toString() {
        return "VideoPlayerControlItems(current=" + ((Object) this.current) + ", previous=" + ((Object) this.previous) + ", next=" + ((Object) this.next) + ")";
    }
}
