package com.tormevia.nmg.fragment;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Does nothing. onScrolled keeps the base class's empty default.
 */
public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Scroll state changes need no handling.
    }

}
