/*
 * Maps a tag to its name, serving as the join transform in TrackPinClick2.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import kotlin.Function1 as PageBundleProvider

internal object TrackPinClickSelectedTagsString1 : PageBundleProvider<SearchTag, CharSequence> {
    override fun invoke(it: SearchTag): CharSequence {
        return it.name
    }
}
