/*
 * Wraps one Activity reference, rejected at construction by Kotlin's parameter check if null, and
 * exposes it as a final field.
 */
package com.tormevia.nmg.viewmodel.logininmain;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityHolder {

    public final Activity activity;

    public ActivityHolder(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

}
