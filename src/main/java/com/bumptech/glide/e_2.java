package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * R8 merged into this package the Compose resource helper i0 = stringResource(id).
 */
public final class e_2 {
    private e_2() {
    }

    public static String i0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
