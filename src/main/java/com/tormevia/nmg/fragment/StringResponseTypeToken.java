/*
 * Captures the generic type ResponseData<String> so Gson can deserialize into it.
 */
package com.tormevia.nmg.fragment;

import com.google.gson.reflect.TypeToken;
import com.tormevia.nmg.model.ResponseData;

public final class StringResponseTypeToken extends TypeToken<ResponseData<String>> {}
