package com.tormevia.nmg.net

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.tormevia.nmg.model.adsdensity.AdsDensityRemoteConfigVariant
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * When the remote config has been fetched and activated, reads the ads-density variant (JSON
 * under "ads_density") and hands it on. A missing or unreadable value gives the default variant.
 */
class RemoteConfigListener(
    private val remoteConfig: FirebaseRemoteConfig,
    private val cont: Continuation<AdsDensityRemoteConfigVariant>
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (!task.isSuccessful) return
        val json = remoteConfig.getString("ads_density")
        val variant = runCatching { Gson().fromJson(json, AdsDensityRemoteConfigVariant::class.java) }.getOrNull()
        cont.resume(variant ?: AdsDensityRemoteConfigVariant())
    }
}
