package com.google.firebase.sessions;

import android.content.Context;

import androidx.core.content.ContextCompat;

import hk.orientalsunday.mobileapp.R;

/**
 * The app's colour helper merged into this package: c gives the link colour of the app's web text
 * (its primary colour) as a CSS hex colour.
 */
public final class z_2 {
    private z_2() {
    }

    public static String c(Context context) {
        return String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, R.color.colorPrimary));
    }
}
