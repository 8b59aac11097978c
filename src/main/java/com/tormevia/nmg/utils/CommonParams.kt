package com.tormevia.nmg.utils

import android.os.Bundle

/**
 * Parameters sent with every tracked event (filled from the remote config's tracking block).
 */
class CommonParams {
    @JvmField
    val bundle: Lazy<Bundle> = lazy { Bundle() }
}
