/*
 * Minimal AppCompat screen that only shows the activity_email_login layout, with no behaviour of
 * its own.
 */
package com.tormevia.nmg.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import hk.orientalsunday.mobileapp.R;

public final class EmailLoginActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_email_login);
    }
}
