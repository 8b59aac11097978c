/*
 * Decides whether a bottom navigation bar is shown. A system setting picked by the detector's type
 * can settle the answer first. Otherwise the full display size is compared with the app's usable
 * size, and any shortfall in either dimension counts as a bar.
 */
package app.navbar

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager

/**
 * hasNavigationBar casts this to RomNavigationBarDetector to read its type, so it works only on
 * instances of that subclass.
 */
abstract class NavigationBarDetector:TagManager {
    /**
     * 底部存在导航栏
     * @param context 调用该方法的Context实例
     * @return true 有导航栏, false 无导航栏
     */
    fun hasNavigationBar(context: Context): Boolean {
        // 对应设置开启时按该设置判断，否则按屏幕尺寸判断
        when ((this as RomNavigationBarDetector).type) {
            0 -> {
                // A missing setting yields -1, which, like 0, falls through to the size check.
                val position = Settings.Global.getInt(context.contentResolver, "navigationbar_is_min", -1)
                if (position > 0) {
                    return false
                }
            }
            1 -> {
                val gestureNavBarEnable = Settings.Secure.getInt(context.contentResolver, "navigation_gesture_on", -1)
                if (gestureNavBarEnable > 0) {
                    return false
                }
            }
            2 -> {
                val gameNavBarEnable = Settings.Global.getInt(context.contentResolver, "force_fsg_nav_bar", -1)
                if (gameNavBarEnable > 0) {
                    val resources: Resources = context.getResources()
                    val id: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    val navigationBarHeight: Int = resources.getDimensionPixelSize(id)
                    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val point = Point()
                    wm.defaultDisplay.getRealSize(point)
                    // Integer division: a 2400-pixel real height with a 72-pixel bar gives 33,
                    // above 30, so true; a 96-pixel bar gives 25, so false.
                    return navigationBarHeight > 0 && point.y / navigationBarHeight > 30
                }
            }
            else -> {
            }
        }
        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = windowManager.defaultDisplay
        // 获得屏幕分辨率大小
        val point = DisplayMetrics()
        display.getRealMetrics(point)
        val heightPixels: Int = point.heightPixels
        val widthPixels: Int = point.widthPixels // 显示屏的宽度
        // 获正当使用区域大小
        val rect = DisplayMetrics()
        display.getMetrics(rect)
        val usableHeight: Int = rect.heightPixels
        val cutoutHeight: Int = rect.widthPixels
        // For example, a real height of 2400 against a usable 2280 leaves 120, which is reported
        // as a bar; equal sizes give false.
        return if (widthPixels - cutoutHeight > 0 || heightPixels - usableHeight > 0) {
            true
        } else {
            false
        }
    }
}
