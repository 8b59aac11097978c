package com.tormevia.nmg.activity

import android.content.Context
import android.content.Intent

/** The login screen's "forgot password": the screen that asks the backend to mail a password reset. */
object WebForgetPwdActivity {
    @JvmStatic
    fun start(context: Context) {
        context.startActivity(Intent(context, ResetPasswordActivity::class.java))
    }
}
