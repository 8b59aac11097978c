package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * R8 left, at the top of each compiled composable, a read of the runtime's source-information
 * hook ({@code q_2.a}); the value is never used. It holds a hook that does nothing.
 */
public final class q_2 {
    public static final Function3<Object, Object, Object, Unit> a = (first, second, third) -> Unit.INSTANCE;

    private q_2() {
    }
}
