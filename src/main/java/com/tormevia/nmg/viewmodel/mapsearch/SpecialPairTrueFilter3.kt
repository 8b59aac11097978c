/*
 * Forwards a pair to the wrapped MediatorLiveData when its second element is true.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import androidx.lifecycle.MediatorLiveData as n0_2

internal class SpecialPairTrueFilter3(private val thisApply: n0_2<Any?>) : (Any?) -> Unit {

  override fun invoke(p1: Any?) {
    (p1 as Pair<*, *>?)
      ?.takeIf {
        // Null pairs and false seconds never reach it.
        it.second == true
      }
      ?.let {
        thisApply.value = p1
      }
  }
}
