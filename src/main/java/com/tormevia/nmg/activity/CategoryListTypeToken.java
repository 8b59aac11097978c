/*
 * Gives Gson the generic type of a list of CategoryData or its subtypes.
 */
package com.tormevia.nmg.activity;

import com.google.gson.reflect.TypeToken;
import com.tormevia.nmg.model.CategoryData;

import java.util.List;

public final class CategoryListTypeToken extends TypeToken<List<? extends CategoryData>> {
}
