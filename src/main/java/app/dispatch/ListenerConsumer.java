/*
 * Serves two roles. As a Consumer, invoke switches on variant and each branch passes its argument
 * to LogFormatter.fail and throws. As an MraidController display-completion listener, a() treats
 * owner as a WebViewBase and, when isBelowViewable is set, posts a DispatchRunnable for that
 * view's preloaded PrebidWebViewBase to the main thread. owner is whatever object the chosen
 * constructor received.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;
import app.common.Consumer;
import app.logging.LogFormatter;
import app.player.DispatchRunnable;
import org.prebid.mobile.rendering.mraid.methods.MraidController;
import org.prebid.mobile.rendering.views.webview.PrebidWebViewBase;
import org.prebid.mobile.rendering.views.webview.WebViewBase;

public final class ListenerConsumer implements Consumer, MraidController.DisplayCompletionListener {
    public final int variant;
    public final Object owner;
    public final boolean isBelowViewable;

    /**
     * Keeps the ImageClickHandler as owner, so an instance built here cannot pass the WebViewBase
     * cast in a().
     */
    public ListenerConsumer(ImageClickHandler imageClickHandler, boolean isBelowViewable, int variant) {
        this.variant = variant;
        this.owner = imageClickHandler;
        this.isBelowViewable = isBelowViewable;
    }

    // Display-completion form; its invoke variant falls to the default branch.
    public ListenerConsumer(WebViewBase webViewBase, boolean isBelowViewable) {
        this.variant = 3;
        this.isBelowViewable = isBelowViewable;
        this.owner = webViewBase;
    }

    @Override // org.prebid.mobile.rendering.mraid.methods.MraidController.DisplayCompletionListener
    public final void a() {
        // The cast needs owner to be a WebViewBase, which only the second constructor supplies.
        WebViewBase webViewBase = (WebViewBase) this.owner;
        if (this.isBelowViewable) {
            PrebidWebViewBase prebidWebViewBase = (PrebidWebViewBase) webViewBase.getPreloadedListener();
            // Calling getClass() dereferences the listener, so a null preloaded listener fails
            // here before anything is posted.
            prebidWebViewBase.getClass();
            // Posting to a Handler on the main Looper runs the work later on the UI thread instead
            // of inside this callback. Code 18 is passed unchanged to DispatchRunnable.
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(prebidWebViewBase, 18));
        }
    }

    @Override // app.common.Consumer
    public final void invoke(Object obj) {
        // Variants 0 and 1 and the default, including the 3 set by the WebViewBase constructor,
        // all fail the same way.
        switch (this.variant) {
            case 0:
                LogFormatter.fail(obj);
                throw null;
            case 1:
                LogFormatter.fail(obj);
                throw null;
            default:
                LogFormatter.fail(obj);
                throw null;
        }
    }
}
