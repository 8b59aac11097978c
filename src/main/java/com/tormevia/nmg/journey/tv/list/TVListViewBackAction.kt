/*
 * Forwards a back click to TVListViewModel.onClickBack, casting the marker first.
 */
package com.tormevia.nmg.journey.tv.list

class TVListViewBackAction(private val viewModel: TVListMarker) : () -> Unit {
    override fun invoke() {
        (viewModel as TVListViewModel).onClickBack()
    }
}
