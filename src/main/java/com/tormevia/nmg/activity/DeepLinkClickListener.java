/*
 * Click listener for DeepLinkActivity whose action is fixed by kind at construction: kind 0 closes
 * the activity, and any other value asks it to fetch the deep-link data again.
 */
package com.tormevia.nmg.activity;

import android.view.View;

public final class DeepLinkClickListener implements View.OnClickListener {

    public final int kind;
    public final DeepLinkActivity activity;

    public DeepLinkClickListener(DeepLinkActivity deepLinkActivity, int i) {
        this.kind = i;
        this.activity = deepLinkActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 takes the fetch branch, not only 1.
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            default:
                this.activity.fetchDeepLinkData();
                return;
        }
    }
}
