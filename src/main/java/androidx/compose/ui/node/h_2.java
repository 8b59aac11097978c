package androidx.compose.ui.node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8's holder of the ComposeUiNode.Companion members a compiled layout node uses: b the node
 * constructor, g the measure-policy setter, f the composition-locals setter, j the composite
 * key hash setter.
 */
public final class h_2 {
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 g = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 f = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 j = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private h_2() {
    }
}
