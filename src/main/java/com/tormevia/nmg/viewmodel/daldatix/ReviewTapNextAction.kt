/*
 * Callable that forwards a review next-page tap to the view model.
 */
package com.tormevia.nmg.viewmodel.daldatix

internal class ReviewTapNextAction(
    private val viewModel: DaldatixProductDetailPage.ViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onReviewTapNext()
}
