// Stand-in for UltimateBarX (com.zackratos.ultimatebarx), which no registry serves here: sets the status bar's colour
// and icon shade, leaving the navigation bar alone.
package com.zackratos.ultimatebarx.ultimatebarx

import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity

/** The status bar's colour, and whether its icons are dark for a light bar. */
class BarConfig {
    var color: Int = 0
    var light: Boolean = false
}

fun FragmentActivity.statusBarOnly(block: BarConfig.() -> Unit) {
    val config = BarConfig().apply(block)
    window.statusBarColor = config.color
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = config.light
}
