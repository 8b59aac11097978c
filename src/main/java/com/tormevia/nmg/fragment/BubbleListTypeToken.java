/*
 * Subclassing Gson's TypeToken captures the generic type List<? extends Bubble>, which erasure
 * would otherwise drop at runtime.
 */
package com.tormevia.nmg.fragment;

import com.google.gson.reflect.TypeToken;
import com.tormevia.nmg.model.Bubble;

import java.util.List;

public final class BubbleListTypeToken extends TypeToken<List<? extends Bubble>> {
    public BubbleListTypeToken() {
    }
}
