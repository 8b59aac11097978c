/*
 * Records new email or phone input, always marking the input error visible before emitting the
 * value.
 */
package com.tormevia.nmg.viewmodel.logininmain

suspend fun LoginInMainScreen.ViewModel.didInputEmailOrPhoneNumber(emailOrPhone: String) {
    inputErrorVisible.emit(true)
    emailOrPhoneNumber.emit(emailOrPhone)
}
