/*
 * Turns each value emitted to this observer into user feedback on the owning fragment. With kind 0
 * the value is read as an Exception and dispatched by its type: timeouts, repository error
 * messages, HTTP 400 bodies, and everything else, which is split by whether a network is
 * available. Each of these branches shows a toast through showToast3, reports a code through
 * handleCode, or does both. With any other kind the value is cast to Int? and passed to
 * handleResult.
 */
package com.tormevia.nmg.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tormevia.nmg.model.ResponseData
import com.tormevia.nmg.net.BaseRepository
import kotlinx.coroutines.TimeoutCancellationException
import com.google.firebase.crashlytics.FirebaseCrashlytics as Analytics
import retrofit2.HttpException

class ErrorHandlingObserver(
    val owner: BaseViewModelFragment<*>,
    val kind: Int,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                // With kind 0, only an Exception or null may be emitted, because any other
                // non-null value fails this cast.
                val error = t as Exception?
                if (error == null) return

                when (error) {
                    is TimeoutCancellationException -> {
                        owner.showToast3("請求超時")
                        owner.handleCode("timeout")
                    }
                    is BaseRepository.ErrorMessageException -> {
                        // A null message skips both the toast and handleCode.
                        error.message?.let {
                            owner.showToast3(it)
                            owner.handleCode("")
                        }
                    }
                    is HttpException -> {
                        // Only status 400 is handled, so any other HTTP status produces no toast
                        // and no handleCode call.
                        if (error.code() == 400) {
                            try {
                                // The anonymous TypeToken subclass keeps the generic argument, so
                                // Gson can build a ResponseData<String> rather than a raw map.
                                val returnType = object : TypeToken<ResponseData<String>>() {}.type
                                val errorResponse =
                                    Gson().fromJson<ResponseData<String>>(error.response()?.errorBody()?.string(), returnType)
                                // handleCode runs before the toast choice, so every parsed 400
                                // with a message reports its code, even the code that is only
                                // logged.
                                errorResponse.error.message?.let {
                                    owner.handleCode(errorResponse.error.code)
                                    when (errorResponse.error.code) {
                                        "00101008" // access token expired
                                        -> Log.d(owner.className, "Access token expired")
                                        else -> owner.showToast3(errorResponse.error.message!!)
                                    }
                                }
                            } catch (e: Exception) {
                                // A null or unparsable error body ends here, because Gson returns
                                // null for null input and reading error from that null result
                                // throws.
                                owner.handleCode("http error")
                            }
                        }
                    }
                    else -> {
                        // context!! throws if the fragment is not attached when the error arrives.
                        val connManager =
                            owner.context!!.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val networkInfo = connManager.activeNetworkInfo
                        // Comparing with true treats a null activeNetworkInfo as no network.
                        if (networkInfo?.isAvailable == true) {
                            owner.showToast3("無法連接伺服器")

                            // The message is logged first so that it accompanies the non-fatal
                            // exception recorded next in the Crashlytics report.
                            Analytics.getInstance().log("無法連接伺服器 " + error?.message)
                            Analytics.getInstance().recordException(RuntimeException("無法連接伺服器"))
                            owner.handleCode("http error")
                        } else {
                            // Only the offline branch calls onLoadDone before showing its toast.
                            owner.onLoadDone()
                            owner.showToast3("尚未連接網絡")
                            owner.handleCode("http error")
                        }
                    }
                }
            }
            else -> owner.handleResult(t as Int?)
        }
    }
}
