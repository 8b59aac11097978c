package com.tormevia.nmg.activity

import com.tormevia.nmg.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/** Runs a screen's step on its view model, as launchUI does (a failure goes to the model's error). */
fun BaseViewModel.launch(action: suspend CoroutineScope.() -> Unit) = launchUI(action)

/** The sign-up step of the registration screen's button: sign up, then keep the session it gives. */
fun registerAction(activity: RegisterActivityV2, email: String, password: String): suspend CoroutineScope.() -> Unit =
    { activity.loginWithEmail(email, password) }

/** The reset-password screen's send step: ask the backend to mail the reset. */
fun ResetPasswordInitViewAction(activity: ResetPasswordActivity, email: String): suspend CoroutineScope.() -> Unit =
    { activity.sendResetEmail(email) }

/** The agreement's link in the registration text: the tree's span, whose kind 1 serves this screen. */
typealias LinkClickableSpan = AgreementClickListener

/** The older sign-up form's submit: sign up with the e-mail and password the form checked. */
fun RegisterSubmitAction(activity: RegisterActivity, email: String, password: String): suspend CoroutineScope.() -> Unit =
    { activity.loginWithEmail(email, password) }
