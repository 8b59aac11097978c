/*
 * Hosts a single WebView as the intro page of the profile pager. onCreateView inflates the layout,
 * whose root must be a WebView, and wraps it in a MultiViewBinding; initView configures that
 * WebView and starts a coroutine in the fragment's lifecycle scope that loads the intro HTML into
 * it; onDestroyView clears the binding. initView therefore has to run after onCreateView and
 * before onDestroyView.
 */
package com.tormevia.nmg.activity.daldatix;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LifecycleOwnerKt;

import com.tormevia.nmg.fragment.BaseViewModelFragment;
import com.tormevia.nmg.viewmodel.BaseViewModel;

import app.binding.MultiViewBinding;
import hk.orientalsunday.mobileapp.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DaldatixProfileIntroFragment extends BaseViewModelFragment<BaseViewModel> {
    public MultiViewBinding binding;

    @Override
    public final String getDisplayName() {
        return "";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_vp_daldatix_intro;
    }

    @Override
    public final String getId2() {
        return "";
    }

    @Override
    public final void initView() {
        MultiViewBinding binding = this.binding;
        // checkNotNull throws if the view is not created yet or already destroyed, since the
        // binding is null outside that window.
        Intrinsics.checkNotNull(binding);
        WebView webView = (WebView) binding.contentView;
        // Remote debugging of WebView contents is turned on only for debuggable builds; the
        // setting is static and so applies to every WebView in the process.
        if ((webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setCacheMode(1);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setCacheMode(2);
        settings.setTextZoom(100);
        webView.setWebViewClient(new WebViewClient());
        // The lifecycle scope cancels this load when the fragment's lifecycle is destroyed; the
        // WebView itself is passed in, not the binding.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> DaldatixProfileIntroHtmlLoaderKt.loadIntroHtml(this, webView, c));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final Class getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.layout_vp_daldatix_intro, viewGroup, false);
        // A null root throws NullPointerException naming rootView, and a root that is not a
        // WebView throws ClassCastException at the cast.
        if (inflate != null) {
            WebView webView = (WebView) inflate;
            this.binding = new MultiViewBinding(webView, webView, 5);
            return webView;
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
