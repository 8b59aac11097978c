package com.tormevia.nmg.fragment

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/** Opens the system page of this app's details (its permissions, notifications among them), for a result under requestCode. */
fun Fragment.openApplicationDetailsSettings(requestCode: Int) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
    startActivityForResult(intent, requestCode)
}
