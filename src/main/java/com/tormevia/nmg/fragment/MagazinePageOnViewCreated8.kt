package com.tormevia.nmg.fragment

import com.tormevia.nmg.model.magazine.MagazineWrapper

/** The shelf's issues: the adapter shows the emitted list as given. */
class MagazinePageOnViewCreated8 ( val owner  : MagazineFragment ) : ( List<MagazineWrapper> ) -> Unit {
  override fun invoke ( list : List<MagazineWrapper> ) : Unit {
    owner.adapter.setList(list)
  }
}
