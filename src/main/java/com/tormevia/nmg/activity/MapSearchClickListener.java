/*
 * Click listener for MapSearchActivity. Kind 0 sends a back-click event through the view model's
 * backButtonClick, and any other kind toggles the activity's bottom sheet.
 */
package com.tormevia.nmg.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch;

public final class MapSearchClickListener implements View.OnClickListener {

    public final int kind;
    public final MapSearchActivity activity;

    public MapSearchClickListener(MapSearchActivity mapSearchActivity, int i) {
        this.kind = i;
        this.activity = mapSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((NMGMapSearch.ViewModel) this.activity.getViewModel()).backButtonClick.j(null);
                return;
            default:
                // sheetBehavior is read at click time and must already be set by then, because it
                // is used without a null check.
                BottomSheetBehavior bottomSheetBehavior = this.activity.sheetBehavior;
                // Toggle the sheet between expanded (3) and collapsed (4)
                if (bottomSheetBehavior.J == 3) {
                    bottomSheetBehavior.A(4);
                    return;
                } else {
                    // Any state other than 3 leads to 3, so a sheet in some other state also
                    // expands.
                    bottomSheetBehavior.A(3);
                    return;
                }
        }
    }
}
