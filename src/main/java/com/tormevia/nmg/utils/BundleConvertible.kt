package com.tormevia.nmg.utils

import android.os.Bundle

/**
 * A value that can be sent as analytics parameters.
 */
interface BundleConvertible {
    fun toBundle(): Bundle
}
