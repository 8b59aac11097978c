package com.tormevia.nmg.utils;

import imageloading.BaseGlideModule;

/**
 * Adds nothing of its own; all behaviour comes from BaseGlideModule.
 */
public final class AppGlideModule extends BaseGlideModule {
}
