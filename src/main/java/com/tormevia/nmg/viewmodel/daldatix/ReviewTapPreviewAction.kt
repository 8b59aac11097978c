/*
 * Callable that forwards a review previous-page tap to the view model.
 */
package com.tormevia.nmg.viewmodel.daldatix

internal class ReviewTapPreviewAction(
    private val viewModel: DaldatixProductDetailPage.ViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onReviewTapPreview()
}
