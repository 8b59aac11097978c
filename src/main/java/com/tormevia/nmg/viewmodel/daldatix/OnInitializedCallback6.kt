/*
 * A zero-argument function object that forwards to the view model's next-review-page handler.
 */
package com.tormevia.nmg.viewmodel.daldatix

private class OnInitializedCallback6(val viewModel: DaldatixProductDetailPage.ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onReviewTapNext()
    }
}
