/*
 * Shows one screen built entirely from a layout resource, adding no behavior beyond inflating it.
 */
package com.tormevia.nmg.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import hk.orientalsunday.mobileapp.R;

public final class EmailSignUpLoginActivity extends AppCompatActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Follows super.onCreate, which Android requires to run first.
        setContentView(R.layout.activity_email_signup_login);
    }
}
