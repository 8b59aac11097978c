/*
 * Converts CategoriesBubbles records, from a list or an array, into Bubble objects, with the same
 * per-item rules in both overloads. An item lacking an id, a name or a type becomes a null slot
 * instead of being dropped. The output therefore always has the same length and order as the
 * input, and callers must filter out the nulls.
 */
package com.tormevia.nmg.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CategoryWithBubblesDataKt {
    public static final List<Bubble> toBubbles(List<CategoriesBubbles> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<CategoriesBubbles> list2 = list;
        // Pre-sizes the result to the list size when the input is a Collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (CategoriesBubbles next : list2) {
            Number id = next.getId();
            Bubble bubble = null;
            if (id != null) {
                // intValue truncates a non-integer id, so an id of 3.7 becomes 3.
                int intValue = id.intValue();
                String name = next.getName();
                if (name != null) {
                    String type = next.getType();
                    if (type != null) {
                        // The icon is passed through without a null check, unlike id, name and
                        // type.
                        bubble = new Bubble(intValue, name, type, next.getIcon());
                    }
                }
            }
            // For example, an item with id 5, name "News" and a null type adds null at this
            // position.
            arrayList.add(bubble);
        }
        return arrayList;
    }

    public static final List<Bubble> toBubbles(CategoriesBubbles[] categoriesBubblesArr) {
        Intrinsics.checkNotNullParameter(categoriesBubblesArr, "<this>");
        // The array length gives the exact capacity.
        ArrayList arrayList = new ArrayList(categoriesBubblesArr.length);
        for (CategoriesBubbles categoriesBubbles : categoriesBubblesArr) {
            Number id = categoriesBubbles.getId();
            Bubble bubble = null;
            if (id != null) {
                int intValue = id.intValue();
                String name = categoriesBubbles.getName();
                if (name != null) {
                    String type = categoriesBubbles.getType();
                    if (type != null) {
                        bubble = new Bubble(intValue, name, type, categoriesBubbles.getIcon());
                    }
                }
            }
            arrayList.add(bubble);
        }
        return arrayList;
    }
}
