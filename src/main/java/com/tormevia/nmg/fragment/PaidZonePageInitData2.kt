/*
 * Callback for a tapped news item that only hands the item to the page's logNewsClick.
 */
package com.tormevia.nmg.fragment

import com.tormevia.nmg.model.NewsData

class PaidZonePageInitData2 ( val owner  : PaidZonePage ) : ( NewsData ) -> Unit {
  override fun invoke ( newsData : NewsData ) : Unit {
    owner.logNewsClick( newsData )

  }
}
