package com.tormevia.nmg.journey.tv.main

import kotlinx.coroutines.flow.FlowCollector

class TVMainOffsetMapper(
    val downstream: FlowCollector<Int>,
    val viewModel: TVMainViewModel
) : FlowCollector<Int> {
    /**
     * The content request is made before the new offset is emitted; for example, 0 becomes 20.
     */
    override suspend fun emit(it: Int) {
        // Advance the offset by 20 and request content from there
        val offset = it + 20
        viewModel.getContentItem(offset)
        downstream.emit(offset)
    }
}
