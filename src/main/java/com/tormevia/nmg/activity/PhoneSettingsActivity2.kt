package com.tormevia.nmg.activity

import android.content.Context
import android.content.Intent

/** The login screen's way to sign up: the registration screen, told which page the login came from. */
object PhoneSettingsActivity2 {
    @JvmStatic
    fun start(context: Context, fromPage: String?) {
        val intent = Intent(context, RegisterActivityV2::class.java)
        if (fromPage != null) {
            intent.putExtra("from", fromPage)
        }
        context.startActivity(intent)
    }
}
