package util;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The runtime's updateChangedFlags (RecomposeScopeImplKt), which a restarted composable applies to
 * the changed flags it captured. Kotlin cannot call it there (it is internal to the runtime), so
 * the compiled-form Kotlin reaches it here; update is the same step under the name some callers use.
 */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
