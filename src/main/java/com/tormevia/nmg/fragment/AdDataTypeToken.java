/*
 * Gson type token that captures AdData for generic deserialization.
 */
package com.tormevia.nmg.fragment;

import com.google.gson.reflect.TypeToken;
import com.tormevia.nmg.model.AdData;

public final class AdDataTypeToken extends TypeToken<AdData> {
}
