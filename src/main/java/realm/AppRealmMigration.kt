package realm

import android.util.Log
import io.realm.DynamicRealm
import io.realm.RealmMigration

/**
 * The migration of the app's Realm file (schema versions are dates, e.g. 202306250031). The one
 * stored class, model.Notification, needs no change of its fields between the versions the app has
 * written, so a file of an older version is opened as it is.
 */
class AppRealmMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        Log.d("AppRealmMigration", "migrate $oldVersion -> $newVersion")
    }
}
