/*
 * Forwards the index of the selected pager page to the hosting activity's view model, choosing the
 * activity and view-model types from the kind given at construction.
 */
package com.tormevia.nmg.activity.daldatix;

import com.tormevia.nmg.activity.BaseViewModelActivity;
import com.tormevia.nmg.viewmodel.DaldatixProfile;
import com.tormevia.nmg.viewmodel.daldatix.DaldatixMemberProfileDetail;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

/**
 * Only page selection is forwarded, and scroll callbacks do nothing. Kind 0 expects an
 * DaldatixKolProfileActivity and any other kind an DaldatixProfileActivity. A mismatch throws
 * ClassCastException on the first selection.
 */
public final class DaldatixPageChangeListener implements OnPageChangeListener {
    public final int kind;
    public final BaseViewModelActivity activity;

    public DaldatixPageChangeListener(BaseViewModelActivity baseViewModelActivity, int i) {
        this.kind = i;
        this.activity = baseViewModelActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        // The position is passed on unchanged, with no range check here; kind 0 calls
        // onTabSelected and every other kind calls didTabSwitch.
        switch (this.kind) {
            case 0:
                DaldatixKolProfileActivity daldatixKolProfileActivity = (DaldatixKolProfileActivity) this.activity;
                ((DaldatixMemberProfileDetail.ViewModel) daldatixKolProfileActivity.getViewModel()).onTabSelected(i);
                return;
            default:
                DaldatixProfileActivity daldatixProfileActivity = (DaldatixProfileActivity) this.activity;
                ((DaldatixProfile.ViewModel) daldatixProfileActivity.getViewModel()).didTabSwitch(i);
                return;
        }
    }
}
