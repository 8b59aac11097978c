package com.tormevia.nmg.adapter;

import android.view.View;

import androidx.recyclerview.widget.e2_2;

/**
 * Common parent of the header and footer holders. It only passes the view up.
 */
public abstract class BaseBindingViewHolder extends e2_2 {
    public BaseBindingViewHolder(View view) {
        super(view);
    }
}
