/*
 * Abstract parent for the binding-backed holders; it only passes the root view on to
 * RecyclerView.ViewHolder.
 */
package com.tormevia.nmg.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseBindingViewHolder extends RecyclerView.ViewHolder {
    public BaseBindingViewHolder(View view) {
        super(view);
    }
}
