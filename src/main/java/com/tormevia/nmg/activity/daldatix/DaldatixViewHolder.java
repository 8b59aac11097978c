/*
 * Holds a row view, plus the callback holder that ListAdapterWithFooter attaches when it creates
 * the holder.
 */
package com.tormevia.nmg.activity.daldatix;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DaldatixViewHolder extends RecyclerView.ViewHolder {
    public AdapterCallbackHolder callbacks;
    public final View itemView;

    public DaldatixViewHolder(View view) {
        super(view);
        this.itemView = view;
    }
}
