/*
 * No-op back handler passed to TVListView by the preview content.
 */
package com.tormevia.nmg.journey.tv.list

object TVListViewPreviewBack : () -> Unit {
    override fun invoke() {
    }
}
