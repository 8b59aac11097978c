/*
 * A zero-argument function object that forwards to the view model's first-comment-page handler.
 */
package com.tormevia.nmg.viewmodel.daldatix

internal class OnInitializedCallback8(val viewModel: DaldatixProductDetailPage.ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onCommentTapFirstPage()
    }
}
