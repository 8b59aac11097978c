/*
 * Handles the register screen's clicks by actionId. Id 0 closes the screen, 1 hides the keyboard,
 * 2 validates input and starts registration, and any other id toggles password visibility. All
 * state lives on the activity: loading guards against a second submission, and busy records
 * whether the password is shown as plain text.
 */
package com.tormevia.nmg.activity

import android.content.Context
import android.net.ConnectivityManager
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import hk.orientalsunday.mobileapp.R

class RegisterClickListener2(private val activity: RegisterActivityV2, private val actionId: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> activity.finish()
            1 -> activity.hideKeyboard()
            2 -> {
                activity.hideKeyboard()
                val manager = activity.applicationContext.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
                val info = manager.activeNetworkInfo
                // A missing or unavailable active network stops submission with a toast before any
                // field is read.
                if (info == null || !info.isAvailable) {
                    Toast.makeText(activity.applicationContext, "尚未連接網絡", Toast.LENGTH_LONG)
                        .show()
                    return
                }
                // Taps while a registration request is still marked as loading are ignored.
                if (activity.loading) {
                    return
                }
                // Checks run in order on trimmed input: empty email, empty password, then fewer
                // than eight characters. The first failure shows a message and returns. For
                // example, " pass1234 " trims to eight characters and passes.
                val email = activity.binding.etEmail.text.toString().trim()
                val password = activity
                    .binding.etPassword.text.toString().trim()
                if (email.isEmpty()) {
                    Toast.makeText(activity.applicationContext, "電郵不能為空", Toast.LENGTH_LONG)
                        .show()
                    return
                } else if (password.isEmpty()) {
                    Toast.makeText(activity.applicationContext, "密碼不能為空", Toast.LENGTH_LONG)
                        .show()
                    return
                } else if (password.length < 8) {
                    activity.showToast2("密碼不能少於8位")
                    return
                }
                // The progress bar and loading flag are set before launching, so another tap in
                // the meantime returns at the loading guard.
                activity.binding.progressBar.visibility = View.VISIBLE
                activity.loading = true
                activity.viewModel.launch(registerAction(activity, email, password))
            }
            else -> {
                // When busy becomes true the password becomes visible, with the hide icon and
                // plain-text display. When it becomes false, the show icon returns and the text is
                // masked again.
                activity.busy = !activity.busy
                if (activity.busy) {
                    activity.binding.ivPasswordEye.setImageResource(R.drawable.password_hide)
                    activity.binding.etPassword.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    activity.binding.ivPasswordEye.setImageResource(R.drawable.password_show)
                    activity.binding.etPassword.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
            }
        }
    }

}
