/*
 * No-op load-more handler passed to TVListView by the preview content.
 */
package com.tormevia.nmg.journey.tv.list

object TVListViewPreviewLoadMore : () -> Unit {
    override fun invoke() {
    }
}
