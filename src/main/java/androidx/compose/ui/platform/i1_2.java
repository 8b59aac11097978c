package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** R8's holder of LocalInspectionMode ({@code i1_2.a}), which compiled code reads. */
public final class i1_2 {
    public static final ProvidableCompositionLocal a = InspectionModeKt.getLocalInspectionMode();

    private i1_2() {
    }
}
