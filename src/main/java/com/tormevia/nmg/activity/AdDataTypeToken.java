/*
 * Captures AdData as a type for Gson through a TypeToken subclass.
 */
package com.tormevia.nmg.activity;

import com.google.gson.reflect.TypeToken;
import com.tormevia.nmg.model.AdData;

public final class AdDataTypeToken extends TypeToken<AdData> {
}
