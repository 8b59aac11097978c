/*
 * Picks the string resource for an input error message by checking the raw input in order, where
 * the first matching check wins.
 */
package com.tormevia.nmg.viewmodel.logininmain

import android.text.TextUtils
import hk.orientalsunday.mobileapp.R

class InputErrorMessageAction {
    suspend operator fun invoke(input: String, isRegister: Boolean, privacyChecked: Boolean): Int {
        // A ticked privacy box returns the empty-string resource before the input is looked at.
        if (privacyChecked) return R.string.empty_string
        if (input.isEmpty() && isRegister) return R.string.input_can_not_be_empty
        // Any '@' in the input, as in "ab@", selects the email message. Otherwise all-digit input
        // such as "1234" gets the mobile message and anything else gets the generic one.
        for (idx in input.indices) {
            if (input[idx] == '@') {
                return R.string.please_make_sure_the_email_address_is_entered_correctly
            }
        }
        return if (TextUtils.isDigitsOnly(input)){
            R.string.please_make_sure_the_mobile_number_is_entered_correctly
        }else{
            R.string.please_make_sure_the_information_is_entered_correctly
        }
    }
}
