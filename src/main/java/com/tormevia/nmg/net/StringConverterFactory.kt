/*
 * Converts String bodies to and from raw text. For String calls to reach it, Retrofit must consult
 * it before any converter that accepts every type.
 */
package com.tormevia.nmg.net

import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads and writes plain-text bodies for calls typed String; other types go to the next
 * converter.
 */
class StringConverterFactory private constructor() : Converter.Factory() {

    /**
     * Matches only the exact String class; a generic type such as List<String> falls through.
     */
    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        if (type == String::class.java) Converter<ResponseBody, String> { it.string() } else null

    /**
     * Outgoing Strings are sent as UTF-8 plain text.
     */
    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        if (type == String::class.java) Converter<String, RequestBody> { it.toRequestBody(PLAIN_TEXT) } else null

    companion object {
        private val PLAIN_TEXT = "text/plain; charset=UTF-8".toMediaType()

        /**
         * The constructor is private, so this is the only way to get an instance.
         */
        @JvmStatic
        fun create(): StringConverterFactory = StringConverterFactory()
    }
}
