/*
 * A zero-argument function object that forwards to the view model's first-review-page handler.
 */
package com.tormevia.nmg.viewmodel.daldatix

private class OnInitializedCallback4(val viewModel: DaldatixProductDetailPage.ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onReviewTapFirstPage()
    }
}
