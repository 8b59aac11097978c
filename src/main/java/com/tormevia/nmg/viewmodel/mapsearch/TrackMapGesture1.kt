/*
 * Reads the view model's current gesture and gesture type into a pair, which is exactly the input
 * type TrackMapGesture2 turns into a Bundle.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.google.android.gms.maps.model.CameraPosition
import kotlin.Function1 as PageBundleProvider

internal class TrackMapGesture1(
    private val viewModel: NMGMapSearch.ViewModel
) : PageBundleProvider<CameraPosition, Pair<NMGMapSearch.Gesture?, NMGMapSearch.GestureType?>> {
    /**
     * The camera position is not used, and either half of the pair may be null.
     */
    override fun invoke(position: CameraPosition): Pair<NMGMapSearch.Gesture?, NMGMapSearch.GestureType?> {
        return Pair(
            viewModel.gesture.value,
            viewModel.gestureType.value
        )
    }
}
