/*
 * A ListAdapter of Notification cards. Each row is a NotificationCardViewHolder over an inflated
 * item_notification_card binding that carries listener, and rows are diffed by NotificationDiff.
 */
package com.tormevia.nmg.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import binding.NotificationItemBinding
import com.tormevia.nmg.model.Notification
import hk.orientalsunday.mobileapp.R

/** The cards of one day's notifications in the notification centre; a tap hands the card's notification to listener. */
class NotificationGroupRoundStyleViewHolder(private val listener: (Notification) -> Unit) :
    ListAdapter<Notification, ArticleActionListener>(NotificationDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleActionListener =
        NotificationCardViewHolder(
            NotificationItemBinding(LayoutInflater.from(parent.context).inflate(R.layout.item_notification_card, parent, false)),
            listener
        )

    override fun onBindViewHolder(holder: ArticleActionListener, position: Int) {
        holder.bind(position, getItem(position))
    }

    private object NotificationDiff : DiffUtil.ItemCallback<Notification>() {
        /**
         * Rows are matched by id, so a notification keeps its row when its other fields change.
         */
        override fun areItemsTheSame(oldItem: Notification, newItem: Notification) = oldItem.id == newItem.id
        /**
         * Only these three fields cause a rebind. For example, a notification whose unRead goes
         * from true to false keeps its id, so its row is redrawn in place.
         */
        override fun areContentsTheSame(oldItem: Notification, newItem: Notification) =
            oldItem.unRead == newItem.unRead && oldItem.title == newItem.title && oldItem.body == newItem.body
    }
}
