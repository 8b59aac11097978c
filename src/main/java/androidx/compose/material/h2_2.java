package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * R8's name for the material Icon as compiled code calls it (b: painter, description, modifier,
 * tint, then the composer, changed flags and default mask). Hands on to MaterialCalls.icon; an
 * unspecified tint takes the content colour.
 */
public final class h2_2 {
    private h2_2() {
    }

    public static void b(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        MaterialCalls.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
