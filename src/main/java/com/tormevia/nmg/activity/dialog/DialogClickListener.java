/*
 * Handles the review detail dialog's two buttons: type 0 closes the dialog, and any other type
 * opens a web form in the app's web view.
 */
package com.tormevia.nmg.activity.dialog;

import android.content.Context;
import android.view.View;

import com.tormevia.nmg.activity.WebUrlHelper;
import com.tormevia.nmg.activity.WebViewActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final ReviewDetailDialogFragment fragment;

    public DialogClickListener(ReviewDetailDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ReviewDetailDialogFragment fragment = this.fragment;
        int code;
        if (this.type == 0) {
            code = ReviewDetailDialogFragment.DEFAULT_CODE;
            fragment.dismissAllowingStateLoss();
        } else {
            code = ReviewDetailDialogFragment.DEFAULT_CODE;
            code = WebViewActivity.DEFAULT_VALUE;
            // requireContext throws if the fragment is no longer attached; this branch leaves the
            // dialog open.
            Context context = fragment.requireContext();
            WebUrlHelper.openWebView(context, "https://forms.example/customform/51/#/");
        }
    }
}
