/*
 * Reports a "back_click" page event for a fixed screen when back is pressed, through the tracker
 * given at construction.
 */
package com.tormevia.nmg.viewmodel;

import com.tormevia.nmg.model.AuthenticationType;
import com.tormevia.nmg.utils.AnalyticsTracker2;
import com.tormevia.nmg.utils.ConfigProvider;
import com.tormevia.nmg.utils.MarkerTwo;

import app.barcode.OneDimensionalWriter;

public final class BackClickHandler extends OneDimensionalWriter {

    public AuthenticationType authenticationType;
    public final ConfigProvider screen;
    public final MarkerTwo tracker;

    public BackClickHandler(AccountSettingsScreen settingsScreen, MarkerTwo tracker) {
        super();
        this.screen = settingsScreen;
        this.tracker = tracker;
    }

    @Override
    public final void onBack() {
        // The tracker must be an AnalyticsTracker2 at runtime, or the cast throws
        // ClassCastException; the event carries no bundle.
        ConfigProvider screen = this.screen;
        ((AnalyticsTracker2) tracker).trackPageEvent("back_click", null, screen);
    }
}
