/*
 * Keeps one static field, filled once at class load by passing a fixed integer, the PlaylistItem
 * lambda singleton and false to d_2.i.
 */
package com.quatavia.mobile.design.widgets.card;

public abstract class PlaylistItemLambdas {
    public static final androidx.compose.runtime.internal.a playlistItemComposable = com.bumptech.glide.d_2.i(951670794, ComposableSingletons$PlaylistItemKt$lambda_1$1.INSTANCE, false);
}
