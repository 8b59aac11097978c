/*
 * Gson type token that keeps the List<? extends CategoryData> element type at runtime.
 */
package com.tormevia.nmg.fragment;

import com.google.gson.reflect.TypeToken;
import com.tormevia.nmg.model.CategoryData;

import java.util.List;

public final class CategoryListType extends TypeToken<List<? extends CategoryData>> {
}
