/*
 * Captures AdData as a Gson TypeToken, keeping the generic type at runtime.
 */
package com.tormevia.nmg.widget;

import com.google.gson.reflect.TypeToken;
import com.tormevia.nmg.model.AdData;

public final class AdDataTypeToken extends TypeToken<AdData> {
}
