/*
 * Handles clicks on the account-deletion verify screen, with mode picking the action: 0 closes the
 * screen, 1 submits the email and password to delete the account, and any other mode starts Google
 * sign-in. Both of the latter log a tracking event, then check for an available network and show a
 * toast instead when there is none.
 */
package com.tormevia.nmg.activity.account

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import com.google.firebase.sessions.e0_2

// mode selects which of the screen's click actions this listener performs
class AccountDeletionClickListener2 (val activity: AccountDeletionVerifyActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> activity.finish()
            1 -> {
                activity.binding.viewTwo.clearFocus()
                activity.binding.inputPassword.clearFocus()
                // Taking focus off both inputs and giving it to the clicked view moves focus away
                // from the fields before their text is read.
                v!!.requestFocus()

                e0_2.g().trackPageEvent("account_delete_btn_click", null, activity)

                val connectivityManager = activity.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo == null || !networkInfo.isAvailable) {
                    Toast.makeText(activity, "尚未連接網絡", Toast.LENGTH_LONG).show()
                } else {
                    // isLoading is set just before the launch below, so further clicks do nothing
                    // until something else clears it.
                    if (!  activity.isLoading) {
                        val email = activity.binding.viewTwo.text.toString().trim()
                        val password = activity.binding.inputPassword.text.toString().trim()

                        // The email is checked before the password, so with both blank only the
                        // email toast shows; trimming makes space-only input count as blank.
                        if (email.isEmpty()) {
                            Toast.makeText(activity, "電郵不能為空", Toast.LENGTH_LONG).show()
                        } else if (password.isEmpty()) {
                            Toast.makeText(activity, "密碼不能為空", Toast.LENGTH_LONG).show()
                        } else {
                            e0_2.h(activity, activity.binding.inputPassword)
                            activity.binding.loadingView.visibility = View.VISIBLE
                            activity.isLoading = true
                            activity.viewModel.launch(AccountDeletionPerformer(activity, email, password))
                        }
                    }
                }
            }
            else -> {
                e0_2.g().trackPageEvent("login_google", null, activity)

                val connectivityManager = activity.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo == null || !networkInfo.isAvailable) {
                    Toast.makeText(activity, "尚未連接網絡", Toast.LENGTH_LONG).show()
                } else {
                    val signInIntent = activity.mGoogleSignInClient.signInIntent
                    // Request code 1004 marks this sign-in result when it returns to the
                    // activity's onActivityResult.
                    activity.startActivityForResult(signInIntent, 1004)
                }


            }
        }
    }
}
