/*
 * Holds the data for one upcoming entry in four public mutable fields and answers the interface
 * getters from three of them. Equality, hashing and the text form all cover those three strings
 * plus the countdown seconds, so two entries are equal only when all four agree.
 */
package com.quatavia.mobile.design.widgets.upcomming;

import androidx.compose.foundation.text.modifiers.g_2;

import kotlin.jvm.internal.Intrinsics;

public final class UpcomingItemData implements UpcomingItem {
    public String imageURL;
    public String headline;
    public String timeCode;
    /**
     * Countdown in seconds; the interface does not expose it, but it takes part in equals,
     * hashCode and toString.
     */
    public int secCountDown;

    @Override
    public final String getImageURL() {
        return this.imageURL;
    }

    @Override
    public final String getHeadline() {
        return this.headline;
    }

    @Override
    public final String getTimeCode() {
        return this.timeCode;
    }

    public final int hashCode() {
        // Folds imageURL, headline and timeCode in that order with multiplier 31 and adds
        // secCountDown last; a null imageURL contributes 0. Because the fields are public and
        // mutable, changing one changes the hash.
        return this.secCountDown + g_2.m(this.timeCode, g_2.m(this.headline, (this.imageURL == null ? 0 : this.imageURL.hashCode()) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("UpcomingItemData(imageURL=");
        sb2.append(this.imageURL);
        sb2.append(", headline=");
        sb2.append(this.headline);
        sb2.append(", timeCode=");
        sb2.append(this.timeCode);
        sb2.append(", secCountDown=");
        return g_2.t(sb2, this.secCountDown, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof UpcomingItemData) {
            UpcomingItemData upcomingItemData = (UpcomingItemData) other;
            return Intrinsics.areEqual(this.imageURL, upcomingItemData.imageURL) && Intrinsics.areEqual(this.headline, upcomingItemData.headline) && Intrinsics.areEqual(this.timeCode, upcomingItemData.timeCode) && this.secCountDown == upcomingItemData.secCountDown;
        }
        return false;
    }
}
