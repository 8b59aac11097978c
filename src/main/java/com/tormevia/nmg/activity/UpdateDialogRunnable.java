/*
 * Shows the splash screen's update prompt built from a message, an optional button label and a
 * URL. The mode picks what the buttons and key handling do, and the dialog can be closed only
 * through them.
 */
package com.tormevia.nmg.activity;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.tormevia.nmg.KeyDismissListener;

import hk.orientalsunday.mobileapp.R;

/**
 * Shows the update dialog; mode 0 has no cancel button, other modes add one.
 */
public final class UpdateDialogRunnable implements Runnable {
    public final int mode;
    public final SplashActivity activity;
    public final String description;
    public final String buttonText;
    public final String url;

    public UpdateDialogRunnable(SplashActivity splashActivity, String description, String buttonText, String url, int mode) {
        this.mode = mode;
        this.activity = splashActivity;
        this.description = description;
        this.buttonText = buttonText;
        this.url = url;
    }

    @Override
    public final void run() {
        // Must execute on the main thread because it creates and shows a dialog.
        int mode = this.mode;
        String buttonText = this.buttonText;
        String url = this.url;
        String description = this.description;
        SplashActivity splashActivity = this.activity;
        switch (mode) {
            case 0: {
                int initialFlag = SplashActivity.INITIAL_FLAG;
                AlertDialog.Builder builder = new AlertDialog.Builder(splashActivity);
                builder.setMessage(description);
                String positiveText;
                // A null label falls back to force_update_btn_text, but
                // DownloadDialogClickListener still receives the original, possibly null,
                // buttonText.
                if (buttonText == null) {
                    positiveText = splashActivity.getResources().getString(R.string.force_update_btn_text);
                } else {
                    positiveText = buttonText;
                }
                builder.setPositiveButton(positiveText, new DownloadDialogClickListener(splashActivity, description, buttonText, url));
                // SplashKeyListener receives key events such as back, because setCancelable(false)
                // below stops the dialog from cancelling itself.
                builder.setOnKeyListener(new SplashKeyListener(splashActivity));
                Dialog dialog = builder.create();
                // Both flags are off, so taps outside the dialog and back presses do not dismiss
                // it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                return;
            }
            default: {
                int initialFlag = SplashActivity.INITIAL_FLAG;
                AlertDialog.Builder builder = new AlertDialog.Builder(splashActivity);
                builder.setMessage(description);
                if (buttonText == null) {
                    // Here the fallback label replaces the local buttonText, and the positive
                    // button passes only the URL to OpenUrlDialogClickListener.
                    buttonText = splashActivity.getResources().getString(R.string.force_update_btn_text);
                }
                builder.setPositiveButton(buttonText, new OpenUrlDialogClickListener(url, splashActivity));
                SplashDialogClickListener splashDialogClickListener = new SplashDialogClickListener(splashActivity, 0);
                builder.setNegativeButton("\u53d6\u6d88", splashDialogClickListener);
                // KeyDismissListener with argument 1 takes key presses, while the negative button
                // goes to SplashDialogClickListener with mode 0.
                builder.setOnKeyListener(new KeyDismissListener(1));
                Dialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                return;
            }
        }
    }
}
