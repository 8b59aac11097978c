/*
 * Collects the view model's item list, clearing the review adapter when the fragment is on
 * START_PAGE, then submits the items and shows their formatted count.
 */
package com.tormevia.nmg.activity.daldatix.fragments

import hk.orientalsunday.mobileapp.R

private suspend fun DaldatixKolReviewFragment.initData() {
    this.viewModel.items.collect { items ->
        adapterReview?.apply {
            if (this@initData.page == START_PAGE) {
                setList(emptyList())
            }
            submitList(items)
        }
        binding.tvReviewsCnt.text = context?.getString(R.string.prdts_details_item_title_reviews_with_cnt, com.tormevia.nmg.app.appCent().formatNumber(items.size))
    }
}
