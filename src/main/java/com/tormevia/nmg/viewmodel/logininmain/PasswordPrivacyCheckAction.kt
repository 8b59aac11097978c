/*
 * Blocks the password path until the privacy box is ticked: an unticked box emits the
 * privacy-policy error on errorEvents, and the flag is returned as given.
 */
package com.tormevia.nmg.viewmodel.logininmain

import hk.orientalsunday.mobileapp.R

class PasswordPrivacyCheckAction(val viewModel: LoginInMainScreen.ViewModel) {
    suspend operator fun invoke(privacyChecked: Boolean) : Boolean{
        if(!privacyChecked) viewModel.errorEvents.emit(R.string.please_tick_to_read_the_personal_privacy_policy)
        return privacyChecked
    }
}
