/*
 * Handles a tap on the force-upgrade button. It rebuilds the dialog with the same description,
 * button text and url through UpdateDialogRunnable, then opens the url in a viewing activity. The
 * fields keep these texts so the dialog can be rebuilt.
 */
package com.tormevia.nmg.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

/**
 * The force-upgrade dialog's button: the dialog is shown again (the upgrade can't be skipped) and the
 * store page opens.
 */
public final class DownloadDialogClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final String description;
    public final String buttonText;
    public final String url;

    public DownloadDialogClickListener(SplashActivity activity, String description, String buttonText, String url) {
        this.activity = activity;
        this.description = description;
        this.buttonText = buttonText;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        new UpdateDialogRunnable(activity, description, buttonText, url, 0).run();
        // isNetworkUrl accepts only http and https, so a null, empty or "market:" url still brings
        // the dialog back but opens nothing.
        if (URLUtil.isNetworkUrl(url)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
