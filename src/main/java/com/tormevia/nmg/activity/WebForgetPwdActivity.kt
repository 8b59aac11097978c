package com.tormevia.nmg.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import hk.orientalsunday.mobileapp.R

/** The login screen's "forgot password": the member site's forgot-password web page. */
object WebForgetPwdActivity {
    @JvmStatic
    fun start(context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.forget_password_link))))
    }
}
