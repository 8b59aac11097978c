/*
 * A zero-argument function object that forwards to the view model's last-comment-page handler.
 */
package com.tormevia.nmg.viewmodel.daldatix

internal class OnInitializedCallback9(val viewModel: DaldatixProductDetailPage.ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onCommentTapLastPage()
    }
}
