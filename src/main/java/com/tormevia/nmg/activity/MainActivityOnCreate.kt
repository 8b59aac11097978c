/*
 * Shows the showcase helper each time the onboarding popup reports being shown.
 */
package com.tormevia.nmg.activity

suspend fun MainActivity.observePopupShown() {
    onBoardingPopupViewModel.value.popupShown.collect {isShown ->
        if (isShown) {
            showCaseViewHelper()
        }
    }
}
