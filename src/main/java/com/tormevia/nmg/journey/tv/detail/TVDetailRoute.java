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
                // For kind 0 the source must be a PlayableItem, and its id fills the path. For
                // example, id 42 gives "/video/42".
                return String.format("/video/%s", String.valueOf(((episode.PlayableItem) source).getId()));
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
