package androidx.compose.foundation.pager;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * R8's outlined rememberPagerState as compiled code calls it (a: the page count, the composer), starting at the
 * first page.
 */
public final class w_2 {
    private w_2() {
    }

    public static PagerState a(Function0 pageCount, Composer composer) {
        return PagerStateKt.rememberPagerState(0, 0f, pageCount, composer, 0, 3);
    }
}
