package com.tormevia.nmg.firebase.worker

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** The notification image download's interceptor: once the worker is stopped, the request is not sent. */
class ArticleActionListener(private val worker: PushNotificationWorker) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (worker.isStopped) throw IOException("push notification work stopped")
        return chain.proceed(chain.request())
    }
}
