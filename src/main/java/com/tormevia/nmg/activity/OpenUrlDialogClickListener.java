/*
 * Opens the URL in whichever app handles a view intent, started from the stored activity when the
 * dialog button is pressed.
 */
package com.tormevia.nmg.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

/** The recommended-upgrade dialog's button: opens the store page. */
public final class OpenUrlDialogClickListener implements DialogInterface.OnClickListener {
    public final String url;
    public final Activity activity;

    public OpenUrlDialogClickListener(String url, Activity activity) {
        this.url = url;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only http and https URLs are handed on; any other string leaves the click doing nothing.
        if (URLUtil.isNetworkUrl(url)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
