// Stand-in for io.realm.RealmModel (Realm Java): marks a class the in-memory Realm stand-in stores.
package io.realm;

public interface RealmModel {
}
