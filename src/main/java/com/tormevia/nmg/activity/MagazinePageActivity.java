package com.tormevia.nmg.activity;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.tormevia.nmg.fragment.MagazineFragment;
import hk.orientalsunday.mobileapp.R;

import java.util.ArrayList;

/**
 * Hosts MagazineFragment in R.id.container. MagazinePageHolder is registered with the fragment
 * manager.
 */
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

        BackStackRecord beginTransaction = new BackStackRecord(supportFragmentManager);
        beginTransaction.d(R.id.container, new MagazineFragment(), null, 2);
        beginTransaction.c(null);
        beginTransaction.f(false);

        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        MagazinePageHolder backStackListener = new MagazinePageHolder(this);

        // The listener list is created on first use, so it can be null before the first
        // registration.
        if (supportFragmentManager2.l == null) {
            supportFragmentManager2.l = new ArrayList<>();
        }

        // Each initViews call adds another entry, and nothing here removes it.
        supportFragmentManager2.l.add(backStackListener);
    }

    @Override
    public final String getId2() {
        return "";
    }
}
