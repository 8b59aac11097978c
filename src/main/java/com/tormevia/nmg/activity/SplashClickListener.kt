package com.tormevia.nmg.activity

import android.content.DialogInterface

/** The splash's retry dialog button (kind 1): runs the update check again. */
class SplashClickListener(val activity: SplashActivity, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.splashViewModel.retry()
    }
}
