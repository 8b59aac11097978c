/*
 * Opens magazine detail with id, display phase and download task id; in this call the id comes
 * before the context.
 */
package com.tormevia.nmg.fragment

import com.tormevia.nmg.activity.ActivityNavigator
import com.tormevia.nmg.model.magazine.MagazineWrapper

class PaidZonePageInitData8 ( val owner  : PaidZonePage ) : ( MagazineWrapper ) -> Unit {
  override fun invoke ( magazineWrapper : MagazineWrapper ) : Unit {
    ActivityNavigator.openMagazineDetail(
      magazineWrapper.data.id , owner.requireContext( ) ,
              magazineWrapper.data.displayPhase , magazineWrapper.data.downloadTaskId
    )

  }
}
