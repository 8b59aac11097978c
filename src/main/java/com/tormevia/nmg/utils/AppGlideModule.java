/*
 * Registers an app-level Glide module that overrides nothing, so Glide's default configuration
 * applies.
 */
package com.tormevia.nmg.utils;

public final class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
