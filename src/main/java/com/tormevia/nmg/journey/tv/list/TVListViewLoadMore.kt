/*
 * Requests the next page through TVListViewModel.getContentItemMore after casting the marker.
 */
package com.tormevia.nmg.journey.tv.list

class TVListViewLoadMore(private val viewModel: TVListMarker) : () -> Unit {
    override fun invoke() {
        (viewModel as TVListViewModel).getContentItemMore()
    }
}
