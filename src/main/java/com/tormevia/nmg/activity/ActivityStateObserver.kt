/*
 * Routes values from one observed source to an activity, and the constructor's useCase picks how
 * each value is read. For 0, the value is a nullable exception that is turned into a toast, an
 * error code, or a retry. For 1, it is a nullable loading state passed straight to the activity.
 * Any other useCase triggers AppSync.sync for each non-null value. The casts tie each useCase to
 * an activity type, so a mismatched pairing fails with ClassCastException on the first change.
 */
package com.tormevia.nmg.activity

import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tormevia.nmg.model.ResponseData
import com.tormevia.nmg.net.BaseRepository
import common.AppSync
import kotlinx.coroutines.TimeoutCancellationException
import retrofit2.HttpException

/**
 * The activity must be a BaseViewModelActivity for useCase 0 and 1, and a SubscriptionActivity for
 * every other value.
 */
class ActivityStateObserver(private val activity: BaseActivity, private val useCase: Int) : Observer<Any?> {

    override fun onChanged(arg: Any?) {

        when (useCase) {
            0 -> {
                val baseViewModelActivity = activity as BaseViewModelActivity<*>
                val exception = arg as Exception?

                when (exception) {
                    // A null exception means there is no error, so nothing is reported.
                    null -> {}
                    is TimeoutCancellationException -> {
                        baseViewModelActivity.showToast2("請求超時")
                        baseViewModelActivity.onErrorCode("time out")
                    }
                    is BaseRepository.ErrorMessageException -> {
                        exception.message?.let { baseViewModelActivity.showToast2(it) }
                        baseViewModelActivity.onErrorCode("server error")
                    }
                    is HttpException -> {

                        // Requests to "/next" are not reported
                        if (!exception.response()?.raw()?.request?.url.toString().endsWith("/next", true)) {
                            // Only 400 and 404 are handled; any other status code from a
                            // non-"/next" request produces no callback at all.
                            when (exception.code()) {
                                400 -> {
                                    try {
                                        val typeToken = object : TypeToken<ResponseData<String>>() {}.type
                                        val gson = Gson()
                                        // A null or malformed error body leaves array null or
                                        // unparsable, which ends in the catch below and reports
                                        // "http error".
                                        val array = gson.fromJson<ResponseData<String>>(exception.response()?.errorBody()?.string(), typeToken)

                                        // When the parsed error has no message, nothing is
                                        // reported, not even the error code.
                                        if (array.error.message != null) {
                                            baseViewModelActivity.onErrorCode(array.error.code)
                                            baseViewModelActivity.onErrorMessage(array.error.message!!)
                                            baseViewModelActivity.showToast2(array.error.message!!)
                                        }
                                    } catch (e: Exception) {
                                        baseViewModelActivity.onErrorCode("http error")
                                    }
                                }
                                404 -> {
                                    baseViewModelActivity.onErrorCode("server error")
                                    // The sync and the toast happen only on screens that show a
                                    // toolbar, and the toast is skipped when needsLogin is true.
                                    if (baseViewModelActivity.shouldShowToolbar()) {
                                        AppSync.sync()
                                        if(!baseViewModelActivity.needsLogin()){
                                            baseViewModelActivity.showToast2("文章不存在")
                                        }

                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        val cm: ConnectivityManager = baseViewModelActivity.applicationContext.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val netInfo: NetworkInfo? = cm.getActiveNetworkInfo()
                        // A usable network means the server failed, so the message is shown.
                        // Otherwise onRetry runs first, then the error code is reported as a
                        // network error.
                        if ((netInfo) != null && netInfo.isAvailable()) {
                            baseViewModelActivity.showToast2("請求異常" + exception.message.toString())
                            baseViewModelActivity.onErrorCode("server error")
                        } else {
                            baseViewModelActivity.onRetry()
                            baseViewModelActivity.onErrorCode("network error")
                        }
                    }
                }

            }
            1 -> {
                val baseViewModelActivity = activity as BaseViewModelActivity<*>
                // A null loading state is forwarded unchanged.
                val loadingState = arg as Int?
                baseViewModelActivity.onLoadingChanged(loadingState)
            }
            else -> {
                val subscriptionActivity = (activity as SubscriptionActivity)

                // Any non-null value triggers a sync, whatever its type, and null values are
                // ignored.
                if (arg != null) {
                    AppSync.sync()
                }
            }
        }
    }
}
