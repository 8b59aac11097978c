/*
 * Gson type token that fixes AdData as the generic type argument.
 */
package com.tormevia.nmg.fragment;

import com.google.gson.reflect.TypeToken;
import com.tormevia.nmg.model.AdData;

public final class AdDataTypeToken22 extends TypeToken<AdData> {
}
