package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * R8's holder of the ui CompositionLocals compiled code reads: e = LocalDensity.
 */
public final class y0_2 {
    public static final ProvidableCompositionLocal e = CompositionLocalsKt.getLocalDensity();

    private y0_2() {
    }
}
