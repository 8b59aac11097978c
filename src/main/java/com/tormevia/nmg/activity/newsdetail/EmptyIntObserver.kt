/*
 * Observer for nullable Int values that ignores every value it receives.
 */
package com.tormevia.nmg.activity.newsdetail

internal object EmptyIntObserver : (Int?) -> Unit {
    override fun invoke(value: Int?) = Unit
}
