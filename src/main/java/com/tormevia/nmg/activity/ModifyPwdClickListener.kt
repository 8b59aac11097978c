/*
 * Handles clicks on the change-password screen, with one listener per view and action choosing the
 * branch. Actions 2 to 4 each flip a per-field visibility flag on ModifyPwdActivity, then set that
 * field's icon and transformation to match. Action 1 closes the keyboard and action 0 closes the
 * screen. Every other action validates the three trimmed fields and, when they pass, hands a
 * ModifyPwdSubmitAction to the activity's view model behind the activity's isLoading guard.
 */
package com.tormevia.nmg.activity

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import hk.orientalsunday.mobileapp.R

// One listener class for several views of the screen; action selects which click is handled.
class ModifyPwdClickListener(val activity: ModifyPwdActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The new password field's window token is used to close the keyboard for the
                // whole window.
                imm.hideSoftInputFromWindow((activity.binding.newPasswordInput as EditText).windowToken, 0)
            }
            2 -> {
                // The flag flips before the branch, so true means the new password is now readable
                // with the password_hide icon; the next tap masks it again.
                activity.isNewPasswordVisible = !activity.isNewPasswordVisible
                if (activity.isNewPasswordVisible) {
                    (activity.binding.newPasswordToggle as ImageView).setImageResource(R.drawable.password_hide)
                    (activity.binding.newPasswordInput as EditText).transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    (activity.binding.newPasswordToggle as ImageView).setImageResource(R.drawable.password_show)
                    (activity.binding.newPasswordInput as EditText).transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
            }
            3 -> {
                // Same toggle for the current password field, driven by its own flag, so each
                // field's visibility is independent of the others.
                activity.isCurrentPasswordVisible = !activity.isCurrentPasswordVisible
                if (activity.isCurrentPasswordVisible) {
                    activity.binding.currentPasswordToggle.setImageResource(R.drawable.password_hide)
                    activity.binding.currentPasswordInput.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    activity.binding.currentPasswordToggle.setImageResource(R.drawable.password_show)
                    activity.binding.currentPasswordInput.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
            }
            4 -> {
                // Same toggle for the confirm field, with its own flag.
                activity.isConfirmPasswordVisible = !activity.isConfirmPasswordVisible
                if (activity.isConfirmPasswordVisible) {
                    (activity.binding.confirmPasswordToggle as ImageView).setImageResource(R.drawable.password_hide)
                    activity.binding.confirmPasswordInput.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    (activity.binding.confirmPasswordToggle as ImageView).setImageResource(R.drawable.password_show)
                    activity.binding.confirmPasswordInput.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
            }
            else -> {
                // Returns at once while isLoading is set, so repeated taps do nothing.
                if (activity.isLoading) {
                    return
                }
                val newPwd = (activity.binding.newPasswordInput as EditText).text.toString().trim()
                val newPwd2 = activity.binding.confirmPasswordInput.text.toString().trim()
                val oldPwd = activity.binding.currentPasswordInput.text.toString().trim()
                // Values are trimmed first, so a field holding only spaces counts as empty. A
                // single toast covers any of the three being empty.
                if (newPwd.isEmpty() || newPwd2.isEmpty() || oldPwd.isEmpty()) {
                    activity.showToast2("密碼不能為空")
                } else if (newPwd2 != newPwd) {
                    activity.showToast2("兩次輸入密碼不一致")
                } else {
                    activity.isLoading = true
                    activity.binding.loadingView.visibility = View.VISIBLE
                    activity.viewModel.launch(ModifyPwdSubmitAction(activity, newPwd, newPwd2))
                    activity.isLoading = false
                    activity.binding.loadingView.visibility = View.GONE
                }
            }
        }
    }

}
