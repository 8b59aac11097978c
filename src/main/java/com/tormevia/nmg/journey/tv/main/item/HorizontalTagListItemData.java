/*
 * Holds the card entries of a tag list under a fixed id of 2 and the fixed title "#Tag", exposing
 * the id through getId for card widgets.
 */
package com.tormevia.nmg.journey.tv.main.item;

import androidx.compose.foundation.text.modifiers.g_2;

import com.quatavia.mobile.design.widgets.card.CardDataBase;
import com.quatavia.mobile.design.widgets.card.CardItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HorizontalTagListItemData implements CardItem {
    /**
     * Every instance has the same id and title, so equals and hashCode in effect depend on items
     * alone: two instances wrapping equal lists are equal.
     */
    public final int id = 2;
    public final String title = "#Tag";
    public final List<CardDataBase> items;

    /**
     * items must be non-null and is kept by reference, not copied, so later changes to the list
     * change equality too.
     */
    public HorizontalTagListItemData(List<CardDataBase> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    public final int hashCode() {
        return this.items.hashCode() + g_2.m(this.title, this.id * 31, 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalTagListItemData)) {
            return false;
        }
        HorizontalTagListItemData horizontalTagListItemData = (HorizontalTagListItemData) obj;
        if (this.id != horizontalTagListItemData.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, horizontalTagListItemData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, horizontalTagListItemData.items)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "HorizontalTagListItemData(id=" + this.id + ", title=" + this.title + ", items=" + this.items + ")";
    }
}
