/*
 * Holds the views of the map search's bottom sheet: the handle, a progress bar and a ViewPager2.
 * It is built only through its public constructor from views the caller has found.
 * ActivityMapSearchBinding holds it as a nested binding.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/** View binding of the map search's bottom sheet: its handle, progress bar and pager. */
public final class MapSearchBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout bottomSheetLayout;
    public final LinearLayout linearLayout2;
    public final ProgressBar progressBar;
    public final View thumbnailHandle;
    public final ViewPager2 viewPager;

    /**
     * The arguments are stored as given, with no null check. rootView and bottomSheetLayout are
     * separate parameters, so nothing here stops them from being the same view.
     */
    public MapSearchBottomSheetBinding(LinearLayout rootView, LinearLayout bottomSheetLayout, LinearLayout linearLayout2,
            ProgressBar progressBar, View thumbnailHandle, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomSheetLayout = bottomSheetLayout;
        this.linearLayout2 = linearLayout2;
        this.progressBar = progressBar;
        this.thumbnailHandle = thumbnailHandle;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
