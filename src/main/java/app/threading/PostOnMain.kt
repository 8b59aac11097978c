package app.threading

import android.os.Handler
import android.os.Looper

/** Runs block on the main thread after delayMillis. */
fun postOnMain(delayMillis: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(block, delayMillis)
}
