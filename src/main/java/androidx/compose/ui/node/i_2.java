package androidx.compose.ui.node;

/**
 * R8's holder of ComposeUiNode.Companion itself ({@code i_2.t}), which compiled layout code
 * null-checks before it takes the node setters.
 */
public final class i_2 {
    public static final ComposeUiNode.Companion t = ComposeUiNode.Companion;

    private i_2() {
    }
}
