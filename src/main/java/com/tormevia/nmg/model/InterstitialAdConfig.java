/*
 * Stores three integers for interstitial ads: a per-day maximum and two minimum intervals. They
 * are taken without validation, so zero or negative values are kept as given.
 */
package com.tormevia.nmg.model;

public final class InterstitialAdConfig {
    public static final int $stable = 0;
    private final int max_per_day;
    private final int min_interval;
    private final int min_interval_2nd;

    public InterstitialAdConfig(int max_per_day, int min_interval, int min_interval_2nd) {
        this.max_per_day = max_per_day;
        this.min_interval = min_interval;
        this.min_interval_2nd = min_interval_2nd;
    }

    /**
     * Has an empty body and no effect when called; it only serves as an anchor for annotations on
     * min_interval_2nd.
     */
    public static void getMin_interval_2nd$annotations() {
    }

    public final int getMax_per_day() {
        return this.max_per_day;
    }

    public final int getMin_interval() {
        return this.min_interval;
    }

    public final int getMin_interval_2nd() {
        return this.min_interval_2nd;
    }
}
