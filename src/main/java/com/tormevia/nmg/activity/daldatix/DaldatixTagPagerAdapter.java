package com.tormevia.nmg.activity.daldatix;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class DaldatixTagPagerAdapter extends FragmentStatePagerAdapter {

    public String tag;

    public DaldatixTagPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final int getCount() {
        // The pager asks getItem() only for positions 0 and 1, so raising this count would add more
        // pages built with the true flag.
        return 2;
    }

    // Both pages show the review list for the tag; only the flag passed to the factory differs
    @Override
    public final Fragment getItem(int position) {
        if (position == 0) {
            return com.google.firebase.sessions.e0_2.e(tag,false);
        } else {
            return com.google.firebase.sessions.e0_2.e(tag,true);
        }
    }
}
