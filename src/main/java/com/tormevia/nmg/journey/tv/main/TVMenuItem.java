package com.tormevia.nmg.journey.tv.main;

import chips.ChipData;

import com.quatavia.mobile.design.widgets.card.CardItem;

/**
 * icon is always null, so chips built from it show only the title. The constructor takes title
 * before id.
 */
public final class TVMenuItem implements ChipData, CardItem {

    public final int id;
    public final String title;
    public final String icon;

    public TVMenuItem(String title, int id) {
        this.id = id;
        this.title = title;
        this.icon = null;
    }

    @Override
    public final String getIcon() {
        return icon;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final String getTitle() {
        return title;
    }
}
