// Stand-in for io.realm.DynamicRealm (Realm Java): the type RealmMigration.migrate takes; the
// in-memory Realm stand-in never migrates, so none is made.
package io.realm;

public class DynamicRealm {
    private DynamicRealm() {
    }
}
