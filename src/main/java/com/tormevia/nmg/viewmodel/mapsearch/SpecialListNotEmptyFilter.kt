/*
 * Passes a value to the wrapped MediatorLiveData only if it is a non-empty list.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import androidx.lifecycle.MediatorLiveData as n0_2

internal class SpecialListNotEmptyFilter(private val thisApply: n0_2<Any?>) : (Any?) -> Unit {

  override fun invoke(p1: Any?) {
    (p1 as List<*>?)
      ?.takeIf {
        // Null and empty lists are dropped here.
        it.isNotEmpty()
      }
      ?.let {
        thisApply.value = p1
      }
  }
}
