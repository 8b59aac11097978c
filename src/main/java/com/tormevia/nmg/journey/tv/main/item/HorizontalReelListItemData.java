/*
 * Holds a reel list's id, title and card entries and exposes the id through getId for card
 * widgets. equals and hashCode both cover all three fields, so two instances with the same id and
 * title but different lists are unequal.
 */
package com.tormevia.nmg.journey.tv.main.item;

import androidx.compose.foundation.text.modifiers.g_2;

import com.quatavia.mobile.design.widgets.card.CardDataBase;
import com.quatavia.mobile.design.widgets.card.CardItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HorizontalReelListItemData implements CardItem {

    public final int id;
    public final String title;
    public final List<CardDataBase> items;

    /**
     * Arguments come in the order title, id, list, unlike the field order. title and list must be
     * non-null, and the list is kept by reference, so later changes by its owner show through
     * equals and hashCode.
     */
    public HorizontalReelListItemData(String title, int id, List<CardDataBase> list) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(list, "items");
        this.id = id;
        this.title = title;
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
        if (!(obj instanceof HorizontalReelListItemData)) {
            return false;
        }
        HorizontalReelListItemData horizontalReelListItemData = (HorizontalReelListItemData) obj;
        if (this.id != horizontalReelListItemData.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, horizontalReelListItemData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, horizontalReelListItemData.items)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "HorizontalReelListItemData(id=" + this.id + ", title=" + this.title + ", items=" + this.items + ")";
    }
}
