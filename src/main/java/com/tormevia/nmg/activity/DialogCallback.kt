package com.tormevia.nmg.activity

import com.tormevia.nmg.activity.dialog.DialogMarker

/**
 * What the trial-membership dialogs run: confirming runs the callback (join, then the holder's
 * steps); closing them runs the holder's last step, which ends the check.
 */
class DialogCallback(
    @JvmField val callback: () -> Any?,
    @JvmField val holder: ServiceProviders?,
    @JvmField val kind: Int,
) : com.tormevia.nmg.activity.dialog.DialogCallback, DialogMarker {
    override fun onConfirm() {
        callback()
    }

    override fun onDismiss() {
        holder?.secondary?.invoke()
    }
}
