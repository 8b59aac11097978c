/*
 * Passes a value to the wrapped MediatorLiveData only if it is a non-empty string.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import androidx.lifecycle.MediatorLiveData as n0_2

internal class SpecialStringNotEmptyFilter(private val thisApply: n0_2<Any?>) : (Any?) -> Unit {

  override fun invoke(p1: Any?) {
    (p1 as String?)
      ?.takeIf {
        // Both null and "" are held back here.
        it.isNotEmpty()
      }
      ?.let {
        thisApply.value = p1
      }
  }
}
