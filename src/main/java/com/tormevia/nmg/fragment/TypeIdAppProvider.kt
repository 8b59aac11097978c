/*
 * Returns the same fixed application identifier string on every call.
 */
package com.tormevia.nmg.fragment

internal object TypeIdAppProvider : () -> String {
    override fun invoke(): String = "hk.example.mobileapp"
}
