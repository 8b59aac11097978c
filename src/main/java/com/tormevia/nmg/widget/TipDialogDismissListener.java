/*
 * Click handler that hides its TipDialog; both modes do the same thing.
 */
package com.tormevia.nmg.widget;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TipDialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final TipDialog dialog;

    public TipDialogDismissListener(TipDialog tipDialog, int i) {
        this.mode = i;
        this.dialog = tipDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        TipDialog tipDialog = this.dialog;
        switch (i) {
            case 0:
                int index = TipDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tipDialog, "this$0");
                // GONE rather than INVISIBLE, so the dialog stops taking layout space. It is
                // hidden, not removed, so making it visible again shows it.
                tipDialog.setVisibility(View.GONE);
                return;
            default:
                int index2 = TipDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tipDialog, "this$0");
                tipDialog.setVisibility(View.GONE);
                return;
        }
    }
}
