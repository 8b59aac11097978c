/*
 * Immutable holder of an id, a title and an icon that satisfies both ChipData and CardItem, so one
 * object can be shown either as a chip or as a card.
 */
package com.tormevia.nmg.journey.tv.main;

import chips.ChipData;

import com.quatavia.mobile.design.widgets.card.CardItem;

public final class TVCardItem implements ChipData, CardItem {

    public final int id;
    public final String title;
    /**
     * No null check is made on icon; ChipContent draws no image when getIcon returns null.
     */
    public final String icon;

    public TVCardItem(int id, String title, String icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    @Override
    public final String getIcon() {
        return this.icon;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
}
