/*
 * Handles clicks on the password-reset screen, with mode choosing the action. Modes 0 and 1 close
 * the screen, and mode 2 hides the keyboard. Any other mode reads the typed email and, if it is
 * present, shows the container layout and launches a reset action through the view model.
 */
package com.tormevia.nmg.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

// mode selects which of the screen's click actions this listener performs
class ResetPasswordClickListener (val activity: ResetPasswordActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> activity.finish()
            1 -> activity.finish()
            2 -> {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.binding.inputView.windowToken, 0)
            }
            else -> {
                val email = activity.binding.inputView.text.toString().trim()

                // The email is trimmed first, so input of only spaces counts as empty and shows
                // the toast.
                if (email.isNotEmpty()) {
                    activity.binding.containerLayout.visibility = View.VISIBLE
                    activity.viewModel.launch(ResetPasswordInitViewAction(activity, email))
                } else {
                    Toast.makeText(activity, "電郵不能為空", Toast.LENGTH_LONG).show()
                }
            }
        }

    }
}
