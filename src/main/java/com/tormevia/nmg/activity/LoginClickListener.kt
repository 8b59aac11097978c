/*
 * Handles clicks on the login screen, with one listener instance per view and the constructor's
 * action code choosing the branch. Every branch works through state on LoginActivity: its binding
 * views, fromPage, the isSigningIn visibility flag, the isLoading flag, its view model and its
 * Google sign-in client. The submit path checks connectivity first, then the isLoading guard, then
 * the trimmed email and password. Only after all of these pass does it show the overlay, set
 * isLoading and hand a LoginSubmitAction to the view model; this class sets isLoading but never
 * clears it.
 */
package com.tormevia.nmg.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.utils.ViewUtils2
import hk.orientalsunday.mobileapp.R

// One listener class for several views of the screen; action selects which click is handled.
class LoginClickListener(val activity: LoginActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // When the user came from the "guide" page, MainActivity is started before this
                // screen finishes; from any other page the screen only finishes.
                if ((activity.fromPage == "guide")) {
                    val intent2 = Intent(activity, com.tormevia.nmg.activity.MainActivity::class.java)
                    activity.startActivity(intent2)
                }
                activity.finish()
            }
            2 -> {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The window token of inputField is passed here, so the keyboard is closed for
                // that field's window whichever field is focused.
                imm.hideSoftInputFromWindow(activity.binding.inputField.windowToken, 0)
            }
            3 -> {
                AccountNavigator.DEFAULT_CONFIG.navigate(activity, activity.fromPage)
            }
            4 -> {
                val intent = Intent(activity, ResetPasswordActivity::class.java)
                activity.startActivity(intent)
            }
            5 -> {
                // The flag is flipped before the branch, so true means the password now shows as
                // plain text with the password_hide icon, and a second tap masks it again.
                activity.isSigningIn = !activity.isSigningIn
                if (activity.isSigningIn) {
                    activity.binding.ivThumbnail.setImageResource(R.drawable.password_hide)
                    (activity.binding.searchInput as EditText).transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    activity.binding.ivThumbnail.setImageResource(R.drawable.password_show)
                    (activity.binding.searchInput as EditText).transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
            }
            6 -> {
                val `sevenMCm` = activity.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val sevenMNetWorkInfo = `sevenMCm`.activeNetworkInfo
                // A null active network, or one that is not available, stops here with a toast
                // before any input is read.
                if (!(sevenMNetWorkInfo != null && sevenMNetWorkInfo.isAvailable)) {
                    Toast.makeText(activity, "尚未連接網絡", Toast.LENGTH_LONG).show()
                    return
                }

                // While a login is in flight further taps return silently, so a double tap cannot
                // launch a second request.
                if (activity.isLoading) {
                    return
                }
                val emailString = activity.binding.inputField.text.toString().trim()
                val passwordString = (activity.binding.searchInput as EditText).text.toString().trim()

                // Both values are trimmed first, so an email of only spaces counts as empty. Email
                // is checked before password, so at most one toast shows per tap.
                if (emailString.isEmpty()) {
                    Toast.makeText(activity, "電郵不能為空", Toast.LENGTH_LONG).show()
                } else if (passwordString.isEmpty()) {
                    Toast.makeText(activity, "密碼不能為空", Toast.LENGTH_LONG).show()
                } else {
                    activity.binding.layoutEmpty.visibility = View.VISIBLE
                    activity.isLoading = true
                    activity.hideKeyboard()
                    activity.viewModel.launch(LoginSubmitAction(activity, emailString, passwordString))
                }
            }
            else -> {
                // Every action other than 0 to 6 starts Google sign-in, but only when a network is
                // available. The result comes back to the activity's onActivityResult with request
                // code 1004.
                val sevenMCm =
                    activity.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val sevenMNetWorkInfo = sevenMCm.activeNetworkInfo
                if (sevenMNetWorkInfo != null && sevenMNetWorkInfo.isAvailable) {
                    val signInIntent = activity.googleSignInClient.signInIntent
                    activity.startActivityForResult(signInIntent, 1004)
                    ViewUtils2.logEvent(e0_2.g(), "login_google", activity)
                } else {
                    Toast.makeText(activity, "尚未連接網絡", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

}
