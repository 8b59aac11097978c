/*
 * A zero-argument function object that forwards to the view model's previous-comment-page handler.
 */
package com.tormevia.nmg.viewmodel.daldatix

internal class OnInitializedCallback11(val viewModel: DaldatixProductDetailPage.ViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.onCommentTapPreview()
    }
}
