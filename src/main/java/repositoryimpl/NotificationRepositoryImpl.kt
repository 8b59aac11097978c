/*
 * Sets a stored notification's unread flag in the app's default Realm, inside one write
 * transaction.
 */
package repositoryimpl

import com.tormevia.nmg.model.Notification
import io.realm.Realm
import repository.NotificationRepository

/**
 * Keeps the notifications' read state in the app's Realm.
 */
class NotificationRepositoryImpl : NotificationRepository {
    override fun setUnread(id: String, unread: Boolean) {
        // use closes this Realm instance after the transaction, whether it ends normally or
        // throws.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // An id that matches no stored notification finds nothing, so nothing changes.
                it.where(Notification::class.java).equalTo("id", id).findFirst()?.unRead = unread
            }
        }
    }
}
