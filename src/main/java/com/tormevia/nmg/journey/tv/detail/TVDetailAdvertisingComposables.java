/*
 * Exposes one static composable lambda, built once when the class loads from a fixed integer and
 * the TVDetailAdvertisingLambda1Content singleton.
 */
package com.tormevia.nmg.journey.tv.detail;

public abstract class TVDetailAdvertisingComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda advertisingLambda = com.bumptech.glide.d_2.i(-150770817,
            TVDetailAdvertisingLambda1Content.INSTANCE, false);
}
