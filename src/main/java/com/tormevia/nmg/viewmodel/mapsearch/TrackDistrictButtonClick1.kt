/*
 * Builds an empty Bundle for the district-button event; its Void? argument can only be null and is
 * ignored.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import android.os.Bundle
import kotlin.Function1 as PageBundleProvider

internal object TrackDistrictButtonClick1 : PageBundleProvider<Void?, Bundle> {
    override fun invoke(v: Void?): Bundle {
        return Bundle()
    }
}
