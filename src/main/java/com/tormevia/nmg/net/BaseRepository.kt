package com.tormevia.nmg.net

import com.tormevia.nmg.model.ErrorData
import com.tormevia.nmg.model.MetaData
import com.tormevia.nmg.model.ResponseData
import com.google.firebase.crashlytics.FirebaseCrashlytics as Analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseRepository(val analytics: Analytics) {

    /** An answer whose error block carries a message: the message is shown to the reader. */
    class ErrorMessageException(val code: String, message: String?) : Exception(message)

    suspend fun <T : Any> request(block: suspend () -> ResponseData<T>): ResponseData<T> {

        // Only the block runs on the IO dispatcher; the caller resumes on its own context once it
        // returns.
        val response = withContext(Dispatchers.IO) { block() }

        response.error?.also {
            // The error response built here is not used; the original response is returned
            if (!it.message.isNullOrEmpty())
                ResponseData<T?>(
                    ErrorData(it.code, it.message),
                    MetaData(-1, "", ""),
                    null,
                    null
                )
        }


        return response
    }

    suspend fun <T : Any> requestList(block: suspend () -> List<T>): List<T> {
        val response = withContext(Dispatchers.IO) { block() }
        return response
    }

    /**
     * The block's result is returned as it came.
     */
    suspend fun <T : Any> requestMap(block: suspend () -> T): T {
        val response = withContext(Dispatchers.IO) { block() }
        return response
    }
}
