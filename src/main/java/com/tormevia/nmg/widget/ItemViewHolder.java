/*
 * Plain RecyclerView holder for any item view, whose toString adds the item view's simple class
 * name after the base description.
 */
package com.tormevia.nmg.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    @Override
    public final String toString() {
        return super.toString() + ' ' + this.itemView.getClass().getSimpleName();
    }

    public ItemViewHolder(View view) {
        super(view);
    }
}
