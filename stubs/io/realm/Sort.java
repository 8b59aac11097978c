// Stand-in for io.realm.Sort (Realm Java): the sort orders of the in-memory Realm stand-in.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
