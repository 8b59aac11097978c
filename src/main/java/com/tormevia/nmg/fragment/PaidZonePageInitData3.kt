/*
 * Opens the tag list titled with paid_zone_article_list_title, passing 1 as the second argument
 * and 1, 0, 1 as the trailing arguments.
 */
package com.tormevia.nmg.fragment

import com.tormevia.nmg.activity.ActivityNavigator
import hk.orientalsunday.mobileapp.R

class PaidZonePageInitData3 ( val owner  : PaidZonePage ) : ( ) -> Unit {
  override fun invoke ( ) : Unit {
    ActivityNavigator.openTagList( owner.requireActivity( ) , 1 ,
        owner.resources.getString( R.string.paid_zone_article_list_title ) , "" , "" , 1 , 0 , 1 )

  }
}
