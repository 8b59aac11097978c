package com.tormevia.nmg.net

/**
 * The API the recommendation engine's events go to: the app's own server (the event path is
 * taken from the host root).
 */
object ApiClient {
    val api: ApiService
        get() = RetrofitClient.reqApi
}
