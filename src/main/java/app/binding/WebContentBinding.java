/*
 * Holds a RelativeLayout root and the NoScrollWebView inside it. The constructor only stores both,
 * and getRoot returns the root that the ViewBinding interface exposes.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import com.tormevia.nmg.widget.NoScrollWebView;

import androidx.viewbinding.ViewBinding;

public final class WebContentBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final NoScrollWebView webView;

    public WebContentBinding(RelativeLayout rootView, NoScrollWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
