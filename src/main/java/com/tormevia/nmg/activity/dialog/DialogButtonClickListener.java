/*
 * Handles the two buttons of the migrate dialog: type 0 reports onConfirm and any other type
 * reports onDismiss, in each case only when the dialog has a callback set.
 */
package com.tormevia.nmg.activity.dialog;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int type;
    public final MigrateDialogFragment fragment;

    public DialogButtonClickListener(MigrateDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MigrateDialogFragment dialog;
        if (this.type == 0) {
            dialog = this.fragment;
            int code = MigrateDialogFragment.DEFAULT_CODE;
            DialogCallback callback = dialog.callback;
            if (callback != null) {
                callback.onConfirm();
            }
        } else {
            dialog = this.fragment;
            int code = MigrateDialogFragment.DEFAULT_CODE;
            DialogCallback callback = dialog.callback;
            if (callback != null) {
                callback.onDismiss();
            }
        }

        // The dialog closes after either button, even with no callback; allowing state loss avoids
        // a failure when the click arrives after the state is saved.
        dialog.dismissAllowingStateLoss();
    }
}
