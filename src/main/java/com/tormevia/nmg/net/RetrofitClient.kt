package com.tormevia.nmg.net

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics as Analytics
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /**
     * reqApi reads this once, on first access, so it must be set beforehand. Retrofit needs a
     * valid URL ending in "/".
     */
    var baseUrl = ""
    var mediaBaseUrl = ""

    /**
     * This device's token (a random id made on first start), which the server knows the device
     * by. NmgApplication sets it before the first request.
     */
    @JvmField
    var clientId: String = ""

    private val trustAllCerts by lazy {
        // Use the platform's default trust managers
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        trustManagerFactory.trustManagers
    }

    private val sslSocketFactory by lazy {
        trustAllCerts.let {
            // Install the trust managers
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, it, SecureRandom())
            // Create an ssl socket factory with these trust managers
            sslContext.socketFactory
        }
    }

    // A new client is built on every access
    private val okHttpClient: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

            // Interceptors run in the order added, so the logger records the request before
            // RequestInterceptor changes it.
            builder.addInterceptor(loggingInterceptor)
            builder.addInterceptor(RequestInterceptor())

            // The first platform trust manager must be an X509TrustManager. An empty array makes
            // this cast throw.
            val trustManager = trustAllCerts.firstOrNull() as X509TrustManager
            builder.sslSocketFactory(sslSocketFactory, trustManager)
            // Caps the whole call, including redirects and retries, above the per-phase connect,
            // write and read limits below.
            builder.callTimeout(2, TimeUnit.MINUTES)


            builder.connectTimeout(20, TimeUnit.SECONDS)
            builder.writeTimeout(30, TimeUnit.SECONDS)
            builder.readTimeout(30, TimeUnit.SECONDS)

            return builder.build()
        }

    private fun createTrustManagers(): Array<TrustManager> {
        return try {
            arrayOf<TrustManager>(TrustAllCertsManager())
        } catch (e: Exception) {
            Analytics.getInstance().log(e.toString())
            arrayOf()
        }
    }

    val reqApi by lazy {
        Retrofit.Builder()
            .addConverterFactory(StringConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build().create(ApiService::class.java)
    }

    /**
     * Each API gets its own client, since okHttpClient builds a new one on every access.
     */
    val mediaceApi by lazy {
        Retrofit.Builder()
            .addConverterFactory(StringConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .baseUrl(System.getProperty("nmg.backend.mediace", "https://audience.example/mmapi/"))
            .client(okHttpClient)
            .build().create(ApiService::class.java)
    }

    val daldatixApi by lazy {
        Retrofit.Builder()
            .addConverterFactory(StringConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .baseUrl(System.getProperty("nmg.backend.daldatix", "https://automation.example/webhook/"))
            .client(okHttpClient)
            .build().create(ApiService::class.java)
    }

    val postPaths: List<String> = listOf(
        "/posts",
        "/keywords/popularity",
        "/posts/popularity",
        "/posts/search",
        "/next",
        "/recommendations",
        "/near_posts",
        "/bookmarks/posts"
    )
}
