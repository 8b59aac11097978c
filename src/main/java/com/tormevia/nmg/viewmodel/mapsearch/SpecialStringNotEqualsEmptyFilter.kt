package com.tormevia.nmg.viewmodel.mapsearch

import androidx.lifecycle.MediatorLiveData as n0_2

/**
 * A non-String argument fails the cast before any comparison.
 */
internal class SpecialStringNotEqualsEmptyFilter(private val thisApply: n0_2<Any?>) : (Any?) -> Unit {

  override fun invoke(p1: Any?) {
    // null is passed on as well, only "" is held back
    if ((p1 as String?) != "") {
      thisApply.value = p1
    }
  }
}
