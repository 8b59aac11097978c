/*
 * Observer for string-to-int maps that discards every map it receives.
 */
package com.tormevia.nmg.activity.newsdetail

internal object EmptyMapObserver : (Map<String, Int>) -> Unit {
    override fun invoke(map: Map<String, Int>) = Unit
}
