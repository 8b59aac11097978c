/*
 * Shows a URL passed in the intent in an AgentWeb web view placed under a title bar. onCreate
 * reads TITLE and URL from the intent and lets saved state override them. It then inflates and
 * binds the layout and calls initViews to fill the title bar and setupViews to clear web caches
 * and cookies, build the web view into the layout's container and load the URL.
 * onSaveInstanceState stores both values so a recreated activity reloads the same page. onDestroy
 * tears the web view down when it runs on the main thread. setupViews dereferences binding, so it
 * must run after onCreate has bound the layout.
 */
package com.tormevia.nmg.activity;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.BookmarkBarBinding;
import app.binding.NavBarBinding;
import kotlin.jvm.internal.Intrinsics;
import com.just.agentweb.AgentWeb$SecurityType;
import com.tormevia.nmg.utils.ViewUtils2;
import hk.orientalsunday.mobileapp.R;
import holder.ValueHolder;
import androidx.viewbinding.ViewBindings;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class AgentWebViewActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned only at the end of setupViews; onDestroy throws if it was never set.
     */
    public com.just.agentweb.f_2 mAgentWeb;
    public NavBarBinding binding;
    public String title;
    public String url;
    /**
     * Always true; isBackEnabled returns it, and onCreate builds the UI only when it is true.
     */
    public final boolean inflateLayout = true;

    @Override
    public final String getDisplayName() {
        return "";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_agent_web_view;
    }

    @Override
    public final boolean isBackEnabled() {
        return this.inflateLayout;
    }

    @Override
    public final void setupViews() {
        String agentWebCache = com.just.agentweb.h_2.a;
        // Clear the web view cache directories.
        synchronized (com.just.agentweb.h_2.class) {
            // Any failure while deleting the cache directories is swallowed, so the page still
            // opens when a directory is missing or cannot be deleted.
            try {
                com.just.agentweb.e_2.a(new File(com.just.agentweb.h_2.a(this)));
                String cacheDir = com.just.agentweb.e_2.c(this);
                if (!TextUtils.isEmpty(cacheDir)) {
                    com.just.agentweb.e_2.a(new File(cacheDir));
                }
            } catch (Throwable th) {
            }
        }

        // Removes every stored cookie, so each page loaded here starts without cookies left by
        // earlier visits.
        CookieManager.getInstance().removeAllCookies(new com.just.agentweb.g_2());

        AsyncTask.THREAD_POOL_EXECUTOR.execute(new androidx.emoji2.text.o_2(6));
        com.just.agentweb.c_2 builder = new com.just.agentweb.c_2();

        builder.c = true;
        builder.d = null;
        builder.f = AgentWeb$SecurityType.DEFAULT_CHECK;
        builder.g = true;
        builder.a = this;

        NavBarBinding navBarBinding = this.binding;
        if (navBarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout linearLayout = (LinearLayout) navBarBinding.secondaryView;
        // -1 is MATCH_PARENT in both directions, so the web view fills the secondaryView
        // container.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        builder.b = linearLayout;
        builder.d = layoutParams;
        builder.c = true;
        com.just.agentweb.d_2 agentWebSetup = new com.just.agentweb.d_2(builder);
        builder.e = new AgentWebPageViewClient(this);
        androidx.appcompat.app.w0_2 agentWebReady = agentWebSetup.a();
        agentWebReady.x();
        String str = this.url;
        if (!agentWebReady.b) {
            agentWebReady.x();
        }
        com.just.agentweb.f_2 agentWeb = (com.just.agentweb.f_2) agentWebReady.c;
        com.just.agentweb.j0_2 urlLoader = agentWeb.l;
        androidx.compose.ui.input.pointer.t_2 headerStore = urlLoader.b;
        headerStore.getClass();
        // For a non-empty URL the origin keeps only the scheme and authority, dropping path and
        // query. An empty or null URL is used unchanged as the key.
        String origin;
        if (TextUtils.isEmpty(str)) {
            origin = str;
        } else {
            Uri uri = Uri.parse(str);

            StringBuilder sb = new StringBuilder();
            sb.append(uri.getScheme());
            sb.append("://");
            sb.append(uri.getAuthority());
            origin = sb.toString();
        }

        Map headers = headerStore.b;
        Map originHeaders;
        // A headers map is created and stored for the origin on first use, so the loader always
        // receives a map, possibly empty, for this origin.
        if (headers.get(origin) == null) {
            originHeaders = new HashMap();
            headers.put(origin, originHeaders);
        } else {
            originHeaders = (Map) headers.get(origin);
        }
        urlLoader.a(str, originHeaders);

        // The progress indicator is shown only when there is a URL to load.
        if (!TextUtils.isEmpty(str)) {
            ValueHolder indicatorHolder = agentWeb.e;
            if (indicatorHolder != null) {
                com.just.agentweb.n_2 indicator = (com.just.agentweb.n_2) indicatorHolder.value;
                if (indicator != null) {
                    indicator.show();
                }
            }
        }

        this.mAgentWeb = agentWeb;
    }

    @Override
    public final void initViews() {

        // Sets the title from the intent, hides the bookmark control with GONE so it takes no
        // space, and attaches the back handler. Each step rechecks binding, which onCreate assigns
        // before calling this.
        NavBarBinding navBarBinding = this.binding;

        if (navBarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextView) ((BookmarkBarBinding) navBarBinding.extra).tvTitle).setText(this.title);

        NavBarBinding navBarBinding2 = this.binding;
        if (navBarBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RelativeLayout) ((BookmarkBarBinding) navBarBinding2.extra).rlBookmark).setVisibility(View.GONE);

        NavBarBinding navBarBinding3 = this.binding;
        if (navBarBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RelativeLayout relativeLayout = (RelativeLayout) ((BookmarkBarBinding) navBarBinding3.extra).rlBack;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlBack");
        ViewUtils2.setThrottledClickListener(relativeLayout, new FinishActivityClickListener(this, 0), ViewUtils2.getThrottleInterval());
    }

    @Override
    public final String getId2() {
        return "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String str;
        if (getIntent() != null) {
            this.title = getIntent().getStringExtra("TITLE");

            str = getIntent().getStringExtra("URL");
            this.url = str;
        }
        // Saved state is read after the intent, so it wins. A key missing from the bundle yields
        // null, which replaces the intent's value.
        if (savedInstanceState != null) {
            this.title = savedInstanceState.getString("TITLE");
            this.url = savedInstanceState.getString("URL");
        }
        super.onCreate(savedInstanceState);
        if (this.inflateLayout) {
            View inflate = getLayoutInflater().inflate(R.layout.activity_agent_web_view, null, false);

            // missingId always names the view being looked up, so the exception below reports the
            // first required view that was not found.
            int missingId = R.id.detail_title;
            View find = ViewBindings.findChildViewById(inflate, R.id.detail_title);
            if (find != null) {
                BookmarkBarBinding bind = BookmarkBarBinding.bind(find);

                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_agent_web_view);
                if (linearLayout != null) {
                    RelativeLayout rootLayout = (RelativeLayout) inflate;

                    // Binding and setContentView come before initViews and setupViews, because
                    // both of those read binding.
                    this.binding = new NavBarBinding(rootLayout, bind, linearLayout, 0);
                    Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                    setContentView(rootLayout);
                    initViews();
                    setupViews();
                    return;
                }
                missingId = R.id.layout_agent_web_view;
            }

            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }

    @Override
    public final void onDestroy() {
        com.just.agentweb.f_2 agentWeb = this.mAgentWeb;
        if (agentWeb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
            throw null;
        }
        ValueHolder webViewHolder = agentWeb.m;

        WebView webView = (WebView) webViewHolder.value;
        if (webView != null) {
            // WebView timers are process-wide, so they are resumed before this view is destroyed.
            webView.resumeTimers();
        }
        WebView webView2 = (WebView) webViewHolder.value;
        // Teardown happens only on the main thread; called from any other thread, the web view is
        // left as it is.
        if (webView2 != null && Looper.myLooper() == Looper.getMainLooper()) {

            webView2.loadUrl("about:blank");
            webView2.stopLoading();

            if (webView2.getHandler() != null) {
                webView2.getHandler().removeCallbacksAndMessages(null);
            }

            webView2.removeAllViews();
            // The web view is detached from its parent before destroy, as WebView requires.
            ViewGroup parent = (ViewGroup) webView2.getParent();
            if (parent != null) {
                parent.removeView(webView2);
            }
            webView2.setWebChromeClient(null);
            webView2.setWebViewClient(null);
            webView2.setTag(null);
            webView2.clearHistory();
            webView2.destroy();
        }

        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");

        // Both values are written here so that onCreate can restore them when the activity is
        // recreated.
        bundle.putString("TITLE", this.title);
        bundle.putString("URL", this.url);
        super.onSaveInstanceState(bundle);
    }
}
