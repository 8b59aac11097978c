package com.tormevia.nmg.activity.daldatix;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.e1_2;
import androidx.fragment.app.z0_2;

public final class DaldatixTagPagerAdapter extends e1_2 {

    public String tag;

    public DaldatixTagPagerAdapter(z0_2 fm) {
        super(fm);
    }

    @Override
    public final int c() {
        // The pager asks o() only for positions 0 and 1, so raising this count would add more
        // pages built with the true flag.
        return 2;
    }

    // Both pages show the review list for the tag; only the flag passed to the factory differs
    @Override
    public final Fragment o(int position) {
        if (position == 0) {
            return com.google.firebase.sessions.e0_2.e(tag,false);
        } else {
            return com.google.firebase.sessions.e0_2.e(tag,true);
        }
    }
}
