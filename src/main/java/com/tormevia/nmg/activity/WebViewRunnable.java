/*
 * Runs one of four posted actions on a WebViewActivity, picked by kind. Kind 0 completes the
 * subscription, kinds 1 and 2 finish the screen, and any other kind finishes it with result code
 * 1.
 */
package com.tormevia.nmg.activity;

public final class WebViewRunnable implements Runnable {

    public final int kind;
    public final WebViewActivity activity;

    public WebViewRunnable(WebViewActivity webViewActivity, int i) {
        this.kind = i;
        this.activity = webViewActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.completeSubscription();
                return;
            case 1:
                WebViewActivity webViewActivity = this.activity;
                webViewActivity.finish();
                return;
            case 2:
                WebViewActivity webViewActivity2 = this.activity;
                webViewActivity2.finish();
                return;
            default: {
                WebViewActivity webViewActivity3 = this.activity;
                // The result code is set before finish so that it reaches the calling activity.
                webViewActivity3.setResult(1);
                webViewActivity3.finish();
                return;
            }
        }
    }
}
