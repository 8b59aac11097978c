/*
 * Accepts a nonempty email-shaped string, or exactly eight digits when hasCountryZeroAgree is
 * true.
 */
package com.tormevia.nmg.viewmodel.logininmain

import java.util.regex.Pattern

suspend fun LoginInMainScreen.ViewModel.emailOrPhoneNumberValidated(
    emailOrPhone: String?,
    hasCountryZeroAgree: Boolean
): Boolean {
    return ((emailOrPhone != null && emailOrPhone.isNotEmpty()) && (Pattern.matches(
        "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\$",
        emailOrPhone
    )) || (Pattern.matches("\\d{8}", emailOrPhone) && hasCountryZeroAgree))
}
