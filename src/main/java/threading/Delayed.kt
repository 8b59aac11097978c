package threading

import app.threading.CoroutineUtils
import kotlinx.coroutines.CoroutineScope

/** Runs block on the main thread after delayMillis, in this scope (see CoroutineUtils.runDelayed). */
fun CoroutineScope.launchDelayed(delayMillis: Long, block: () -> Unit) = CoroutineUtils.runDelayed(this, delayMillis, block)
