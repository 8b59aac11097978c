package com.tormevia.nmg.journey.tv.detail;

import com.tormevia.nmg.utils.ConfigProvider;

import kotlin.Pair;

public final class TVDetailRoute implements ConfigProvider {
    public final Object source;

    public final int kind;

    public TVDetailRoute(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final String getDisplayName() {
        switch(this.kind) {
            case 0:
                // For kind 0 the source must be an ef.c_2, and its field a fills the path. For
                // example, a = 42 gives "/video/42".
                return q0.b_2.g(new Object[]{String.valueOf(((ef.c_2) (ef.d_2) source).a)}, 1, "/video/%s", "format(...)");
            default:
                // Every other kind expects a Pair, with the second element placed first. For
                // example, ("x", "y") gives "/y/x".
                return androidx.compose.foundation.text.modifiers.g_2.r("/", (String)((Pair)source).getSecond(), "/", (String)((Pair)source).getFirst());
        }
    }

    @Override
    public final String getId2() {
        return "/video";
    }
}
