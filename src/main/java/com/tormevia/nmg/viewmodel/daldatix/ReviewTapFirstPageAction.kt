/*
 * Callable that forwards a review first-page tap to the view model.
 */
package com.tormevia.nmg.viewmodel.daldatix

internal class ReviewTapFirstPageAction(
    private val viewModel: DaldatixProductDetailPage.ViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onReviewTapFirstPage()
}
