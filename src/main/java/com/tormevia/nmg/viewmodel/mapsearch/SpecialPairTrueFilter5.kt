/*
 * Sets the wrapped MediatorLiveData to a pair only if the pair's second element is true.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import androidx.lifecycle.MediatorLiveData as n0_2

internal class SpecialPairTrueFilter5(private val thisApply: n0_2<Any?>) : (Any?) -> Unit {

  override fun invoke(p1: Any?) {
    (p1 as Pair<*, *>?)
      ?.takeIf {
        // Null pairs and other seconds are dropped.
        it.second == true
      }
      ?.let {
        thisApply.value = p1
      }
  }
}
