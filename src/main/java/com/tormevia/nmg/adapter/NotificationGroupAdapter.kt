/*
 * Holds notification groups in a ListAdapter that diffs them with GroupDiff. Each group's isFooter
 * flag picks the row type. A group row inflates a layout with a nested RecyclerView for that day's
 * notifications and wraps it for a NotificationGroupViewHolder with onItemClick. The footer row is
 * a PushToggleHolder wired to onPushToggle. Both holders extend ArticleActionListener, so
 * onBindViewHolder hands every row its position and item in the same way.
 */
package com.tormevia.nmg.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.DaldatixListBinding
import com.tormevia.nmg.model.Notification
import com.tormevia.nmg.model.NotificationGroup
import hk.orientalsunday.mobileapp.R

/**
 * The notification centre's list: one row a day with its notifications, then the footer that
 * shows the device's push setting and opens it when tapped.
 */
class NotificationGroupAdapter(
    private val onItemClick: (Notification, Int) -> Unit,
    private val onPushToggle: () -> Unit
) : ListAdapter<NotificationGroup, ArticleActionListener>(GroupDiff) {

    /**
     * For a list of two days followed by the footer, the types run 0, 0, 1.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position).isFooter) FOOTER else GROUP

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleActionListener {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == FOOTER) {
            return PushToggleHolder(inflater.inflate(R.layout.item_notification_footer, parent, false), onPushToggle)
        }
        val root = inflater.inflate(R.layout.item_notification_group, parent, false) as LinearLayoutCompat
        val list = root.findViewById<RecyclerView>(R.id.rcvNotification)
        // Each group row's nested list needs its own layout manager, because without one it shows
        // nothing.
        list.layoutManager = LinearLayoutManager(parent.context)
        val binding = DaldatixListBinding(root, list, root.findViewById(R.id.txtGroupName), 0)
        return NotificationGroupViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: ArticleActionListener, position: Int) {
        holder.bind(position, getItem(position))
    }

    private class PushToggleHolder(view: View, private val onPushToggle: () -> Unit) : ArticleActionListener(view) {
        override fun bind(i: Int, o: Any) {
            // The system setting is read on every bind, so the footer shows a changed setting only
            // once it is bound again.
            val enabled = NotificationManagerCompat.from(itemView.context).areNotificationsEnabled()
            itemView.findViewById<AppCompatTextView>(R.id.txtPushStatus)
                .setText(if (enabled) R.string.push_notifications_on else R.string.push_notifications_off)
            itemView.setOnClickListener { onPushToggle() }
        }
    }

    private object GroupDiff : DiffUtil.ItemCallback<NotificationGroup>() {
        /**
         * Identity is the footer flag plus the group name, so a footer never matches a group, and
         * two groups with one name count as the same item.
         */
        override fun areItemsTheSame(oldItem: NotificationGroup, newItem: NotificationGroup) =
            oldItem.isFooter == newItem.isFooter && oldItem.groupName == newItem.groupName

        override fun areContentsTheSame(oldItem: NotificationGroup, newItem: NotificationGroup) =
            oldItem.notifications == newItem.notifications
    }

    private companion object {
        const val GROUP = 0
        const val FOOTER = 1
    }
}
