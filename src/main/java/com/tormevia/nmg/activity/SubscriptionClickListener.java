/*
 * Click listener for SubscriptionActivity whose action is chosen by kind. Kind 0 tracks a page
 * view when the user holds a current e-magazine subscription. Kinds 1 to 3 select options 0 to 2
 * in the view model, and any other kind closes the activity.
 */
package com.tormevia.nmg.activity;

import android.view.View;

import app.player.UserSession;

import com.tormevia.nmg.viewmodel.SubscriptionViewModel;

public final class SubscriptionClickListener implements View.OnClickListener {

    public final int kind;
    public final SubscriptionActivity activity;

    public SubscriptionClickListener(SubscriptionActivity subscriptionActivity, int i) {
        this.kind = i;
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Case 0 only tracks the page view and opens nothing; the id must be non-null and
                // non-empty.
                if (UserSession.getInstance().getUser().getEmagId() != null) {
                    String emagId = UserSession.getInstance().getUser().getEmagId();
                    // Expiry is stored in seconds
                    if (emagId.length() > 0 && UserSession.getInstance().getUser().getEmagExpiry() > System.currentTimeMillis() / 1000) {
                        // The clock is converted to whole seconds by integer division before the
                        // comparison. For example, an expiry of 1000 against a clock of 999500 ms
                        // gives 999 seconds, so the subscription counts as active.
                        com.google.firebase.sessions.e0_2.g().trackPageView(null, "/emag_confirmation_popup", "");
                    }
                }
                return;
            case 1:
                SubscriptionViewModel subscriptionViewModel = this.activity.viewModel;
                // Kind n sets selectedOption to n - 1, so kind 1 selects option 0.
                subscriptionViewModel.selectedOption.k(0);
                return;
            case 2:
                SubscriptionViewModel subscriptionViewModel2 = this.activity.viewModel;
                subscriptionViewModel2.selectedOption.k(1);
                return;
            case 3:
                SubscriptionViewModel subscriptionViewModel3 = this.activity.viewModel;
                subscriptionViewModel3.selectedOption.k(2);
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
