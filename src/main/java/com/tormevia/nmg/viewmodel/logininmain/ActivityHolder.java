package com.tormevia.nmg.viewmodel.logininmain;

import android.app.Activity;

import checks.ImageBindingAdapter;

public final class ActivityHolder {

    public final Activity activity;

    public ActivityHolder(Activity activity) {
        ImageBindingAdapter.checkNotNullParam(activity, "activity");
        // Keeps a strong reference to the activity for as long as this holder lives.
        this.activity = activity;
    }

}
