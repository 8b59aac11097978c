/*
 * Click handler for the two reminder dialog buttons. Both actions log an event with the reminder
 * store's display name and then dismiss the dialog. Action 1 also calls
 * ViewUtils2.openAppNotificationSettings before dismissing.
 */
package com.tormevia.nmg.activity.dialog;

import android.content.Context;
import android.view.View;

import com.google.firebase.sessions.e0_2;
import com.tormevia.nmg.utils.ConfigProvider;
import com.tormevia.nmg.utils.ViewUtils2;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderClickListener implements View.OnClickListener {
    public final ReminderDialogFragment dialog;
    /**
     * 0 is set on the later button and 1 on the open button; any value other than 0 behaves like
     * 1.
     */
    public final int action;

    public ReminderClickListener(ReminderDialogFragment dialogFragment, int i) {
        this.action = i;
        this.dialog = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        String str = null;
        ReminderDialogFragment reminderDialogFragment = this.dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(reminderDialogFragment, "this$0");
                ConfigProvider store = reminderDialogFragment.reminderStore;
                // With no store, the event is logged with a null name.
                if (store != null) {
                    str = store.getDisplayName();
                }
                ViewUtils2.logEvent(e0_2.g(), "notification_reminder_dismiss", str);
                // dismissAllowingStateLoss still dismisses after the activity has saved its state,
                // where a plain dismiss would throw.
                reminderDialogFragment.dismissAllowingStateLoss();
                return;
            default:
                Intrinsics.checkNotNullParameter(reminderDialogFragment, "this$0");
                ConfigProvider store2 = reminderDialogFragment.reminderStore;
                if (store2 != null) {
                    str = store2.getDisplayName();
                }
                ViewUtils2.logEvent(e0_2.g(), "notification_reminder_open", str);
                // requireContext throws if the fragment is no longer attached when the button is
                // clicked.
                Context requireContext = reminderDialogFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                ViewUtils2.openAppNotificationSettings(requireContext);
                reminderDialogFragment.dismissAllowingStateLoss();
                return;
        }
    }
}
