/*
 * Minimal AppCompat screen that only shows the activity_forgot_password layout and has no further
 * logic.
 */
package com.tormevia.nmg.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import hk.orientalsunday.mobileapp.R;

public final class ForgotPasswordActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_forgot_password);
    }
}
