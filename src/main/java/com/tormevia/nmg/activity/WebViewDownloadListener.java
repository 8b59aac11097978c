package com.tormevia.nmg.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.DownloadListener;

public final class WebViewDownloadListener implements DownloadListener
{
    public final WebViewActivity activity;
    
    public WebViewDownloadListener(final WebViewActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimeType, final long contentLength) {
        final int defaultValue = WebViewActivity.DEFAULT_VALUE;
        final Context context = this.activity;
        Log.d("WebViewActivity", "DownloadListener: " + url);
        // Inline image data is not handed to an external viewer.
        if (url != null && url.length() != 0 && !kotlin.text.StringsKt.startsWith(url, "data:image", true)) {
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        }
    }
}
