/*
 * Gson type token that carries AdData as the concrete type for parsing.
 */
package com.tormevia.nmg.widget;

import com.google.gson.reflect.TypeToken;
import com.tormevia.nmg.model.AdData;

public final class AdDataTypeToken2 extends TypeToken<AdData> {
}
