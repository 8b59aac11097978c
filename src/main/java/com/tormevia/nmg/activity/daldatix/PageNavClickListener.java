/*
 * Handles the page navigation views of the record screen by turning a click into a loadRecord call
 * on DaldatixProfileRecordFragment's view model, with kind picking the target page. Stepping back
 * or forward moves relative to the view model's currentPage. Stepping forward and jumping to the
 * end use a page count derived from its total, at 20 records per page. Jumping to the first page
 * needs neither value.
 */
package com.tormevia.nmg.activity.daldatix;

import android.view.View;

import com.tormevia.nmg.viewmodel.DaldatixProfileRecord;

import kotlin.jvm.internal.Intrinsics;

public final class PageNavClickListener implements View.OnClickListener {

    // 0: first page, 1: previous page, 2: next page, otherwise: last page
    public final int kind;
    public final DaldatixProfileRecordFragment fragment;

    public PageNavClickListener(DaldatixProfileRecordFragment daldatixProfileRecordFragment, int i) {
        this.kind = i;
        this.fragment = daldatixProfileRecordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Only guards against a null fragment, throwing NullPointerException before the
                // view model is read.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                DaldatixProfileRecord.ViewModel daldatixProfileRecord$ViewModel = (DaldatixProfileRecord.ViewModel) this.fragment.getViewModel();
                daldatixProfileRecord$ViewModel.loadRecord(0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                DaldatixProfileRecord.ViewModel daldatixProfileRecord$ViewModel2 = (DaldatixProfileRecord.ViewModel) this.fragment.getViewModel();
                // Example: on page 0 the target is -1, so the click does nothing; on page 3 it
                // loads page 2.
                int intValue = ((Number) daldatixProfileRecord$ViewModel2.currentPage.getValue()).intValue() - 1;
                if (intValue >= 0) {
                    daldatixProfileRecord$ViewModel2.loadRecord(intValue);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                DaldatixProfileRecord.ViewModel daldatixProfileRecord$ViewModel3 = (DaldatixProfileRecord.ViewModel) this.fragment.getViewModel();
                int intValue2 = ((Number) daldatixProfileRecord$ViewModel3.currentPage.getValue()).intValue() + 1;
                // Multiplying by 1.0 makes the division floating point, so a partial page rounds
                // up. Total 45 gives ceil(2.25) = 3 pages, indexes 0 to 2, where integer division
                // would give 2.
                int ceil = (int) Math.ceil(((Number) daldatixProfileRecord$ViewModel3.total.getValue()).intValue() / (20 * 1.0d));
                // With those 3 pages, a click on page 2 targets 3, which exceeds 2, so it is
                // ignored. With total 0 the bound is -1, so this branch never loads a page.
                if (intValue2 <= ceil - 1) {
                    daldatixProfileRecord$ViewModel3.loadRecord(intValue2);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                DaldatixProfileRecord.ViewModel daldatixProfileRecord$ViewModel4 = (DaldatixProfileRecord.ViewModel) this.fragment.getViewModel();
                // Uses the same rounding as the next-page case: total 45 gives last index 2, and
                // total 40 gives ceil(2.0) - 1 = 1.
                int ceil2 = ((int) Math.ceil(((Number) daldatixProfileRecord$ViewModel4.total.getValue()).intValue() / (20 * 1.0d))) - 1;
                daldatixProfileRecord$ViewModel4.loadRecord(ceil2);
                return;
        }
    }
}
