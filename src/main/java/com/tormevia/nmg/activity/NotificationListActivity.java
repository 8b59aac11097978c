/*
 * Notification list screen whose content comes only from the activity_notification layout. On each
 * resume it sets the status bar to colorPrimary and passes the night-mode check to
 * StatusBarHelper.
 */
package com.tormevia.nmg.activity;

import androidx.core.content.ContextCompat;
import hk.orientalsunday.mobileapp.R;

public final class NotificationListActivity extends BaseActivity {
    @Override
    public final String getDisplayName() {
        return "";
    }

    @Override
    public final String getId2() {
        return "";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Applied in onResume rather than onCreate, so the color is set again every time the
        // screen returns.
        int color = ContextCompat.getColor(this, R.color.colorPrimary);
        getWindow().setStatusBarColor(color);
        com.skydoves.landscapist.StatusBarHelper.setLightStatusBar(com.skydoves.landscapist.StatusBarHelper.isNightMode(this), this);
    }
}
