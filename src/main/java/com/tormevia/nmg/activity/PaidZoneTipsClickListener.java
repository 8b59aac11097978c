/*
 * Handles two clicks in PaidZoneSubscribeTipsActivity, chosen by kind: 0 closes the activity and
 * any other value opens the e-magazine through ActivityNavigator with true.
 */
package com.tormevia.nmg.activity;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PaidZoneTipsClickListener implements View.OnClickListener {
    public final int kind;
    public final PaidZoneSubscribeTipsActivity activity;

    public PaidZoneTipsClickListener(PaidZoneSubscribeTipsActivity activity,int value) {
        this.kind = value;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // In both branches, checkNotNullParameter throws if the constructor was given a null
        // activity.
        switch (this.kind) {
            case 0:
                PaidZoneSubscribeTipsActivity activity1 = (PaidZoneSubscribeTipsActivity) this.activity;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                activity1.finish();
                break;
            default:
                PaidZoneSubscribeTipsActivity activity = (PaidZoneSubscribeTipsActivity) this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityNavigator.openEMagazine(activity,true);
        }
    }
}
