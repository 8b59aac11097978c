/*
 * A bare holder that wraps a row view; callers check itemView's class, not fields on the holder.
 */
package com.tormevia.nmg.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public ItemViewHolder(View itemView) {
      super(itemView);
   }
}
