package com.skydoves.landscapist

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.core.view.WindowInsetsControllerCompat

/** The status bar's icon shade: dark icons on a light bar when light is true. */
object StatusBarHelper {
    @JvmStatic
    fun setLightStatusBar(light: Boolean, activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
    }

    /** Whether the app shows in its night theme (then the status bar takes dark icons on the screens that follow it). */
    @JvmStatic
    fun isNightMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
