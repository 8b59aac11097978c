package androidx.compose.ui.layout;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * R8's name for LayoutKt as compiled layout code calls it: p = modifierMaterializerOf, the
 * composable that applies a node's modifier.
 */
public final class r_2 {
    private r_2() {
    }

    public static ComposableLambda p(Modifier modifier) {
        return (ComposableLambda) (Object) LayoutKt.modifierMaterializerOf(modifier);
    }
}
