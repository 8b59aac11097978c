/*
 * Forwards a non-null index to the adapter's setCurrentIndex and ignores null.
 */
package com.tormevia.nmg.fragment

class PaidZonePageInitData13 ( val owner  : PaidZonePage ) : ( Int? ) -> Unit {
  override fun invoke ( index : Int? ) : Unit {
    if (index != null) {
                  owner.adapter.setCurrentIndex(index)
                }

  }
}
