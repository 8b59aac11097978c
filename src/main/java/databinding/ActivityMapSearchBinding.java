/*
 * Groups the map search screen's views: the clustering switch, the title bar, the map fragment
 * container and the bottom sheet. The title bar and the bottom sheet are held as nested bindings.
 * There is no inflate or bind, so whoever creates it must look up and pass every view.
 */
package databinding;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_map_search: the title bar, the map and the bottom sheet. */
public final class ActivityMapSearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SwitchCompat clusterEnabledButton;
    public final DetailTitleBinding detailTitle;
    public final FragmentContainerView map;
    public final MapSearchBottomSheetBinding mapSearchBottomSheet;

    /**
     * The arguments are stored as given, with no null check.
     */
    public ActivityMapSearchBinding(ConstraintLayout rootView, SwitchCompat clusterEnabledButton, DetailTitleBinding detailTitle,
            FragmentContainerView map, MapSearchBottomSheetBinding mapSearchBottomSheet) {
        this.rootView = rootView;
        this.clusterEnabledButton = clusterEnabledButton;
        this.detailTitle = detailTitle;
        this.map = map;
        this.mapSearchBottomSheet = mapSearchBottomSheet;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
