/*
 * Responds to the notification switch by reading the system's notification state instead of the
 * switch's isChecked value, then asks ViewUtils2 to update the setting.
 */
package com.tormevia.nmg.fragment;

import android.content.Context;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import com.tormevia.nmg.utils.ViewUtils2;

public final class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingPage page;

    public SettingCheckedListener(SettingPage page) {
        this.page = page;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int defaultCode = SettingPage.defaultCode;
        SettingPage page = this.page;
        Intrinsics.checkNotNullParameter(page, "this$0");
        Context context = page.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        boolean notificationsEnabled = ViewUtils2.isNotificationEnabled(context);
        // The state read before the settings change is kept on the page as
        // pendingNotificationState.
        page.pendingNotificationState = notificationsEnabled;
        // Reports the inverse of the current state, so notifications that are on give false. This
        // happens before the settings update below is triggered.
        com.google.firebase.sessions.e0_2.g().trackNotificationToggle(!notificationsEnabled, page);
        Context context1 = page.requireContext();
        Intrinsics.checkNotNullExpressionValue(context1, "requireContext(...)");
        ViewUtils2.updateNotificationSetting(context1);
    }
}
