/*
 * Holds the Context passed in, stored unchanged in appContext; the constructor's Kotlin parameter
 * check rejects a null context.
 */
package com.tormevia.nmg.viewmodel.logininmain;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class LoginContextHolder {

    public final Context appContext;

    public LoginContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
    }

}
