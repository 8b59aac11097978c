/*
 * Handles clicks on the home tab for two different views, with the action number fixed when the
 * listener is built. Action 0 hides the content container, turns on the swipe refresh indicator
 * and asks the fragment to reload. Any other number passes the click to the view model of the
 * secondary floating action button. Each branch reads the fragment's binding and throws an
 * UninitializedPropertyAccessException if it is still null, so the listener only works after the
 * fragment has set its binding.
 */
package com.tormevia.nmg.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ViewBindingHolder;

import com.tormevia.nmg.widget.FloatingActionButtonView;

import kotlin.jvm.internal.Intrinsics;

public final class HomeTabClickListener implements View.OnClickListener {

    /**
     * Only 0 selects the reload path; every other value, such as 1, falls into the default branch.
     */
    public final int action;
    public final HomeTabFragment fragment;

    public HomeTabClickListener(HomeTabFragment homeTabFragment, int i) {
        this.action = i;
        this.fragment = homeTabFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        HomeTabFragment homeTabFragment = this.fragment;
        switch (i) {
            case 0:
                // Hide the view, show the refresh indicator and reload.
                String str = HomeTabFragment.TAG;
                Intrinsics.checkNotNullParameter(homeTabFragment, "this$0");
                ViewBindingHolder viewBindingHolder = homeTabFragment.binding;
                if (viewBindingHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                viewBindingHolder.containerLayout.setVisibility(View.GONE);
                ViewBindingHolder viewBindingHolder2 = homeTabFragment.binding;
                if (viewBindingHolder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SwipeRefreshLayout) viewBindingHolder2.holderRef).setRefreshing(true);
                // reloadData is called after setRefreshing(true), so the indicator is already
                // showing while the data loads.
                homeTabFragment.reloadData();
                return;
            default:
                String str2 = HomeTabFragment.TAG;
                Intrinsics.checkNotNullParameter(homeTabFragment, "this$0");
                ViewBindingHolder viewBindingHolder3 = homeTabFragment.binding;
                if (viewBindingHolder3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FloatingActionButtonView) viewBindingHolder3.secondaryButton).getViewModel().onClick();
                return;
        }
    }
}
