package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * R8's name for the material ScrollableTabRow as compiled code calls it (a). Hands on to
 * MaterialCalls.scrollableTabRow.
 */
public final class n4_2 {
    private n4_2() {
    }

    public static void a(int selectedTabIndex, Modifier modifier, long backgroundColor, long contentColor, float edgePadding,
            Function3 indicator, Function2 divider, Function2 tabs, Composer composer, int changed, int defaults) {
        MaterialCalls.scrollableTabRow(selectedTabIndex, modifier, backgroundColor, contentColor, edgePadding, indicator, divider,
                tabs, composer, changed, defaults);
    }
}
