/*
 * Click listener for the paid zone, with the action selected by type: 0 starts
 * PaidZoneSubscribeTipsActivity, and any other value logs mag_subscribe and opens the e-magazine
 * screen with false.
 */
package com.tormevia.nmg.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tormevia.nmg.activity.ActivityNavigator;
import com.tormevia.nmg.activity.PaidZoneSubscribeTipsActivity;
import com.tormevia.nmg.activity.SubscriptionActivity;
import com.tormevia.nmg.utils.ViewUtils2;

public final class SubscribeTipsClickListener implements View.OnClickListener {
    public final int type;
    public final PaidZoneFragment fragment;

    public SubscribeTipsClickListener(PaidZoneFragment paidZoneFragment, int type) {
        super();
        this.type = type;
        this.fragment = paidZoneFragment;
    }

    @Override
    public final void onClick(View view_1) {
        switch (type) {
            case 0: {
                int requestCode = PaidZoneFragment.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity when the click arrives.
                fragment.startActivity(new Intent(fragment.requireActivity(), PaidZoneSubscribeTipsActivity.class));
                break;
            }
            // Any type other than 0 lands here, not only 1.
            default: {
                int requestCode = PaidZoneFragment.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewUtils2.trackEvent(com.google.firebase.sessions.e0_2.g(), "mag_subscribe", fragment);
                int defaultPosition = SubscriptionActivity.DEFAULT_POSITION;
                Context context = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Passes false, whereas MagazineFragment.downloadMagazine passes true when preview
                // is not TRUE; requireContext above throws if the fragment is detached.
                ActivityNavigator.openEMagazine(context, false);
            }
        }
    }
}
