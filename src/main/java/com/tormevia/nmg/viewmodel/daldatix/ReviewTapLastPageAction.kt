/*
 * Callable that forwards a review last-page tap to the view model.
 */
package com.tormevia.nmg.viewmodel.daldatix

internal class ReviewTapLastPageAction(
    private val viewModel: DaldatixProductDetailPage.ViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onReviewTapLastPage()
}
