/*
 * Back-stack listener tied to a MagazinePageActivity; it keeps the activity reference, and
 * onBackStackChanged takes no action when the fragment back stack changes.
 */
package com.tormevia.nmg.activity;

import androidx.fragment.app.FragmentManager;

public final class MagazinePageHolder implements FragmentManager.OnBackStackChangedListener {
    public final MagazinePageActivity activity;

    public MagazinePageHolder(MagazinePageActivity magazinePageActivity) {
        this.activity = magazinePageActivity;
    }

    @Override
    public final void onBackStackChanged() {
    }
}
