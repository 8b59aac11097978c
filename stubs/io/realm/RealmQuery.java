// Stand-in for io.realm.RealmQuery (Realm Java): filters and sorts the objects the in-memory
// Realm stand-in holds, reading the named fields by reflection.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Filters eagerly, removing misses from its list, where Realm runs the query only at findAll or
 * findFirst.
 */
public class RealmQuery<E> {
    private final List<E> objects;

    RealmQuery(List<E> objects) {
        this.objects = objects;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        objects.removeIf(object -> !Objects.equals(Realm.fieldValue(object, fieldName), value));
        return this;
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        objects.removeIf(object -> {
            Object field = Realm.fieldValue(object, fieldName);
            // A non-numeric field silently drops the object here; Realm throws instead.
            return !(field instanceof Number) || ((Number) field).longValue() < value;
        });
        return this;
    }

    /** Sorts by each field in turn; nulls come first in ascending order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<E> order = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            String fieldName = fieldNames[i];
            Comparator<E> byField = Comparator.comparing(object -> (Comparable) Realm.fieldValue(object, fieldName),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            order = order.thenComparing(sortOrders[i] == Sort.DESCENDING ? byField.reversed() : byField);
        }
        objects.sort(order);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(new ArrayList<>(objects));
    }

    public E findFirst() {
        return objects.isEmpty() ? null : objects.get(0);
    }
}
