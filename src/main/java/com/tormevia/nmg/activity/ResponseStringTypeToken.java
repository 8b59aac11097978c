/*
 * Gson type token that captures ResponseData<String>, so the generic argument survives erasure
 * during deserialization.
 */
package com.tormevia.nmg.activity;

import com.google.gson.reflect.TypeToken;
import com.tormevia.nmg.model.ResponseData;

public final class ResponseStringTypeToken extends TypeToken<ResponseData<String>> {
}
