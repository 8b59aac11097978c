/*
 * Writes each received in-app link data object to the info log and does nothing else.
 */
package com.tormevia.nmg.activity.newsdetail

import android.util.Log
import com.tormevia.nmg.model.NMGInAppLinkData

internal object InAppLinkLogger : (NMGInAppLinkData) -> Unit {
    override fun invoke(data: NMGInAppLinkData) {
            Log.i("sam test", "data $data")
        }
}
