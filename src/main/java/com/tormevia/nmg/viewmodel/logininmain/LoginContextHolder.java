package com.tormevia.nmg.viewmodel.logininmain;

import android.content.Context;

import checks.ImageBindingAdapter;

public final class LoginContextHolder {

    public final Context appContext;

    public LoginContextHolder(Context context) {
        ImageBindingAdapter.checkNotNullParam(context, "context");
        // Kept exactly as passed; nothing here swaps it for the application context.
        this.appContext = context;
    }

}
