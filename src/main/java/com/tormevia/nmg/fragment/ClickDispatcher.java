/*
 * Turns one view click into an action on the fragment given at construction, casting that fragment
 * to the class its kind expects. Kind 0 opens the notification list from HomePage2 and logs an
 * analytics event. Kind 1 swaps the video tab's error view for its refresh layout and reloads.
 * Kind 2 finishes the magazine fragment's host activity.
 */
package com.tormevia.nmg.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FragmentHomeVideoBinding;
import androidx.core.os.BundleKt;
import com.google.firebase.sessions.e0_2;
import com.tormevia.nmg.activity.NotificationListActivity;
import com.tormevia.nmg.utils.AnalyticsTracker2;
import com.tormevia.nmg.utils.ViewUtils2;
import kotlin.TuplesKt;
//-import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch$ViewModel;

// Click handler shared by several fragments; kind selects the fragment.
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Fragment owner;
    /**
     * The fragment must match the class that kind casts to in onClick, or a click throws
     * ClassCastException; the pair cannot change once the dispatcher is built.
     */
    public ClickDispatcher(Fragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Fragment fragment = this.owner;
        switch (kind) {
            case 0:
                HomePage2 homePage2 = (HomePage2) fragment;
                int homeIndex = HomePage2.defaultIndex;
                // The notification list is started before the event is logged, so an exception
                // while tracking cannot stop the navigation.
                homePage2.startActivity(new Intent(homePage2.getContext(), (Class<?>) NotificationListActivity.class));
                AnalyticsTracker2 tracker = e0_2.g();
                // badge_status is "on" when getHasNewNotification is true at click time and "off"
                // otherwise, sent under the event name homepage_notification_centre_click.
                ViewUtils2.trackEventDefault(4, BundleKt.bundleOf(TuplesKt.to("badge_status", homePage2.getPreferences().getHasNewNotification() ? "on" : "off")), tracker, "homepage_notification_centre_click", null);
                return;
            case 1:
                HomeVideoTabFragment homeVideoTabFragment = (HomeVideoTabFragment) fragment;
                int videoIndex = HomeVideoTabFragment.defaultIndex;
                // The error view is hidden and the refresh layout shown before reload, so the list
                // area is visible while new data loads. binding must be non-null here, which means
                // the fragment's view must exist.
                FragmentHomeVideoBinding fragmentHomeVideoBinding = homeVideoTabFragment.binding;
                ((RelativeLayout) fragmentHomeVideoBinding.errorView).setVisibility(View.GONE);
                FragmentHomeVideoBinding fragmentHomeVideoBinding2 = homeVideoTabFragment.binding;
                ((SwipeRefreshLayout) fragmentHomeVideoBinding2.mSwipeRefresh).setVisibility(View.VISIBLE);
                homeVideoTabFragment.reload();
                return;
            case 2:
                MagazineFragment magazineFragment = (MagazineFragment) fragment;
                int requestCode = MagazineFragment.REQUEST_CODE;
                // This closes the whole host activity, not just the fragment.
                magazineFragment.requireActivity().finish();
                return;
            case 3:
//-                MapSearchArticlePreviewFragment mapSearchArticlePreviewFragment = (MapSearchArticlePreviewFragment) fragment;
//-                int previewIndex = MapSearchArticlePreviewFragment.defaultIndex;
//-                NMGMapSearch$ViewModel mapSearchViewModel = (NMGMapSearch$ViewModel) mapSearchArticlePreviewFragment.getSharedViewModel();
//-                mapSearchViewModel.tagSelect.j(null);
//-                mapSearchViewModel.previewBackClick.j(null);
                return;
            default:
//-                MapSearchRegionSelectionDialogFragment mapSearchRegionSelectionDialogFragment = (MapSearchRegionSelectionDialogFragment) fragment;
//-                int regionIndex = MapSearchRegionSelectionDialogFragment.defaultIndex;
//-                ((NMGMapSearch$ViewModel) mapSearchRegionSelectionDialogFragment.viewModel.getValue()).regionListClose.j(null);
                return;
        }
    }
}
