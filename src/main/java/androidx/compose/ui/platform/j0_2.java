package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * R8's holder of the Android composition locals compiled code reads: a = LocalConfiguration,
 * b = LocalContext.
 */
public final class j0_2 {
    public static final ProvidableCompositionLocal a = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal b = AndroidCompositionLocals_androidKt.getLocalContext();

    private j0_2() {
    }
}
