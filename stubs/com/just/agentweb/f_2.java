// Stand-in for AgentWeb (com.just.agentweb), which no registry serves here: the AgentWeb itself, under its R8 name and
// the fields the app reads. It makes a plain WebView with the builder's client, a progress indicator (n_2) when the
// builder asks for one, which follows the page's progress and hides when the page is loaded, and the URL loader (j0_2).
package com.just.agentweb;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import holder.ValueHolder;

public final class f_2 {
    /** The progress indicator (n_2; its value null without one). */
    public final ValueHolder e;
    /** The URL loader. */
    public final j0_2 l;
    /** The web view. */
    public final ValueHolder m;
    private final c_2 builder;

    f_2(c_2 builder) {
        this.builder = builder;
        WebView webView = new WebView(builder.a);
        webView.setWebViewClient(builder.e);
        n_2 indicator = builder.c ? new n_2(builder.a) : null;
        if (indicator != null) {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    indicator.setProgress(progress);
                    if (progress >= 100) {
                        indicator.setVisibility(View.GONE);
                    }
                }
            });
        }
        e = new ValueHolder(indicator);
        m = new ValueHolder(webView);
        l = new j0_2(webView);
    }

    /** Puts the indicator, then the web view with the builder's layout params, in the builder's parent. */
    public void a() {
        if (e.value != null) {
            builder.b.addView((n_2) e.value);
        }
        builder.b.addView((WebView) m.value, builder.d);
    }
}
