package kotlinx.coroutines;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

/**
 * R8 merged, into this package, two runtime helpers that every compiled layout node calls:
 * j = currentCompositeKeyHash (the composer's compound key hash), q = invalidApplier (throws when
 * the node is composed under a foreign applier).
 */
public final class b0_2 {
    private b0_2() {
    }

    public static int j(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    public static void q() {
        ComposablesKt.invalidApplier();
    }
}
