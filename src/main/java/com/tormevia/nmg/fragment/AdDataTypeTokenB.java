/*
 * A second Gson type token capturing AdData, same as AdDataTypeToken.
 */
package com.tormevia.nmg.fragment;

import com.google.gson.reflect.TypeToken;
import com.tormevia.nmg.model.AdData;

public final class AdDataTypeTokenB extends TypeToken<AdData> {
}
