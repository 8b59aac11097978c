package com.tormevia.nmg.activity;

import android.content.DialogInterface;

import kotlin.Unit;

/**
 * The recommended-upgrade dialog's cancel button (kind 0): the upgrade is skipped and the launch goes
 * on as if no dialog had been due.
 */
public final class SplashDialogClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final int kind;

    public SplashDialogClickListener(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.setForceUpgradeShown(false);
        activity.forceUpdateEventHandler.getProceedConfigData().setValue(Unit.INSTANCE);
    }
}
