package com.tormevia.nmg.activity.daldatix;

import android.content.DialogInterface;

import com.tormevia.nmg.viewmodel.daldatix.DaldatixProductDetailPage;

import kotlin.jvm.internal.Intrinsics;

public final class DaldatixProductDetailDismissListener implements DialogInterface.OnDismissListener {
    public final DaldatixProductDetailActivity activity;

    public DaldatixProductDetailDismissListener(DaldatixProductDetailActivity daldatixProductDetailActivity) {
        this.activity = daldatixProductDetailActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Every way the dialog can close ends in alertDismiss, the same call the dialog callback
        // makes in onDismiss.
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        ((DaldatixProductDetailPage.ViewModel) this.activity.getViewModel()).alertDismiss();
    }
}
