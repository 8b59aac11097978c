/*
 * Pushes each emitted list unchanged into the page adapter's items.
 */
package com.tormevia.nmg.fragment

class PaidZonePageInitData10 ( val owner  : PaidZonePage ) : ( List<Any?> ) -> Unit {
  override fun invoke ( list : List<Any?> ) : Unit {
    owner.adapter.setItems(list)
  }
}
