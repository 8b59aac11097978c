/*
 * Identity mapping that returns each list position unchanged.
 */
package com.tormevia.nmg.journey.tv.main

val CardDataListIndex = object : (Int) -> Int {
    override fun invoke(index: Int): Int = index
}
