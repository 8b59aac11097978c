/*
 * Holds the fields of one article-listing click and gives them value semantics: two instances are
 * equal when all seven fields match, and hashCode mixes the same seven fields so equal instances
 * hash alike. The fields are public and not final, so changing one after the instance is stored in
 * a hash set or map can leave it unreachable there.
 */
package com.tormevia.nmg.viewmodel;

import androidx.compose.foundation.text.modifiers.g_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ArticleListingClickTrackingData {
    public int index;
    public String title;
    public String mode;
    public String itemType;
    public int position;
    public String itemId;
    public List tags;

    @Override
    public final int hashCode() {
        int result = index * 31;
        result = g_2.m(title, result, 31);
        result = g_2.m(mode, result, 31);
        // position is added before the multiply by 31, so it enters the running hash the same way
        // index does at the start.
        result = (g_2.m(itemType, result, 31) + position) * 31;
        result = g_2.m(itemId, result, 31);
        // tags.hashCode() is called directly, so a null tags throws NullPointerException here,
        // while equals accepts null tags through Intrinsics.areEqual.
        return tags.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ArticleListingClickTrackingData)) {
            return false;
        } else {
            ArticleListingClickTrackingData that = (ArticleListingClickTrackingData) other;
            // Fields are checked in declaration order and the first mismatch returns false;
            // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
            if (this.index != that.index) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mode, that.mode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemType, that.itemType)) {
                return false;
            } else if (this.position != that.position) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemId, that.itemId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tags, that.tags);
            }
        }
    }

    @Override
    public final String toString() {
        return "ArticleListingClickTrackingData(index=" + index + ", title=" + title + ", mode=" + mode + ", itemType=" + itemType
                + ", position=" + position + ", itemId=" + itemId + ", tags=" + tags + ")";
    }
}
