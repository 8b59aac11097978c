/*
 * Relays the product detail dialog's two outcomes: confirming hands a newly built confirm object,
 * created with a null argument, to kotlin.reflect.w_2.g, and dismissing calls alertDismiss on the
 * activity's page view model.
 */
package com.tormevia.nmg.activity.daldatix;

import com.tormevia.nmg.activity.dialog.DialogCallback;
import com.tormevia.nmg.viewmodel.daldatix.DaldatixProductDetailPage;

public final class DaldatixProductDetailDialogListener implements DialogCallback {
    public final DaldatixProductDetailActivity activity;

    public DaldatixProductDetailDialogListener(DaldatixProductDetailActivity daldatixProductDetailActivity) {
        this.activity = daldatixProductDetailActivity;
    }

    @Override
    public final void onConfirm() {
        kotlin.reflect.w_2.g(new DaldatixProductDetailActivity$initData$4$1$dialog$1$1$onConfirm$1(null));
    }

    @Override
    public final void onDismiss() {
        ((DaldatixProductDetailPage.ViewModel) this.activity.getViewModel()).alertDismiss();
    }
}
