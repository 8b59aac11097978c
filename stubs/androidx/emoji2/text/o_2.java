// Stand-in for a Runnable that AgentWebViewActivity hands the thread pool right after it starts removing the web
// view's cookies: R8 put it under this name in emoji2's package, kind 6 of a merge of lambdas, and nothing in the tree
// shows what it does. It does the plainest thing its place implies: it writes the cookie store to disk
// (CookieManager.flush, which blocks, so it is left to a background thread).
package androidx.emoji2.text;

import android.webkit.CookieManager;

public final class o_2 implements Runnable {
    /** The app makes kind 6 only. */
    public o_2(int kind) {
    }

    @Override
    public void run() {
        CookieManager.getInstance().flush();
    }
}
