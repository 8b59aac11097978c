/*
 * Turns a finished Google sign-in task into a social login: it takes the signed-in Account,
 * fetches an OAuth2 profile-scope token for it and hands "google" plus the token to the view
 * model.
 */
package com.tormevia.nmg.viewmodel.logininmain

import android.accounts.Account
import android.content.Context
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.tormevia.nmg.viewmodel.logininmain.LoginInMainScreen.ViewModel
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.onGoogleSignResultCode1(
  task: Task<GoogleSignInAccount>,
  context: Context,
  model: ViewModel
) {
  try {
    // getResult throws ApiException if sign-in failed, so the catch below only logs it; a null
    // account skips the login without any error.
    val account : Account? = task.getResult(ApiException::class.java).account
    account?.let {
      val token = GoogleAuthUtil.getToken(context, it, "oauth2:profile")
      model.loginWithSocial("google", token)
    }
  } catch (e: ApiException) {
    e.printStackTrace()
  }
}
