package com.tormevia.nmg.fragment

/** The shelf's loading state: the pull-to-refresh spinner shows while the list loads. */
class MagazinePageOnViewCreated7 ( val owner  : MagazineFragment ) : ( Boolean ) -> Unit {
  override fun invoke ( loading : Boolean ) : Unit {
    owner.swipeRefreshLayout.isRefreshing = loading
  }
}
