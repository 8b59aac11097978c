package app.threading

import tv.melsadex.sdk.utils.logger.MelsadexLog

/**
 * Runs [function] when executed. Modes 0 to 2 invoke it directly; mode 3 and any
 * other mode catch exceptions and log their message under the matching tag.
 */
class MainThreadRunnable(
    @JvmField val function: () -> Unit,
    @JvmField val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            // In modes 0 to 2, exceptions reach whoever calls run.
            0 -> {
                function()
            }
            1 -> {
                function()
            }
            2 -> {
                function()
            }
            3 -> {
                try {
                    function()
                } catch (e: Exception) {
                    // An exception with a null message is swallowed without logging; only
                    // Exception is caught, so Errors still propagate.
                    e.message?.let { MelsadexLog.w("runSafeOnMainThread", it) }
                }
            }
            else -> {
                try {
                    function()
                } catch (e: Exception) {
                    e.message?.let { MelsadexLog.w("runOnMainThreadPostDelayed", it) }
                }
            }
        }
    }
}
