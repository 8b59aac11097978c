/*
 * Click listener serving two map-search actions chosen by type: 0 calls selectRegion with an empty
 * string on the view model, and any other value sets its selectedThumbnail to null.
 */
package com.tormevia.nmg.fragment;

import android.view.View;

import com.tormevia.nmg.viewmodel.mapsearch.MapSearchMarker;
import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch;

public final class MapSearchClickListener implements View.OnClickListener {
    public final int type;
    public final MapSearchMarker target;

    public MapSearchClickListener(MapSearchMarker target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Both branches cast target to NMGMapSearch.ViewModel, so any other MapSearchMarker throws
        // ClassCastException, and a null target fails the preceding check.
        switch (type) {
            case 0: {
                int requestCode = MapSearchRegionSelectionDialogFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$_viewModel");
                ((NMGMapSearch.ViewModel) target).selectRegion("");
                break;
            }
            default: {
                int requestCode = MapSearchThumbnailsFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$viewModel");
                ((NMGMapSearch.ViewModel) target).selectedThumbnail.setValue(null);
            }
        }
    }
}
