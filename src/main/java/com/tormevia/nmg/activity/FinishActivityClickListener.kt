package com.tormevia.nmg.activity

import android.app.Activity
import android.view.View

/** A title bar's back button that closes its screen: kind 0 the web page screen, kind 1 contact us. */
class FinishActivityClickListener(val activity: Activity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
