/*
 * Serves as a Compose DisposableEffect body that runs a background coroutine adding one per second
 * to a shared MutableState and calls onCountChange when the state reaches count; disposing the
 * effect cancels the coroutine.
 */
package com.quatavia.mobile.design.widgets.upcomming

import android.util.Log
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TAG = "TimerScreen"

class TimerScreenEffect(
    private val count: Int,
    private val onCountChange: () -> Unit,
    private val elapsedTime: MutableState<Int>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Ticks once per second until the elapsed time reaches the target count
        val job = CoroutineScope(Dispatchers.Default).launch {
            // The first increment comes a second after launch, so with elapsedTime at 0 and count
            // 3 the callback fires after about three seconds.
            delay(1000)

            while (true) {
                // Only exact equality stops the loop, so a starting value at or above count runs
                // until dispose.
                elapsedTime.value++

                if (elapsedTime.value != count) {

                    Log.d(
                        TAG,
                        "Timer is still working ${elapsedTime.value}"
                    )
                } else {
                    // Called on a Dispatchers.Default thread, not the main thread.
                    onCountChange()
                    return@launch
                }
                delay(1000)
            }
        }
        return object : DisposableEffectResult {
            override fun dispose() {
                // Cancelling also stops a pending delay, so no tick follows disposal.
                job.cancel()
            }
        }
    }
}
