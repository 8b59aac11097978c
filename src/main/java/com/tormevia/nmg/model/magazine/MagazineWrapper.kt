/*
 * Pairs a magazine item with its mutable download state.
 */
package com.tormevia.nmg.model.magazine

data class MagazineWrapper(
    val data: MagazineItem,
    var download: DownloadState,
)
