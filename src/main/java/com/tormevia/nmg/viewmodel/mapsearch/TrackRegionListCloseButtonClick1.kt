/*
 * Builds an empty Bundle for the region-list close event; its Void? argument is ignored.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import android.os.Bundle
import kotlin.Function1 as PageBundleProvider

internal object TrackRegionListCloseButtonClick1 : PageBundleProvider<Void?, Bundle> {
    override fun invoke(v: Void?): Bundle {
        return Bundle()
    }
}
