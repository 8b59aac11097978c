/*
 * Starts a reload on the owning fragment's view model when the user pulls to refresh.
 */
package com.tormevia.nmg.fragment;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.sessions.e0_2;
import com.tormevia.nmg.utils.ViewUtils2;
import com.tormevia.nmg.viewmodel.MagazineViewModel;
import com.tormevia.nmg.viewmodel.daldatix.DaldatixHomePage;
import com.tormevia.nmg.viewmodel.paidzone.PaidZoneViewModel;

// Pull-to-refresh handler shared by several fragments; kind selects the fragment.
public final class RefreshDispatcher implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * kind picks the fragment: 0 is DaldatixFragment, 1 is MagazineFragment, any other value is
     * PaidZoneFragment. A fragment that does not match its kind throws ClassCastException.
     */
    public final int kind;
    public final Fragment owner;

    public RefreshDispatcher(Fragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onRefresh() {
        int kind = this.kind;
        Fragment fragment = this.owner;
        switch (kind) {
            case 0:
                DaldatixFragment daldatixFragment = (DaldatixFragment) fragment;
                int tabIndex = DaldatixFragment.tabIndex;
                DaldatixHomePage.ViewModel daldatixViewModel = (DaldatixHomePage.ViewModel) daldatixFragment.getViewModel();
                // A pull while loading is ignored, so only an idle view model restarts through
                // onInitialized. getLoading's value is unboxed, so it must not be null.
                if (!((Boolean) daldatixViewModel.getLoading().getValue()).booleanValue()) {
                    daldatixViewModel.onInitialized();
                    return;
                }
                return;
            case 1:
                MagazineFragment magazineFragment = (MagazineFragment) fragment;
                int requestCode = MagazineFragment.REQUEST_CODE;
                // The magazine branch logs page_refresh on every pull and then calls
                // refresh(true), with no check for a running load as kind 0 has.
                ViewUtils2.trackPageAction(e0_2.g(), "page_refresh", magazineFragment);
                MagazineViewModel magazineViewModel = magazineFragment.vModel;
                magazineViewModel.refresh(true);
                return;
            default:
                // The paid zone view model's refresh also runs on every pull, with no loading
                // check here.
                PaidZoneFragment paidZoneFragment = (PaidZoneFragment) fragment;
                int paidZoneTabIndex = PaidZoneFragment.TAB_INDEX;
                ((PaidZoneViewModel) paidZoneFragment.getViewModel()).refresh();
                return;
        }
    }
}
