package com.tormevia.nmg.activity.newsdetail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tormevia.nmg.widget.NewsDetailView

/**
 * The article pager's pages: one NewsDetailView for each of the activity's articles.
 */
class DetailPagerAdapter(private val activity: NewsDetailActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val page = NewsDetailView(activity, activity.lifecycle)
        page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return object : RecyclerView.ViewHolder(page) {}
    }

    /** Only the page first opened scrolls to the anchor its id carried. */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as NewsDetailView).bind(
            activity.details[position],
            activity.errorShown,
            if (position == 0) activity.shareId else null,
            activity.filterId,
        )
    }

    override fun getItemCount(): Int = activity.details.size
}
