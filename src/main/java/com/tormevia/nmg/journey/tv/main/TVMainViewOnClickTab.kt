/*
 * Forwards each tab click's index and chip data unchanged to the view model's onClickTab.
 */
package com.tormevia.nmg.journey.tv.main

import chips.ChipData as TvMainTab

class TVMainViewOnClickTab(private val viewModel: TVMainViewModel) : (Int, TvMainTab) -> Unit {
    override fun invoke(p1: Int, p2: TvMainTab) {
        viewModel.onClickTab(p1, p2)
    }
}
