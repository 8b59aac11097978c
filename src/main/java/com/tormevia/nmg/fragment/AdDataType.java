/*
 * Gson type token for AdData, for Gson calls that take a Type.
 */
package com.tormevia.nmg.fragment;

import com.google.gson.reflect.TypeToken;
import com.tormevia.nmg.model.AdData;

public final class AdDataType extends TypeToken<AdData> {
}
