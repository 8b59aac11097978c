/*
 * Handles a click on a dialog button. It asks the application to show its upgrade dialog with the
 * stored description, title and URL. It then opens the URL in an external viewer when it is an
 * http or https link.
 */
package com.tormevia.nmg;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import kotlin.jvm.internal.Intrinsics;

public final class LinkDialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final NmgApplication app;
    public final String description;
    public final String title;
    public final String url;

    public LinkDialogClickListener(Activity activity, NmgApplication nmgApplication, String description, String title, String url) {
        this.app = nmgApplication;
        this.description = description;
        this.title = title;
        this.url = url;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        NmgApplication app = this.app;
        String description = this.description;
        String title = this.title;
        String url = this.url;
        Activity activity = this.activity;
        NmgApplication instance = NmgApplication.instance;
        // Kotlin null checks cover every field except title, so a null title reaches
        // showUpgradeDialog while any other null throws before anything is shown.
        Intrinsics.checkNotNullParameter(app, "this$0");
        Intrinsics.checkNotNullParameter(description, "$description");
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        app.showUpgradeDialog(description, title, url);
        if (URLUtil.isNetworkUrl(url)) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }
    }
}
