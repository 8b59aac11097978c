/*
 * Writes a gesture and gesture-type pair into a Bundle under gesture and gesture_type, using each
 * value's name.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import android.os.Bundle
import kotlin.Function1 as PageBundleProvider

internal object TrackMapGesture2 : PageBundleProvider<Pair<NMGMapSearch.Gesture?, NMGMapSearch.GestureType?>, Bundle> {
    override fun invoke(pair: Pair<NMGMapSearch.Gesture?, NMGMapSearch.GestureType?>): Bundle {
        val (gesture, gestureType) = pair
        return Bundle().apply {
            // A null gesture or type stores a null string under its key instead of leaving the key
            // out.
            putString("gesture", gesture?.name)
            putString("gesture_type", gestureType?.name)
        }
    }
}
