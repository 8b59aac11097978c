package com.tormevia.nmg.activity

import android.view.View
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.utils.ViewUtils2

/** The guide's buttons: kind 0 signs in with Google, kind 1 enters the app. */
class GuideClickListener(val activity: GuideActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The result comes back to GuideActivity.onActivityResult under request code 1004.
                activity.startActivityForResult(activity.googleSignInClient.signInIntent, 1004)
                ViewUtils2.trackEvent(e0_2.g(), "login_google", activity)
            }
            else -> {
                MainActivity.start(activity)
                activity.finish()
            }
        }
    }
}
