package com.tormevia.nmg.model.magazine

/**
 * Where a magazine issue's download stands, and how far it got (0-100).
 */
class DownloadState {
    var state: State = State.UNDOWNLOAD
    var progress: Int = 0

    enum class State {
        UNDOWNLOAD,
        DOWNLOADING,
        DOWNLOADED
    }
}
