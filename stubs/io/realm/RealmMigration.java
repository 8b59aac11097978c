// Stand-in for io.realm.RealmMigration (Realm Java): the in-memory Realm stand-in starts empty at
// the configured schema version, so it has no older data to migrate and never calls this.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
