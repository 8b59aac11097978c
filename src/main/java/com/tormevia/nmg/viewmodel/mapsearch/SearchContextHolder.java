package com.tormevia.nmg.viewmodel.mapsearch;

import android.content.Context;

import checks.ImageBindingAdapter;

public final class SearchContextHolder {

    public final Context context;

    public SearchContextHolder(Context context) {
        ImageBindingAdapter.checkNotNullParam(context, "context");
        // Keeps the given context as is and holds it for this holder's lifetime.
        this.context = context;
    }

}
