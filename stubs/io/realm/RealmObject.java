// Stand-in for io.realm.RealmObject (Realm Java): base class of the models the in-memory Realm
// stand-in stores.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
