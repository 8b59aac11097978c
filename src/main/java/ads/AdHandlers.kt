package ads

import com.tormevia.nmg.utils.interfaces.OpenAdHandler

/**
 * Where the screens reach the app's one ad handler, which the Application sets up.
 */
object AdHandlers {
    fun openAdHandler(): OpenAdHandler.Implementation = OpenAdHandler.Implementation.instance
}
