/*
 * Helpers that derive display values from an AOLVideo: a height-to-width ratio used for sizing,
 * and the thumbnail URL to show.
 */
package com.tormevia.nmg.model;

import kotlin.jvm.internal.Intrinsics;

public final class AOLVideoKt {
    public static final double aspectRatio(AOLVideo aOLVideo) {
        Intrinsics.checkNotNullParameter(aOLVideo, "<this>");
        // A non-positive dimension falls back to 0.5625, which avoids dividing by zero; a video
        // 1280 wide and 720 high gives the same value from the formula below.
        if (aOLVideo.getWidth() <= 0 || aOLVideo.getHeight() <= 0) {
            return 0.5625d;
        }
        // The ratio is height over width, so a portrait video 720 wide and 1280 high gives about
        // 1.78.
        return ((double) aOLVideo.getHeight()) / ((double) aOLVideo.getWidth());
    }

    public static final String thumbnail(AOLVideo aOLVideo) {
        Intrinsics.checkNotNullParameter(aOLVideo, "<this>");
        CharSequence uploadedThumbnail = aOLVideo.getUploadedThumbnail();
        // A null or empty uploaded thumbnail falls back to the default one.
        if (uploadedThumbnail == null || uploadedThumbnail.length() == 0) {
            return aOLVideo.getDefaultThumbnail();
        }
        String uploadedThumbnail2 = aOLVideo.getUploadedThumbnail();
        Intrinsics.checkNotNull(uploadedThumbnail2);
        return uploadedThumbnail2;
    }
}
