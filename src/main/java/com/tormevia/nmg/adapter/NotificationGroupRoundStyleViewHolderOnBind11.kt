/*
 * Forwards each notification, with the position captured at bind time, to the holder's listener if
 * one is set.
 */
package com.tormevia.nmg.adapter

import com.tormevia.nmg.model.Notification

internal class NotificationGroupRoundStyleViewHolderOnBind11(
    private val holder: NotificationGroupRoundStyleViewHolder,
    private val position: Int
) : (Notification) -> Unit {
    override fun invoke(p1: Notification) {
        holder.listener?.invoke(p1, position)
    }
}
