// Stand-in for AgentWeb (com.just.agentweb), which no registry serves here: the builder of an AgentWeb view, under the
// R8 name and fields the app sets; d_2 makes the AgentWeb (f_2) from it.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

public final class c_2 {
    /** The activity the web view is made in. */
    public Activity a;
    /** The parent the web view is put in. */
    public ViewGroup b;
    /** Whether a progress indicator shows above the web view. */
    public boolean c;
    /** The web view's layout params in its parent. */
    public ViewGroup.LayoutParams d;
    /** The web view's client. */
    public WebViewClient e;
    /** The security check asked for; the stand-in makes none. */
    public AgentWeb$SecurityType f;
    /** Set by the app; nothing the app shows depends on it, so the stand-in does not read it. */
    public boolean g;
}
