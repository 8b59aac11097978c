package com.skydoves.landscapist

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

/** The status bar's icon shade: dark icons on a light bar when light is true. */
object StatusBarHelper {
    @JvmStatic
    fun setLightStatusBar(light: Boolean, activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
    }
}
