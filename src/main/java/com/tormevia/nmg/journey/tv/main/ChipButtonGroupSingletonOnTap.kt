/*
 * Empty tap handler, so taps on the leading chip trigger nothing.
 */
package com.tormevia.nmg.journey.tv.main

internal object ChipButtonGroupSingletonOnTap : () -> Unit {
    override fun invoke() {

    }
}
