package common

import com.tormevia.nmg.NmgApplication

/**
 * Brings the screen in line with what the backend answered: the screen the user is on closes
 * (an article the backend no longer has, a purchase that has come back).
 */
object AppSync {
    @JvmStatic
    fun sync() {
        NmgApplication.instance.currentActivity?.finish()
    }
}
