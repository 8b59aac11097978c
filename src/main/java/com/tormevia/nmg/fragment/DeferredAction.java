/*
 * Runnable that carries one of three deferred fragment actions, chosen by kind. Kind 0 starts
 * location updates or asks for location permission, kind 1 opens a share chooser for text, and any
 * other kind passes a string into the WebView script of a DaldaTixFragment. The types of first and
 * second depend on kind, and the casts throw ClassCastException when they do not match.
 */
package com.tormevia.nmg.fragment;

import android.content.Intent;
import android.webkit.WebView;

import app.binding.BookmarkBarBinding;

public final class DeferredAction implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   public DeferredAction(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0:
            LocationBridge bridge = (LocationBridge) first;
            ConsumePage page = (ConsumePage) second;
            // When the check fails, fine and coarse location are requested together with request
            // code 99, the code the permission result for this request will carry.
            if (bridge.checkLocationPermission(false)) {
               page.startLocationUpdates();
            } else {
               String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
               page.requestPermissions(permissions, 99);
            }
            break;
         case 1:
            String extraText = (String) first;
            ConsumePage sharePage = (ConsumePage) second;
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", extraText);
            // The chooser makes the user pick a target app, and it is launched from the page's
            // context.
            sharePage.requireContext().startActivity(Intent.createChooser(intent, "分享"));
            break;
         default:
            DaldaTixFragment fragment = (DaldaTixFragment) first;
            String result = (String) second;
            // The result string is spliced into the script unquoted, so it must already be a valid
            // JavaScript expression, such as a JSON object or a quoted string.
            BookmarkBarBinding binding = fragment.binding;
            ((WebView) binding.tvTitle).evaluateJavascript("onAppAccessTokenReceived(" + result + ")", null);
      }
   }
}
