package com.tormevia.nmg.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** The force-upgrade dialog's keys: releasing Back leaves the app, as the upgrade can't be skipped. */
public final class SplashKeyListener implements DialogInterface.OnKeyListener {
    public final SplashActivity activity;

    public SplashKeyListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            activity.finish();
        }
        return false;
    }
}
