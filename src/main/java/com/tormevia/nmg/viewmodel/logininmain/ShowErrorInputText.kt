/*
 * Shows the input error only when it is flagged and the input is nonempty.
 */
package com.tormevia.nmg.viewmodel.logininmain

suspend fun LoginInMainScreen.ViewModel.showErrorInputText(
    errorVisible: Boolean,
    inputEmpty: Boolean
): Boolean {
    return (!inputEmpty && errorVisible)
}
