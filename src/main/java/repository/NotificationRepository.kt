package repository

/**
 * Where the stored notifications' read state is kept.
 */
interface NotificationRepository {
    fun setUnread(id: String, unread: Boolean)
}
