/*
 * Click listener for the notification list, with the action picked by type: 0 leaves through the
 * activity's back handling and logs back_click, and any other value opens notification settings
 * through ViewUtils2 and records a notification-toggle event.
 */
package com.tormevia.nmg.fragment;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.tormevia.nmg.utils.AnalyticsTracker2;
import com.tormevia.nmg.utils.ViewUtils2;

public final class NotificationListClickListener implements View.OnClickListener {
    public final int type;
    public final NotificationListFragment fragment;

    public NotificationListClickListener(NotificationListFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view_1) {
        switch (type) {
            case 0: {
                int requestCode = NotificationListFragment.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ComponentActivity activity = fragment.getActivity();
                // The activity is null when the fragment is detached; the back press is then
                // skipped but back_click is still logged.
                if (activity != null) {
                    activity.onBackPressed();
                }
                com.google.firebase.sessions.e0_2.g().logEvent("back_click", null, fragment);
                break;
            }
            default: {
                int requestCode = NotificationListFragment.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.getContext();
                // Without a context nothing happens, not even tracking; since the context was just
                // found non-null, requireContext below does not throw.
                if (context != null) {
                    ViewUtils2.openNotificationSettings(context);
                    AnalyticsTracker2 tracker = com.google.firebase.sessions.e0_2.g();
                    Context requiredContext = fragment.requireContext();
                    tracker.trackNotificationToggle(new b1.y0_2(requiredContext).a(), fragment);
                }
            }
        }
    }
}
