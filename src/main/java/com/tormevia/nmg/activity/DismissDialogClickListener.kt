package com.tormevia.nmg.activity

import android.content.DialogInterface

/**
 * A message dialog's button that only closes it: kind 1 the account deletion's mismatch notice, kind 2 the trial
 * product's join result.
 */
class DismissDialogClickListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
