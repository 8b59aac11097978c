package callbacks

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/**
 * Ends a waiting coroutine with the failure of the task it waited for.
 */
class ContinuationFailureListener<T>(private val cont: Continuation<T>) : OnFailureListener {
    override fun onFailure(e: Exception) {
        cont.resumeWithException(e)
    }
}
