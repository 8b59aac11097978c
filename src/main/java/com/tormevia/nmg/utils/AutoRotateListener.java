/*
 * Turns device rotation into fullscreen changes for the current Jzvd player: landscape angles send
 * it to fullscreen and portrait angles leave fullscreen. It acts only when shouldRotate agrees,
 * system auto-rotate is on and the player is visible on screen, and only once per snapped
 * orientation.
 */
package com.tormevia.nmg.utils;

import android.content.Context;
import android.graphics.Rect;
import android.provider.Settings;
import android.view.OrientationEventListener;

import cn.jzvd.Jzvd;

import cn.jzvd.JZUtils;

public abstract class AutoRotateListener extends OrientationEventListener {
    /**
     * The last snapped angle; -1 until the first one, so any first orientation counts as a change.
     */
    public int lastOrientation = -1;

    public AutoRotateListener(Context context) {
        super(context);
    }

    public abstract boolean shouldRotate();

    @Override
    public final void onOrientationChanged(int n) {
        int n2;
        if (n == -1) {
            return;
        }
        if (!this.shouldRotate()) {
            return;
        }
        Jzvd jzvd = Jzvd.CURRENT_JZVD;
        if (jzvd == null) {
            return;
        }
        Context context = jzvd.getContext();
        // A value of 0 means auto-rotate is off; the default of 0 also skips when the setting is
        // absent.
        if (Settings.System.getInt(context.getContentResolver(), "accelerometer_rotation", 0) == 0) {
            return;
        }
        if (jzvd.getVisibility() != 0) {
            return;
        }
        int n3 = jzvd.getResources().getDisplayMetrics().widthPixels;
        int n4 = jzvd.getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect(0, 0, n3, n4);
        Rect rect2 = new Rect();
        jzvd.getGlobalVisibleRect(rect2);
        if (!rect.intersect(rect2)) {
            return;
        }
        // Snap the sensor angle to one of the four orientations; ignore angles in between.
        if (n > 350 || n < 10) {
            n2 = 0;
        } else if (81 <= n && n < 100) {
            n2 = 90;
        } else if (171 <= n && n < 190) {
            n2 = 180;
        } else if (261 > n || n >= 280) {
            // Angles between the bands, such as 45 or 300, return before lastOrientation is
            // touched; 265 snaps to 270.
            return;
        } else {
            n2 = 270;
        }
        if (this.lastOrientation == n2) {
            return;
        }
        // Recorded before any action, so an angle reached while the player is in another state is
        // not acted on again until the orientation changes.
        this.lastOrientation = n2;
        if (jzvd.screen == 1) {
            if (n2 == 0 || n2 == 180) {
                Jzvd.backPress();
            }
            return;
        }
        if ((jzvd.state == 5 || jzvd.state == 6) && jzvd.screen != 1) {
            if (jzvd.screen != 2) {
                if (n2 == 90) {
                    // 8 and 0 are Android's reverse-landscape and landscape orientation values.
                    JZUtils.setRequestedOrientation(jzvd.getContext(), 8);
                    jzvd.gotoFullscreen();
                } else if (n2 == 270) {
                    JZUtils.setRequestedOrientation(jzvd.getContext(), 0);
                    jzvd.gotoFullscreen();
                }
            }
        }
    }
}
