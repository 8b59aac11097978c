package androidx.compose.runtime;

/**
 * R8's holder of the structural-equality snapshot policy ({@code y2_2.a}) that compiled
 * mutableStateOf calls pass.
 */
public final class y2_2 {
    public static final SnapshotMutationPolicy a = SnapshotStateKt.structuralEqualityPolicy();

    private y2_2() {
    }
}
