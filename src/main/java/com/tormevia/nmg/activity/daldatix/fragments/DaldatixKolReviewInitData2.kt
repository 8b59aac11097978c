/*
 * Collects canLoadMore and, after clearing the custom end and failed views, marks load-more
 * complete when true or ended when false.
 */
package com.tormevia.nmg.activity.daldatix.fragments

private suspend fun DaldatixKolReviewFragment.initData() {
    this.viewModel.canLoadMore.collect { canLoadMore ->
        adapterReview?.loadMoreModule?.let {
            it.loadMoreEndView = null
            it.loadMoreFailedView = null
            if (canLoadMore) {
                it.loadMoreComplete()
            } else {
                it.loadMoreEnd()
            }
        }
    }
}
