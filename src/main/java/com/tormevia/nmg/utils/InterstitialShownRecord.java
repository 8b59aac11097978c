/*
 * Timestamp and count pair that AdManager checks for daily caps and spacing, and stores as JSON.
 */
package com.tormevia.nmg.utils;

import java.util.Date;

public final class InterstitialShownRecord {
    public final Date shownAt;
    public final int shownCount;

    public InterstitialShownRecord(Date date, int shownCount) {
        this.shownAt = date;
        this.shownCount = shownCount;
    }
}
