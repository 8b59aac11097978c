package com.tormevia.nmg.activity.daldatix;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class DaldatixProfilePagerAdapter extends FragmentStatePagerAdapter {
    public DaldatixProfilePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final Fragment getItem(int i) {
        // Any position other than 0 yields the intro page. getCount() limits positions to 0 and 1.
        return i == 0 ? new DaldatixProfileRecordFragment() : new DaldatixProfileIntroFragment();
    }
}
