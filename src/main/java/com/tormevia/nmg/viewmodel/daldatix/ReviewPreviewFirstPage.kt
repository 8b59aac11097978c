/*
 * Wraps a view model as a no-argument function that triggers its first-page review tap.
 */
package com.tormevia.nmg.viewmodel.daldatix

import com.tormevia.nmg.viewmodel.daldatix.DaldatixProductDetailPage.ViewModel

class ReviewPreviewFirstPage(private val viewModel: ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onReviewTapFirstPage()
    }

}
