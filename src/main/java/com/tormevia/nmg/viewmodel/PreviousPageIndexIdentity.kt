/*
 * Identity function that returns its nullable Int argument unchanged, including null.
 */
package com.tormevia.nmg.viewmodel

object PreviousPageIndexIdentity : (Int?) -> Int? {
    override fun invoke(p1: Int?): Int? {
        return p1
    }
}
