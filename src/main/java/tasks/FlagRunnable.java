package tasks;

import android.webkit.WebView;

import com.tormevia.nmg.fragment.DaldaTixFragment;

/**
 * A yes/no answer handed to a web page on the UI thread; kind 2, the one kind its caller names, is
 * the trial web hub's getIsSignedIn answer (WebPageJsBridge), given to the page's script as
 * getAccessToken's is (DeferredAction).
 */
public final class FlagRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public FlagRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        DaldaTixFragment page = (DaldaTixFragment) target;
        ((WebView) page.binding.tvTitle).evaluateJavascript("onAppIsSignedInReceived(" + flag + ")", null);
    }
}
