package com.tormevia.nmg.viewmodel.mapsearch;

import androidx.compose.foundation.text.modifiers.g_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A search tag with an optional icon, background and checked state.
 */
public final class SearchTag {

    /** The name representing the tag */
    public final String name;

    /** The id of the search tag */
    public final String id;

    /** The id of associated icon if any */
    public final Integer iconDrawable;

    /** The id of background drawable if any */
    public final Integer backgroundDrawable;

    /** True if it is checked */
    public final Boolean checked;

    /**
     * This constructor always leaves icon, background and checked as null.
     */
    public SearchTag(String name, String id) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(id, "id");
        this.name = name;
        this.id = id;
        this.iconDrawable = null;
        this.backgroundDrawable = null;
        this.checked = null;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null field adds 0. Keep
        // it in step with equals so that equal tags hash alike.
        int iHashCode = this.name.hashCode() * 31;
        int iM = g_2.m(this.id, iHashCode, 31);
        Integer num = this.iconDrawable;
        int iHashCode2 = (iM + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.backgroundDrawable;
        int iHashCode3 = (iHashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Boolean bool = this.checked;
        return iHashCode3 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SearchTag)) return false;
        SearchTag tag = (SearchTag) obj;
        if (!Intrinsics.areEqual(this.name, tag.name)) return false;
        if (!Intrinsics.areEqual(this.id, tag.id)) return false;
        if (!Intrinsics.areEqual(this.iconDrawable, tag.iconDrawable)) return false;
        if (!Intrinsics.areEqual(this.backgroundDrawable, tag.backgroundDrawable)) return false;
        return Intrinsics.areEqual(this.checked, tag.checked);
    }

    @Override
    public String toString() {
        // The label reads Tag, not SearchTag, and prints null fields as "null".
        return "Tag(name=" + this.name + ", id=" + this.id + ", iconDrawable=" + this.iconDrawable + ", backgroundDrawable=" + this.backgroundDrawable + ", checked=" + this.checked + ")";
    }

}
