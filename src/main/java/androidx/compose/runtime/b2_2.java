package androidx.compose.runtime;

/**
 * R8's name for SkippableUpdater as the decompiled Java builds it, {@code new b2_2(composer)}.
 * Java cannot reach the value class's box constructor, so this holds the composer until the
 * layout step (logging.LogFormatter) makes the real SkippableUpdater from it.
 */
public final class b2_2 {
    public final Composer composer;

    public b2_2(Composer composer) {
        this.composer = composer;
    }
}
