package com.tormevia.nmg.journey.tv.main;

import chips.ChipData;

import com.quatavia.mobile.design.widgets.card.CardDataBase;

/**
 * The TV tab's actions; TVMainView casts it to TVMainViewModel for its flows.
 */
public interface TVMainViewModelBase {
    void getTabs();

    void loadMore();

    void onClickTab(ChipData chipData);

    void onClickCardItem(CardDataBase item);

    void onClickReelItem(CardDataBase item);

    void onClickTagItem(CardDataBase item);
}
