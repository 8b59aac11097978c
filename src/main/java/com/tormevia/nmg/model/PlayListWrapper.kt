/*
 * Pairs an optional featured video with an optional list of playlists.
 */
package com.tormevia.nmg.model

data class PlayListWrapper(
         val featured_video: VideoData?,
         val playlist: List<PlayList>?
)
