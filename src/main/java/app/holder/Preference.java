/*
 * Immutable key and optional long value, the row that queryLongValue reads and insertPreference
 * writes, with equality and hashing based on both fields.
 */
package app.holder;

import kotlin.jvm.internal.Intrinsics;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Preference)) {
            return false;
        }

        Preference preference = (Preference) other;
        if (!Intrinsics.areEqual(key, preference.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, preference.value)) return false;
        return true;
    }

    /**
     * A null key or value contributes 0. For example, key hash 7 and value 5L give 7 * 31 + 5 =
     * 222.
     */
    public int hashCode() {
        int keyHash = key == null ? 0 : key.hashCode();
        return value == null
                ? keyHash * 31
                : keyHash * 31 + value.hashCode();
    }

    public String toString() {
        return "Preference(key=" + key + ", value=" + value + ")";
    }

}
