/*
 * Holds a notification list with an optional group name, flagged when the group is a footer.
 */
package com.tormevia.nmg.model

class NotificationGroup(
        val groupName: String?,
        val notifications: List<Notification> = emptyList(),
        val isFooter: Boolean = false)
