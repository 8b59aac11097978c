/*
 * A zero-argument function object that forwards to the view model's last-review-page handler.
 */
package com.tormevia.nmg.viewmodel.daldatix

private class OnInitializedCallback5(val viewModel: DaldatixProductDetailPage.ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onReviewTapLastPage()
    }
}
