/*
 * A zero-argument function object that forwards to the view model's previous-review-page handler.
 */
package com.tormevia.nmg.viewmodel.daldatix

private class OnInitializedCallback7(val viewModel: DaldatixProductDetailPage.ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onReviewTapPreview()
    }
}
