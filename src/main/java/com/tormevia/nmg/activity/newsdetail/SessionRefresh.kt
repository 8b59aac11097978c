package com.tormevia.nmg.activity.newsdetail

import com.tormevia.nmg.NmgApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Refreshes the signed-in reader's session: a new access token once the stored one has expired. */
fun NmgApplication.refresh() {
    CoroutineScope(Dispatchers.IO).launch { refreshToken() }
}
