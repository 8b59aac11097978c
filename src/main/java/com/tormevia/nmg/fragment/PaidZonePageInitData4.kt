/*
 * Callback for a tapped news item that does nothing but pass it to logNewsClick.
 */
package com.tormevia.nmg.fragment

import com.tormevia.nmg.model.NewsData

class PaidZonePageInitData4 ( val owner  : PaidZonePage ) : ( NewsData ) -> Unit {
  override fun invoke ( newsData : NewsData ) : Unit {
    owner.logNewsClick( newsData )

  }
}
