/*
 * Hides the join popup first, then resets the join result to zero.
 */
package com.tormevia.nmg.viewmodel.daldatix

class AlertDismissCoroutine(private val model: DaldatixProductDetailPage.ViewModel) {
    suspend operator fun invoke() {
        model.showJoinPopup.emit(false)
        model.joinResult.emit(0)
    }


}
