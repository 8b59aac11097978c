/*
 * Hosts the e-magazine screen. initViews puts a new MagazineFragment into the container, adds that
 * transaction to the back stack, and then registers MagazinePageHolder as a back-stack listener on
 * the same fragment manager.
 */
package com.tormevia.nmg.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tormevia.nmg.fragment.MagazineFragment;
import hk.orientalsunday.mobileapp.R;

public final class MagazinePageActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final String getDisplayName() {
        return "/emagazine";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_magazine;
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void initViews() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        beginTransaction.replace(R.id.container, new MagazineFragment(), null);
        // Because the transaction is on the back stack, the first Back press pops the fragment,
        // and the listener then sees the change.
        beginTransaction.addToBackStack(null);
        beginTransaction.commit();

        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        MagazinePageHolder backStackListener = new MagazinePageHolder(this);

        supportFragmentManager2.addOnBackStackChangedListener(backStackListener);
    }

    @Override
    public final String getId2() {
        return "";
    }
}
