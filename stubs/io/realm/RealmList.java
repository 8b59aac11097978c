// Stand-in for io.realm.RealmList (Realm Java): a model's list field, kept in memory.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
