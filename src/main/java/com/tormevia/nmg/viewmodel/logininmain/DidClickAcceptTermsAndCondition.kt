/*
 * Forwards the terms checkbox state unchanged into the loading flow.
 */
package com.tormevia.nmg.viewmodel.logininmain

suspend fun LoginInMainScreen.ViewModel.didClickAcceptTermsAndCondition(checked: Boolean) {
    loading.emit(checked)
}
