// Stand-in for AgentWeb (com.just.agentweb), which no registry serves here: its URL loader, under its R8 name: it keeps
// the header store (headers per origin) and loads a URL in the web view with the headers given.
package com.just.agentweb;

import android.webkit.WebView;
import androidx.compose.ui.input.pointer.t_2;
import java.util.Map;

public final class j0_2 {
    /** The headers kept per origin. */
    public final t_2 b = new t_2();
    private final WebView webView;

    j0_2(WebView webView) {
        this.webView = webView;
    }

    public void a(String url, Map<String, String> headers) {
        webView.loadUrl(url, headers);
    }
}
