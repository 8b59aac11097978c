/*
 * Logs a mag_preview event, then opens the issue screen with the magazine's id and display phase;
 * unlike downloading, this path has no subscription check.
 */
package com.tormevia.nmg.fragment

import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.activity.ActivityNavigator
import com.tormevia.nmg.model.magazine.MagazineWrapper
import com.tormevia.nmg.utils.ViewUtils2

class PaidZonePageInitData7 ( val owner  : PaidZonePage ) : ( MagazineWrapper ) -> Unit {
  override fun invoke ( magazineWrapper : MagazineWrapper ) : Unit {
    ViewUtils2.logEvent( e0_2.g() , "mag_preview" , owner )

    ActivityNavigator.openMagazineIssue(
      owner.requireContext( ) , magazineWrapper.data.id , magazineWrapper.data.displayPhase
    )

  }
}
