/*
 * Keeps the Context given to the constructor in a final field, after Kotlin's parameter check has
 * rejected null.
 */
package com.tormevia.nmg.viewmodel.mapsearch;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class SearchContextHolder {

    public final Context context;

    public SearchContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

}
