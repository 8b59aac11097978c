package com.tormevia.nmg.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the notification centre's lists: shows the item at its position. */
abstract class ArticleActionListener(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(i: Int, o: Any)
}
