/*
 * Returns a Bundle holding only direction set to left; the Void? argument can only be null.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import android.os.Bundle
import androidx.core.os.bundleOf
import kotlin.Function1 as PageBundleProvider

internal object TrackPreviewSwipedLeft1 : PageBundleProvider<Void?, Bundle> {
    override fun invoke(v: Void?): Bundle {
        return bundleOf("direction" to "left")
    }
}
