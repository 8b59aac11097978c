/*
 * A zero-argument function object that forwards to the view model's next-comment-page handler.
 */
package com.tormevia.nmg.viewmodel.daldatix

internal class OnInitializedCallback10(val viewModel: DaldatixProductDetailPage.ViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.onCommentTapNext()
    }
}
