package com.tormevia.nmg.fragment;

import com.tormevia.nmg.viewmodel.homepage.HomePageSearchViewModel;

/**
 * The home search bar's listener: the bell and the search box.
 */
public interface ClickActionListener {
    void onBellClick();

    void onSearchClick(HomePageSearchViewModel viewModel);
}
