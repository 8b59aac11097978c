/*
 * Mirrors the loading flag onto the page's swipe-refresh spinner.
 */
package com.tormevia.nmg.fragment

class PaidZonePageInitData12 ( val owner  : PaidZonePage ) : ( Boolean ) -> Unit {
  override fun invoke ( isLoading : Boolean ) : Unit {
    owner.binding.swipeRefresh.isRefreshing = isLoading

  }
}
