/*
 * Watches key events on a dialog. Types 0 and every value other than 1 kill the app's own process
 * when Back (key code 4) is released (action 1, ACTION_UP). Every branch returns false, so the key
 * is never reported as consumed.
 */
package com.tormevia.nmg;

import android.content.DialogInterface;
import android.os.Process;
import android.view.KeyEvent;

import com.tormevia.nmg.activity.SplashActivity;

public final class KeyDismissListener implements DialogInterface.OnKeyListener {
    public final int type;

    public KeyDismissListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent keyEvent) {
        switch (this.type) {
            case 0:
                NmgApplication nmgApplication = NmgApplication.instance;
                // Back key released: end the app process
                if (keyCode == 4 && keyEvent.getAction() == 1) {
                    Process.killProcess(Process.myPid());
                }
                return false;
            case 1:
                int initialFlag = SplashActivity.INITIAL_FLAG;
                // Type 1 reads the action of a Back press but acts on nothing, so this type never
                // ends the process.
                if (keyCode == 4) {
                    keyEvent.getAction();
                }
                return false;
            default:
                int defaultFlag = SplashActivity.INITIAL_FLAG;
                if (keyCode == 4 && keyEvent.getAction() == 1) {
                    Process.killProcess(Process.myPid());
                }
                return false;
        }
    }
}
