package androidx.compose.foundation.text.modifiers;

import android.util.Log;

import java.util.Objects;

/**
 * R8-outlined helpers that the build merged into this package: the hash steps of generated
 * hashCode methods and the string joins of toString and log lines. Each does what its callers
 * inline in source form.
 */
public final class g_2 {
    private g_2() {
    }

    /** One hashCode step of a data class: (hash + value's hash) * multiplier. */
    public static int m(Object value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    /** The same step for a long (a Color value). */
    public static int l(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String p(String prefix, Object value) {
        return prefix + value;
    }

    public static String q(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String D(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String r(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    /** Debug log of a message and a value under a tag. */
    public static void E(String message, Object value, String tag) {
        Log.d(tag, message + value);
    }

    public static String t(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static StringBuilder u(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder w(String text, String more) {
        return new StringBuilder(text).append(more);
    }
}
