package com.tormevia.nmg.journey.tv.list;

import com.quatavia.mobile.design.widgets.card.CardDataBase;

/**
 * The TV list's actions. TVListView casts it to TVListViewModel for its flows.
 */
public interface TVListMarker {
    void getContentItem();

    void getContentItemMore();

    void onClickBack();

    void onClickListItem(CardDataBase item);

    void setTag(String tagId, String tagName);

    void trackScreenView();
}
