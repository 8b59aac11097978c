package com.tormevia.nmg.journey.tv.detail

import kotlin.jvm.internal.Lambda

/**
 * Arity 1 matches Function1; every call does nothing and returns Unit.
 */
internal object TVDetailAdvertisingLambda1Callback : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        // Ignores the value it is given.
    }
}
