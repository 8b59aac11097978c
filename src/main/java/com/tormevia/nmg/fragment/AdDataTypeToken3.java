/*
 * Subclassing TypeToken keeps AdData recoverable at runtime for Gson to use.
 */
package com.tormevia.nmg.fragment;

import com.google.gson.reflect.TypeToken;
import com.tormevia.nmg.model.AdData;

public final class AdDataTypeToken3 extends TypeToken<AdData> {
}
