package com.tormevia.nmg.journey.tv.main;

import chips.ChipData;

import com.quatavia.mobile.design.widgets.card.CardItem;

/**
 * The menu's own items have no icon, so chips built from them show only the title; that
 * constructor takes title before id.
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

    public TVMenuItem(int id, String title, String icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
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
