/*
 * Collects loadingState but ignores each emitted value.
 */
package com.tormevia.nmg.activity.daldatix.fragments

private suspend fun DaldatixKolReviewFragment.initData() {
    this.viewModel.loadingState.collect { }
}
