package com.tormevia.nmg.activity

import androidx.lifecycle.Observer
import retrofit2.HttpException

/**
 * The observers a view-model screen puts on its view model: kind 0 takes a failed request's
 * exception (an HTTP error by its status code, any other by its message), kind 1 the end of a
 * request.
 */
class SnackbarHolder(val activity: BaseViewModelActivity<*>, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val exception = value as Exception
                if (exception is HttpException) {
                    activity.onErrorCode(exception.code().toString())
                } else {
                    activity.onErrorMessage(exception.message ?: exception.toString())
                }
            }
            else -> activity.onLoadingChanged(value as Int?)
        }
    }
}
