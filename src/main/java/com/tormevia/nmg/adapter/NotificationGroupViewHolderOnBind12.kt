/*
 * Captures a bind position and passes each notification with it to the group holder's optional
 * listener.
 */
package com.tormevia.nmg.adapter

import com.tormevia.nmg.model.Notification

internal class NotificationGroupViewHolderOnBind12(
    private val holder: NotificationGroupViewHolder,
    private val position: Int
) : (Notification) -> Unit {
    override fun invoke(p1: Notification) {
        holder.listener?.invoke(p1, position)
    }
}
