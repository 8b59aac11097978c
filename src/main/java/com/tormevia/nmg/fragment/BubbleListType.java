/*
 * Gson type token that keeps the List<? extends Bubble> element type at runtime.
 */
package com.tormevia.nmg.fragment;

import com.google.gson.reflect.TypeToken;
import com.tormevia.nmg.model.Bubble;

import java.util.List;

public final class BubbleListType extends TypeToken<List<? extends Bubble>> {
}
