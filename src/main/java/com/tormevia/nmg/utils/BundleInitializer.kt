/*
 * Acts as a factory function that returns a new empty Bundle on every call.
 */
package com.tormevia.nmg.utils

import android.os.Bundle

private object BundleInitializer : () -> Bundle {
    override fun invoke(): Bundle {
        return Bundle()
    }
}
