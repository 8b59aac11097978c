package com.tormevia.nmg.activity.daldatix;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.e1_2;
import androidx.fragment.app.z0_2;

public final class DaldatixProfilePagerAdapter extends e1_2 {
    public DaldatixProfilePagerAdapter(z0_2 z0_2Var) {
        super(z0_2Var);
    }

    @Override
    public final int c() {
        return 2;
    }

    @Override
    public final Fragment o(int i) {
        // Any position other than 0 yields the intro page. c() limits positions to 0 and 1.
        return i == 0 ? new DaldatixProfileRecordFragment() : new DaldatixProfileIntroFragment();
    }
}
