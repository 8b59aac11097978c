/*
 * Click listener for SubscriptionHistoryActivity: kind 0 logs a mag_subscribe event and opens the
 * e-magazine, and any other kind closes the activity.
 */
package com.tormevia.nmg.activity;

import android.view.View;

import com.tormevia.nmg.utils.ViewUtils2;

public final class SubscriptionHistoryClickListener implements View.OnClickListener {

    public final int kind;
    public final SubscriptionHistoryActivity activity;

    public SubscriptionHistoryClickListener(SubscriptionHistoryActivity subscriptionHistoryActivity, int i) {
        this.kind = i;
        this.activity = subscriptionHistoryActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The event is logged before navigation, so it is recorded even if opening the
                // e-magazine throws.
                ViewUtils2.logEvent(com.google.firebase.sessions.e0_2.g(), "mag_subscribe", this.activity);
                ActivityNavigator.openEMagazine(this.activity, true);
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
