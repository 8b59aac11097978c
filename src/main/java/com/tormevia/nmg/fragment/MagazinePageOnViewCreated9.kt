package com.tormevia.nmg.fragment

/**
 * The view model's preview flag (true for a subscriber): the rows switch to their download states
 * for a subscriber and back to the download label and trial area for everyone else.
 */
class MagazinePageOnViewCreated9 ( val owner  : MagazineFragment ) : ( Boolean ) -> Unit {
  override fun invoke ( subscribed : Boolean ) : Unit {
    owner.adapter.isDownloadMode = subscribed
    owner.adapter.notifyDataSetChanged()
  }
}
