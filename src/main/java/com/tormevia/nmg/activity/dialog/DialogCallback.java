/*
 * Receives which migrate-dialog button was pressed; the dialog then closes itself.
 */
package com.tormevia.nmg.activity.dialog;

public interface DialogCallback {
    void onConfirm();

    void onDismiss();
}
