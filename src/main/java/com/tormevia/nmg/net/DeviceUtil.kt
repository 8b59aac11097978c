package com.tormevia.nmg.net

import com.tormevia.nmg.utils.AppConfig

/**
 * This app's identity towards the servers.
 */
object DeviceUtil {
    /** The id the publisher's servers know this app by. */
    @JvmStatic
    fun getAppId(): String = AppConfig.appIds["hk.orientalsunday.mobileapp"].orEmpty()
}
