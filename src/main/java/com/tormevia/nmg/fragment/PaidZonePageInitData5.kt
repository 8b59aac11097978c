/*
 * Opens the tag list titled with paid_zone_video_title, using the same leading arguments as the
 * article list but 1, 1, 0 as the trailing ones.
 */
package com.tormevia.nmg.fragment

import com.tormevia.nmg.activity.ActivityNavigator
import hk.orientalsunday.mobileapp.R

class PaidZonePageInitData5 ( val owner  : PaidZonePage ) : ( ) -> Unit {
  override fun invoke ( ) : Unit {
    ActivityNavigator.openTagList( owner.requireActivity( ) , 1 ,
          owner.resources.getString(R.string.paid_zone_video_title) , "" , "" , 1 , 1 , 0 )

  }
}
