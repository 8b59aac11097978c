package com.tormevia.nmg.fragment;

import androidx.fragment.app.Fragment;

import app.binding.BookmarkBarBinding;

import com.tormevia.nmg.activity.WebUrlHelper;

/**
 * The partner (shop) web page: its binding holds the web view in tvTitle and the share panel in
 * rlShare. Links off the partner's site open in the app's web screen.
 */
public final class PartnerWebFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;

    public BookmarkBarBinding binding;

    public static void openLink(PartnerWebFragment page, String url) {
        WebUrlHelper.openWebView(page.requireContext(), url);
    }
}
