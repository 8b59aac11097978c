package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * R8's outlined call of the material CircularProgressIndicator (b: stroke width, stroke cap,
 * changed and default masks, colour, track colour, composer, modifier). Hands on to
 * MaterialCalls.circularProgressIndicator; a zero width or colour takes the material default.
 */
public final class e3_2 {
    private e3_2() {
    }

    public static void b(float strokeWidth, int strokeCap, int changed, int defaults, long color, long backgroundColor,
            Composer composer, Modifier modifier) {
        MaterialCalls.circularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap, composer, changed);
    }
}
