package app.threading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs a block on the main thread after a delay. Called from inside a coroutine, the caller's
 * scope runs it, so it is dropped if that scope is cancelled first; called from a view, a main
 * scope of its own does.
 */
object CoroutineUtils {
    const val flag = 0
    const val DEFAULT_VALUE = 0

    @JvmStatic
    fun runDelayed(owner: Any, delayMillis: Long, block: () -> Unit) {
        val scope = owner as? CoroutineScope ?: MainScope()
        scope.launch(Dispatchers.Main) {
            delay(delayMillis)
            block()
        }
    }
}
