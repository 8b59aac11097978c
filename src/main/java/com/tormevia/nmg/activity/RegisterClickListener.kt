/*
 * Handles clicks on the registration screen, with one listener per view and action choosing the
 * branch. Actions 2 and 3 flip the privacyChecked and agreed flags on RegisterActivity and redraw
 * their checkbox images. Action 5 and the default branch flip the confirm and main password
 * visibility flags. Action 4 submits: it checks the privacy flag, connectivity, the loading guard
 * and the trimmed inputs in that order, stopping at the first failure. On success it shows the
 * overlay, sets loading and hands a RegisterSubmitAction to the view model.
 */
package com.tormevia.nmg.activity

import android.content.Context
import android.net.ConnectivityManager
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import hk.orientalsunday.mobileapp.R

// One listener class for several views of the screen; action selects which click is handled.
class RegisterClickListener(val activity: RegisterActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The email field's window token is used to close the keyboard for the window.
                imm.hideSoftInputFromWindow(activity.binding.emailInput.windowToken, 0)
            }
            2 ->{
                activity.privacyChecked = !activity.privacyChecked
                // When checked, the icon is tinted with colorPrimary. Unchecking clears the
                // filter, so the unchecked image keeps its own colours.
                if (activity.privacyChecked) {
                    activity.binding.privacyCheckbox.setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimary))
                    activity.binding.privacyCheckbox.setImageResource(R.drawable.checkbox_checked)
                } else {
                    activity.binding.privacyCheckbox.clearColorFilter()
                    activity.binding.privacyCheckbox.setImageResource(R.drawable.checkbox_unchecked)
                }
            }
            3 -> {
                // Same toggle for the agreement box; the submit branch below reads only
                // privacyChecked, not agreed.
                activity.agreed = !activity.agreed
                if (activity.agreed) {
                    activity.binding.agreeCheckbox.setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimary))
                    activity.binding.agreeCheckbox.setImageResource(R.drawable.checkbox_checked)
                } else {
                    activity.binding.agreeCheckbox.clearColorFilter()
                    activity.binding.agreeCheckbox.setImageResource(R.drawable.checkbox_unchecked)
                }
            }
            4 -> {
                // The privacy flag is checked before anything else, so without it no network or
                // input check runs.
                if (!activity.privacyChecked) {
                    Toast.makeText(activity.applicationContext,"請同意私隱條款",Toast.LENGTH_LONG).show()
                    return
                }
                val connectivityManager = activity.applicationContext.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
                val networkInfo =
                    connectivityManager.activeNetworkInfo
                if (!(networkInfo != null && networkInfo.isAvailable)) {
                    Toast.makeText(activity.applicationContext,"尚未連接網絡",Toast.LENGTH_LONG).show()
                    return
                }
                // While a registration is in flight, further taps return silently.
                if (activity.loading) {
                    return
                }
                val email = activity.binding.emailInput.text.toString().trim()
                val password1 = activity.binding.passwordInput.text.toString().trim()
                val password2 = activity.binding.confirmPasswordInput.text.toString().trim()

                // Email is trimmed, so spaces alone count as empty. It is checked on its own
                // before the passwords and returns after its toast.
                if (email.isEmpty()) {
                    Toast.makeText(activity.applicationContext, "電郵不能為空", Toast.LENGTH_LONG).show()
                    return
                }

                if (password1.isEmpty() || password2.isEmpty()) {
                    Toast.makeText(activity.applicationContext, "密碼不能為空", Toast.LENGTH_LONG).show()
                } else if (password1.length < 8 || password2.length < 8) {
                    activity.showToast2("密碼不能少於8位")
                } else if (password1 != password2) {
                    activity.showToast2("兩次輸入密碼不一致")
                } else {
                    activity.binding.loadingView.visibility = View.VISIBLE
                    // loading is set before the launch so the guard above blocks a second submit;
                    // this class never clears it.
                    activity.loading = true
                    activity.viewModel.launch(RegisterSubmitAction(activity,email,password1))
                }
            }
            5 -> {
                // The flag flips first, so true means the confirm field now shows plain text with
                // the password_hide icon.
                activity.isConfirmPasswordVisible = !activity.isConfirmPasswordVisible
                if (activity.isConfirmPasswordVisible) {
                    activity.binding.confirmPasswordToggle.setImageResource(R.drawable.password_hide)
                    activity.binding.confirmPasswordInput.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    activity.binding.confirmPasswordToggle.setImageResource(R.drawable.password_show)
                    activity.binding.confirmPasswordInput.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
            }
            else -> {
                // Action 6 and every other unlisted value toggle the main password field the same
                // way, using its own flag.
                activity.isPasswordVisible = !activity.isPasswordVisible
                if (activity.isPasswordVisible) {
                    activity.binding.passwordToggle.setImageResource(R.drawable.password_hide)
                    activity.binding.passwordInput.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    activity.binding.passwordToggle.setImageResource(R.drawable.password_show)
                    activity.binding.passwordInput.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
            }
        }
    }

}
