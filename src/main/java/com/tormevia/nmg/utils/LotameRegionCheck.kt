package com.tormevia.nmg.utils

import android.util.Log
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Request
import org.json.JSONObject

/**
 * Sends the region lookup on a background coroutine and hands the country it answers with (null
 * when the lookup fails) to onRegion.
 */
fun LotameHelper.checkUserRegion(request: Request, onRegion: (String?) -> Unit): Job =
    GlobalScope.launch(Dispatchers.IO) {
        val country = try {
            httpClient.newCall(request).execute().use { response ->
                if (response.isSuccessful) JSONObject(response.body?.string() ?: "").optString("country_code").ifEmpty { null } else null
            }
        } catch (e: Exception) {
            Log.d(logTag, "Region check failed: $e")
            null
        }
        onRegion(country)
    }

/**
 * What the region lookup's answer does: a country found is stored with the time of the check, and
 * tracking is enabled, and started, for readers in the app's market (Hong Kong) only.
 */
fun LotameHelper.initLotameWithRegionDetection(): (String?) -> Unit = { country ->
    if (country != null) {
        preferences.regionCheckTimestamp = Date()
        preferences.lotameEnabled = country == "HK"
        Log.d(logTag, "Region $country, lotame enabled: ${preferences.lotameEnabled}")
        if (preferences.lotameEnabled) start()
    }
}
