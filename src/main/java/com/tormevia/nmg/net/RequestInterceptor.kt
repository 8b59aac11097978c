package com.tormevia.nmg.net

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends this device's token with every request that does not carry one already, and tells the
 * server the platform.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder().header("X-PLATFORM", "android")
        if (request.header("X-DEVICE-TOKEN") == null && RetrofitClient.clientId.isNotEmpty()) {
            builder.header("X-DEVICE-TOKEN", RetrofitClient.clientId)
        }
        return chain.proceed(builder.build())
    }
}
