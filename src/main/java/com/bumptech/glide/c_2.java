package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * R8 merged into this package the Compose resource helper v = painterResource(id).
 */
public final class c_2 {
    private c_2() {
    }

    public static Painter v(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
