/*
 * Download callback for WebViews hosted in ConsumePage or DaldaTixFragment, where the stored
 * fragment's startActivity launches the VIEW intent.
 */
package com.tormevia.nmg.fragment;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import androidx.fragment.app.Fragment;

/**
 * Every WebView download is handed to a VIEW intent for its URL. Kind only selects the fragment
 * type: 0 means ConsumePage, anything else DaldaTixFragment.
 */
public final class ExternalDownloadListener implements DownloadListener {
   public final int kind;
   public final Fragment fragment;

   public ExternalDownloadListener(Fragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
      int kind = this.kind;
      Fragment fragment = this.fragment;
      Intent intent;
      switch (kind) {
         case 0:
            // The cast throws ClassCastException if kind 0 was paired with a fragment that is not
            // a ConsumePage.
            ConsumePage page = (ConsumePage) fragment;
            intent = new Intent("android.intent.action.VIEW");
            // If no installed app can view the URI, startActivity throws
            // ActivityNotFoundException.
            intent.setData(Uri.parse(url));
            page.startActivity(intent);
            break;
         default:
            // Any nonzero kind needs a DaldaTixFragment, or this cast throws.
            DaldaTixFragment trialFragment = (DaldaTixFragment) fragment;
            intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            trialFragment.startActivity(intent);
      }
   }
}
