package com.tormevia.nmg.activity

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import com.tormevia.nmg.viewmodel.BaseViewModel
import hk.orientalsunday.mobileapp.R
import kotlinx.coroutines.CoroutineScope

/** Runs a screen's step on its view model, as launchUI does (a failure goes to the model's error). */
fun BaseViewModel.launch(action: suspend CoroutineScope.() -> Unit) = launchUI(action)

/** The sign-up step of the registration screen's button: sign up, then keep the session it gives. */
fun registerAction(activity: RegisterActivityV2, email: String, password: String): suspend CoroutineScope.() -> Unit =
    { activity.loginWithEmail(email, password) }

/** The reset-password screen's send step: ask the backend to mail the reset. */
fun ResetPasswordInitViewAction(activity: ResetPasswordActivity, email: String): suspend CoroutineScope.() -> Unit =
    { activity.sendResetEmail(email) }

/** The agreement's link in the registration text: kind 1 opens the terms. */
class LinkClickableSpan(private val activity: BaseActivity, private val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        val link = if (kind == 1) R.string.tnc_link else R.string.privacy_link
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(link))))
    }
}
