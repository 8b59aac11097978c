/*
 * Supplies composable content that shows TVDetailAdvertisingView with fixed sample text and a URL,
 * paired with a callback that ignores its String argument.
 */
package com.tormevia.nmg.journey.tv.detail

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object TVDetailAdvertisingLambda1Content : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Composes the view unless the changed bits masked by 0b1011 equal 0b0010 and the composer
        // is skipping.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {

            TVDetailKt.TVDetailAdvertisingView(
                TVDetailAdvertisingViewData(
                    "李小加獨家專訪 2小時足本回顧",
                    "description",
                    "https://www.google.com",
                ),
                TVDetailAdvertisingLambda1Callback,
                composer,
                0b110000
            )

        } else {
            // Skipping keeps the group's earlier output.
            composer.skipToGroupEnd()
        }
    }
}
