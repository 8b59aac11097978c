/*
 * Subclassing Gson's TypeToken keeps the full generic type List<? extends
 * CategoriesWithBubblesData> available at runtime, so Gson can build that list type.
 */
package com.tormevia.nmg.fragment;

import com.google.gson.reflect.TypeToken;
import com.tormevia.nmg.model.CategoriesWithBubblesData;

import java.util.List;

public final class CategoriesBubblesListTypeToken extends TypeToken<List<? extends CategoriesWithBubblesData>> {
    public CategoriesBubblesListTypeToken() {
    }
}
