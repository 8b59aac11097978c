package androidx.compose.runtime;

/**
 * R8's holder of the composer's empty-slot marker: {@code j_2.a} is Composer.Companion.getEmpty(),
 * which rememberedValue() returns for a slot not yet written.
 */
public final class j_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private j_2() {
    }
}
